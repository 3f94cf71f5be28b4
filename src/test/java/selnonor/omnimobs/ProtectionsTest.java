package selnonor.omnimobs;

import static org.junit.jupiter.api.Assertions.*;
import static selnonor.omnimobs.GuardTestSupport.*;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
import selnonor.omnimobs.entities.selnonor.Selnonor;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.LevelUtil;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.file.Path;

import net.mcreator.dragionnsstuff.network.DragionnsStuffModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Game;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 13-15 (/data immunity, NBT key guard, heal lock), 21 with Dragionn's Stuff loaded, and the anti-cheat rules
 * (issue 7): privileged access, stack checks against another mod's package, protected collections.
 */
class ProtectionsTest {
    @TempDir
    static Path dir;
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = startGame(dir, true, "", "");
    }

    @AfterAll
    static void stop() {
        game.shutdown();
    }

    private static int selnonorFromEgg(int x) {
        hold(game, "omnimobs:selnonor_spawn_egg");
        game.runLine("useon " + x + " 63 20");
        return game.onServer(() -> EntityUtil.getAllEntities(game.player().m_9236_()).stream()
                .filter(e -> e instanceof Selnonor).mapToInt(Entity::m_19879_).max().orElseThrow());
    }

    @Test
    void dataMergeAndModifyCannotTouchSelnonor() {
        int boss = selnonorFromEgg(-10);
        int husk = summon(game, "minecraft:husk", 8, 8);
        String bossUuid = serverEntity(game, boss).m_20149_(), huskUuid = serverEntity(game, husk).m_20149_();
        game.runLine("data merge entity " + bossUuid + " {Tags:[\"hacked\"]}");
        game.runLine("data merge entity " + huskUuid + " {Tags:[\"hacked\"]}");
        assertFalse(serverEntity(game, boss).m_19880_().contains("hacked"), "merge on an IDataCommandImmune target is cancelled");
        assertTrue(serverEntity(game, husk).m_19880_().contains("hacked"), "other entities can still be merged");
        float health = ((LivingEntity) serverEntity(game, boss)).m_21223_();
        game.runLine("data modify entity " + bossUuid + " Tags set value [\"modded\"]");
        game.runLine("data modify entity " + bossUuid + " Health set value 1f");
        game.runLine("data modify entity " + huskUuid + " Tags set value [\"modded\"]");
        assertFalse(serverEntity(game, boss).m_19880_().contains("modded"), "modify on an IDataCommandImmune target is cancelled");
        assertEquals(health, ((LivingEntity) serverEntity(game, boss)).m_21223_(), "and its health stays");
        assertTrue(serverEntity(game, husk).m_19880_().contains("modded"), "other entities can still be modified");
    }

    @Test
    void dataCommandsRunFromTheConsoleAndOnStorage() {
        int boss = selnonorFromEgg(-30);
        Entity husk = serverEntity(game, summon(game, "minecraft:husk", 30, 30));
        String bossUuid = serverEntity(game, boss).m_20149_();
        // A source with no entity, as the server console or a command block runs it.
        game.onServer(() -> {
            LevelUtil.runCommand(husk.m_9236_(), husk.m_20182_(), "data merge entity " + husk.m_20149_() + " {Tags:[\"console\"]}");
            LevelUtil.runCommand(husk.m_9236_(), husk.m_20182_(), "data merge entity " + bossUuid + " {Tags:[\"console\"]}");
        });
        assertTrue(husk.m_19880_().contains("console"), "merge from the console runs");
        assertFalse(serverEntity(game, boss).m_19880_().contains("console"), "and still spares an IDataCommandImmune target");
        game.onServer(() -> LevelUtil.runCommand(husk.m_9236_(), husk.m_20182_(), "data remove entity " + husk.m_20149_() + " Tags[0]"));
        assertFalse(husk.m_19880_().contains("console"), "remove from the console runs");
        assertTrue(game.runLine("data merge storage omnimobs:test {a:1b}").contains("Modified storage"), "merge on a storage runs");
        assertTrue(game.runLine("data modify storage omnimobs:test a set value 2b").contains("Modified storage"), "modify on a storage runs");
        assertTrue(game.runLine("data remove storage omnimobs:test a").contains("Modified storage"), "remove on a storage runs");
    }

    @Test
    void explosionsSpareUnbreakableBlocks() {
        // The rays start at a husk's eyes, inside these blocks, so each one hits a barrier.
        for (int y = 80; y <= 82; y++) game.runLine("setblock 40 " + y + " 40 barrier");
        game.onServer(() -> LevelUtil.explode(40.5, 80, 40.5, 0.05F, game.player().m_9236_()));
        for (int y = 80; y <= 82; y++) {
            BlockPos pos = new BlockPos(40, y, 40);
            assertTrue(game.onServer(() -> game.player().m_9236_().m_8055_(pos).m_60713_(Blocks.f_50375_)), "a barrier (hardness -1) stays");
        }
    }

    @Test
    void nbtKeysOfTheModAreGuardedFromOtherMods() throws Throwable {
        MethodHandles.Lookup l = MethodHandles.lookup();
        MethodHandle putInt = l.findVirtual(CompoundTag.class, "m_128405_", MethodType.methodType(void.class, String.class, int.class));
        MethodHandle getInt = l.findVirtual(CompoundTag.class, "m_128451_", MethodType.methodType(int.class, String.class));
        MethodHandle remove = l.findVirtual(CompoundTag.class, "m_128473_", MethodType.methodType(void.class, String.class));
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("omnimobs_counter_data", 3);
        fromOtherMod(putInt, tag, "omnimobs_counter_data", 9);
        fromOtherMod(remove, tag, "omnimobs_counter_data");
        fromOtherMod(putInt, tag, "other", 9);
        assertEquals(3, tag.m_128451_("omnimobs_counter_data"), "another mod's put/remove of an omnimobs key does nothing");
        assertEquals(0, fromOtherMod(getInt, tag, "omnimobs_counter_data"), "and it reads 0");
        assertEquals(9, fromOtherMod(getInt, tag, "other"), "other keys are free");
    }

    @Test
    void healLockOnceCounterDataReachesFive() {
        LivingEntity husk = (LivingEntity) serverEntity(game, summon(game, "minecraft:husk", 12, -12));
        game.onServer(() -> {
            husk.m_21153_(10);
            husk.getPersistentData().m_128405_("omnimobs_counter_data", 4);
            husk.m_5634_(2);
            assertEquals(12, husk.m_21223_(), "below 5 healing works");
            husk.getPersistentData().m_128405_("omnimobs_counter_data", 5);
            husk.m_5634_(5);
            husk.m_21153_(20);
            assertEquals(12, husk.m_21223_(), "at 5 health increases are dropped");
            husk.m_21153_(8);
            assertEquals(8, husk.m_21223_(), "decreases still apply");
        });
    }

    /** Boss setters ignore calls from another mod's package (net.mcreator.*) and obey the same call from the mod. */
    @Test
    void bossSettersObeyOnlyTheMod() throws Throwable {
        Mob boss = (Mob) serverEntity(game, selnonorFromEgg(-20));
        LivingEntity husk = (LivingEntity) serverEntity(game, summon(game, "minecraft:husk", -22, 20));
        MethodHandles.Lookup l = MethodHandles.lookup();
        MethodHandle setNoAi = l.findVirtual(Mob.class, "m_21557_", MethodType.methodType(void.class, boolean.class));
        MethodHandle addTag = l.findVirtual(Entity.class, "m_20137_", MethodType.methodType(boolean.class, String.class));
        MethodHandle setTarget = l.findVirtual(Mob.class, "m_6710_", MethodType.methodType(void.class, LivingEntity.class));
        game.onServer(() -> {
            try {
                fromOtherMod(setNoAi, boss, true);
                fromOtherMod(addTag, boss, "x");
                fromOtherMod(setTarget, boss, husk);
            } catch (Throwable t) {
                throw new AssertionError(t);
            }
        });
        assertFalse(boss.m_21525_() || boss.m_19880_().contains("x") || boss.m_5448_() == husk, "another mod's calls are ignored");
        game.onServer(() -> {
            boss.m_21557_(true);
            boss.m_20137_("x");
        });
        assertTrue(boss.m_21525_() && boss.m_19880_().contains("x"), "the mod's own calls go through");
    }

    @Test
    void guardedStateChangesOnlyInsideAPrivilegedAction() {
        BossEntity boss = (BossEntity) serverEntity(game, selnonorFromEgg(-30));
        game.onServer(() -> {
            HealthManager.setHealth(boss, 5);
            MetapotentSelnonorLevel.metapotentSelnonorList.add(null);
            assertEquals(boss.m_21233_(), HealthManager.getHealth(boss), "HealthManager refuses outside a privileged action");
            assertTrue(MetapotentSelnonorLevel.metapotentSelnonorList.isEmpty(), "a protected list refuses changes");
            assertThrows(IllegalStateException.class, () -> AccessChecker.performPrivilegedAction(() -> {
                HealthManager.setHealth(boss, 5);
                throw new IllegalStateException();
            }));
            assertEquals(5, HealthManager.getHealth(boss), "inside one the change is made");
            assertFalse(AccessChecker.checkAccess(), "access ends with the action, even when it throws");
        });
    }

    @Test
    void removerRunsDragionnsStuffDeathProcedures() {
        int greylight = summon(game, "dragionns_stuff:greylight", 5, -5);
        int greyflash = summon(game, "dragionns_stuff:greyflash", 6, -5);
        int blackCat = summon(game, "dragionns_stuff:black_cat", 7, -5);
        int dragionn = summon(game, "dragionns_stuff:dragionn", 9, -9);
        DragionnsStuffModVariables.MapVariables vars = game.onServer(() -> DragionnsStuffModVariables.MapVariables.get(game.player().m_9236_()));
        assertTrue(vars.GreylightAlive && vars.GreyflashAlive && vars.DragionnAlive);
        hold(game, "omnimobs:entity_remover");
        for (int id : new int[]{greylight, greyflash, blackCat}) game.runLine("attack " + id);
        game.tick(1);
        assertFalse(vars.GreylightAlive || vars.GreyflashAlive, "Greylight's and Greyflash's death procedures ran");
        assertEquals(0, game.onClient(() -> DragionnsStuffModVariables.WorldVariables.get(game.client().f_91073_).BlackCatHealth),
                "BlackCat's world health is 0 and synced to the client");
        game.runLine("use");
        assertFalse(vars.DragionnAlive, "right-click kills Dragionn");
        assertNull(serverEntity(game, dragionn));
    }

    @Test
    void dragionnsStuffEggsGetAWarningLine() {
        hold(game, "dragionns_stuff:alarm_spawn_egg");
        assertTrue(game.runLine("tooltip").contains("Dragionn's Stuff version"));
    }
}
