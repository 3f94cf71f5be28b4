package selnonor.omnimobs;

import static org.junit.jupiter.api.Assertions.*;
import static selnonor.omnimobs.GuardTestSupport.*;

import selnonor.omnimobs.coremod.CoreModMain;
import selnonor.omnimobs.items.EntityRemover;
import selnonor.omnimobs.screen.EntityRemoverCheckbox;
import selnonor.omnimobs.screen.EntityRemoverConfigScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.Game;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 9-12: the Entity Remover's clicks, its settings screen and each setting, its tooltip. Dragionn's Stuff is not loaded. */
class EntityRemoverTest {
    @TempDir
    static Path dir;
    static Game game;
    static final List<Entity> left = Collections.synchronizedList(new ArrayList<>());

    @BeforeAll
    static void start() throws Exception {
        game = startGame(dir, false, "", "");
        MinecraftForge.EVENT_BUS.register(EntityRemoverTest.class);
    }

    @SubscribeEvent
    public static void onLeave(EntityLeaveLevelEvent event) {
        left.add(event.getEntity());
    }

    @AfterAll
    static void stop() {
        game.shutdown();
    }

    @BeforeEach
    void freshWorldAndRemover() throws Exception {
        // A new world each time: hostile mobs left by one test must not hurt the player in the next.
        if (game.isWorldOpen()) game.closeWorld();
        try (Stream<Path> files = Files.walk(dir.resolve("world"))) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
        game.openWorld();
        game.runLine("give omnimobs:entity_remover");
        game.tick(1);
    }

    /** Shift-right-click, click the setting's checkbox, close the screen: as a player changes a setting. */
    private static void toggle(String setting) {
        game.runLine("sneak-use");
        game.tick(1);
        AbstractWidget box = game.onClient(() -> {
            assertInstanceOf(EntityRemoverConfigScreen.class, game.client().f_91080_, "shift-right-click opens the settings screen");
            for (AbstractWidget w : game.client().f_91080_.m_6702_()) {
                if (w.m_6035_().getString().equals(setting)) return w;
            }
            return null;
        });
        assertNotNull(box, setting);
        assertTrue(game.runLine("click " + (box.m_252754_() + 10) + " " + (box.m_252907_() + 10)).startsWith("Clicked"));
        game.runLine("close");
        game.tick(1);
    }

    private static boolean setting(String key) {
        return game.onServer(() -> EntityRemover.getEntityRemoverCompoundTag(game.player()).m_128471_("omnimobs_" + key));
    }

    @Test
    void leftClickRemovesTheEntityWithoutDamageAndRunsLeaveLevelCalls() {
        int id = summon(game, "minecraft:husk", 4, 4);
        game.tick(2);
        LivingEntity husk = (LivingEntity) serverEntity(game, id);
        game.runLine("attack " + id);
        game.tick(1);
        assertNull(serverEntity(game, id), "removed on the server");
        assertNull(clientEntity(game, id), "and on the client");
        assertEquals(husk.m_21233_(), husk.m_21223_(), "removed, not damaged");
        assertTrue(left.contains(husk), "runLeaveLevelCalls (default on) posts EntityLeaveLevelEvent");
    }

    @Test
    void rightClickRemovesEveryNonPlayer() {
        assertFalse(ModList.get().isLoaded("dragionns_stuff"), "works without Dragionn's Stuff");
        int villager = summon(game, "minecraft:villager", 3, 3);
        int husk = summon(game, "minecraft:husk", -5, 6);
        game.tick(2);
        game.runLine("use");
        game.tick(1);
        for (int id : new int[]{villager, husk}) {
            assertNull(serverEntity(game, id));
            assertNull(clientEntity(game, id));
        }
        assertTrue(game.onServer(() -> game.player().m_6084_()), "players are kept");
    }

    @Test
    void shiftRightClickOpensTheScreenWithSixBoxesAndRemovesNothing() {
        int husk = summon(game, "minecraft:husk", 4, 4);
        game.runLine("sneak-use");
        game.tick(1);
        List<String> boxes = game.onClient(() -> game.client().f_91080_.m_6702_().stream()
                .map(w -> w.m_6035_().getString() + "=" + ((EntityRemoverCheckbox) w).isChecked()).toList());
        assertEquals(List.of("Run death=true", "Run leave-level calls=true", "Teleport survivors away=true",
                "Player invulnerability=false", "Player immovability=false", "Block kicking=false"), boxes, "the six settings with their defaults");
        assertNotNull(serverEntity(game, husk), "shift-use removes nothing");
        game.runLine("close");
        game.tick(1);
        assertTrue(setting("runDie") && !setting("banKicking"), "closing without clicks keeps the settings");
    }

    @Test
    void leaveLevelCallsOff() {
        toggle("Run leave-level calls");
        assertFalse(setting("runLeaveLevelCalls"));
        int id = summon(game, "minecraft:husk", 4, 4);
        Entity husk = serverEntity(game, id);
        game.runLine("attack " + id);
        assertNull(serverEntity(game, id), "still deleted from the level");
        assertFalse(left.contains(husk), "runLeaveLevelCalls off: no EntityLeaveLevelEvent");
    }

    /** A boss stays alive through removal (its health is its own), so it is what the teleport and death steps act on. */
    @Test
    void teleportAndDeathOfASurvivor() {
        int id = summon(game, "omnimobs:iron_golem", 4, 4);
        LivingEntity golem = (LivingEntity) serverEntity(game, id);
        game.runLine("attack " + id);
        assertEquals(1e9, golem.m_20185_(), "teleportEntity: the survivor is moved to x = 1e9");
        assertTrue(golem.f_20890_, "runDie: the death call runs");

        toggle("Teleport survivors away");
        toggle("Run death");
        assertFalse(setting("teleportEntity") || setting("runDie"));
        id = summon(game, "omnimobs:iron_golem", 4, 4);
        LivingEntity other = (LivingEntity) serverEntity(game, id);
        game.runLine("attack " + id);
        assertEquals(4.5, other.m_20185_(), 0.5, "teleportEntity off: it stays");
        assertFalse(other.f_20890_, "runDie off: no death call");
    }

    @Test
    void playerInvulnerability() {
        game.onServer(() -> game.player().m_6469_(game.player().m_269291_().m_269264_(), 4));
        assertEquals(16, game.player().m_21223_(), "hurt normally before the setting is on");
        toggle("Player invulnerability");
        assertTrue(EntityRemover.isGetHealthDefenceEnabled(game.player()));
        assertFalse(game.onServer(() -> game.player().m_6469_(game.player().m_269291_().m_269264_(), 4)), "hurt is cancelled");
        game.onServer(() -> game.player().m_21153_(3));
        assertEquals(20, game.onServer(() -> game.player().m_21223_()), "getHealth reports max health");
        assertTrue(CoreModMain.SUCCESSFUL_OPERATIONS.containsKey("agentmain"), "with the coremod's getHealth hook");
        hold(game, "omnimobs:selnonor_spawn_egg");
        game.runLine("useon 4 63 4");
        game.runLine("chat");
        game.tick(300);
        assertFalse(game.runLine("chat").contains("Player died"), "Selnonor's hits do not kill him");
        assertEquals(20, game.onServer(() -> game.player().m_21223_()), "getHealth still reports max health");
    }

    @Test
    void playerImmovability() {
        game.runLine("tp Player 3 64 3");
        assertEquals(3.5, game.player().m_20185_(), "tp works before the setting is on");
        toggle("Player immovability");
        game.runLine("tp Player 9 64 9");
        game.onServer(() -> game.player().m_147240_(2, 1, 0));
        game.tick(2);
        assertEquals(3.5, game.player().m_20185_(), "/tp is cancelled");
        assertEquals(3.5, game.player().m_20189_(), "knockback is cancelled");
    }

    @Test
    void banKicking() {
        toggle("Block kicking");
        game.runLine("kick Player");
        assertTrue(game.tick(1), "a /kick listing this player kicks nobody");
        toggle("Block kicking");
        game.runLine("kick Player");
        assertFalse(game.isWorldOpen(), "kicked once the setting is off again");
    }

    @Test
    void tooltipListsTheSettingsWithAMagentaBorder() {
        toggle("Block kicking");
        String tooltip = game.runLine("tooltip");
        for (String line : new String[]{"Entity Remover", "✔ Run death", "✔ Run leave-level calls", "✔ Teleport survivors away",
                "✘ Player invulnerability", "✘ Player immovability", "✔ Block kicking", "Left-click an entity", "Shift + right-click"}) {
            assertTrue(tooltip.contains(line), line + " in\n" + tooltip);
        }
        assertTrue(tooltip.contains("border FFB000BF"), "the border is the remover's magenta");
    }
}
