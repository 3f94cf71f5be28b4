/*
 * Checks each boss spawned from its egg in a fresh game. For each it tests that the boss fights a
 * husk, how many hits of 1000 land, and what a landed hit is cut to. It also covers rules of
 * Selnonor and Metapotent Selnonor. The helper fightAndHit starts the game itself, while the other
 * tests start it directly, and stop shuts it down after each one. Further tests read Selnonor's
 * synced timers by reflection, check team handling through commands and chat, and save, edit and
 * reload a Metapotent Selnonor's file across a world restart.
 */
package selnonor.omnimobs.bosses;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Husk;
import net.minecraftforge.fml.loading.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import othermod.BossesOtherMod;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
import selnonor.omnimobs.entities.selnonor.Selnonor;
import selnonor.omnimobs.util.EntityUtil;

/** Each boss from its egg fights and is hurt under its rules (jobs 1, 4-8, 18, Respawning). */
class BossesTest {
    @TempDir Path dir;
    Game game;

    @AfterEach
    void stop() {
        this.game.shutdown();
    }

    /** Spawns the boss from its egg, sets a husk as its target and returns {landed, tried} of up to 60 hits of 1000. */
    private int[] fightAndHit(String type, float cap) {
        // Each call starts its own game, so a test calls this helper once.
        this.game = Game.start(this.dir, false);
        BossEntity boss = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, type, 5, 5);
        assertNotNull(boss, type + " spawns from its egg");
        Husk husk = this.game.onServer(() -> {
            Husk h = new Husk(EntityType.f_20458_, boss.m_9236_());
            // The husk stands at 7.5, 5.5, about two blocks from the boss spawned at 5, 5, so the
            // fight starts at once.
            h.m_6034_(7.5, 64, 5.5);
            boss.m_9236_().m_7967_(h);
            boss.m_6710_(h);
            return h;
        });
        // After 200 ticks the husk must be hurt or gone; either one shows the boss attacked it.
        this.game.tick(200);
        assertTrue(this.game.onServer(() -> husk.m_21223_() < husk.m_21233_() || !EntityUtil.getAllEntities(boss.m_9236_()).contains(husk)),
                type + " fights its target");
        int landed = 0, tried = 0;
        // The loop stops after 60 tries or once the boss dies. Each try waits 11 ticks, longer
        // than the 10 i-frame ticks seen on the Iron Golem.
        for (; tried < 60 && this.game.onServer(() -> boss.m_6084_()); tried++) {
            this.game.tick(11);
            float lost = this.game.onServer(() -> {
                float before = boss.m_21223_();
                boss.m_6469_(boss.m_269291_().m_269264_(), 1000f);
                return before - boss.m_21223_();
            });
            // A loss of 0 means the hit was parried, dodged or ignored and is not counted. Any
            // other loss must equal the cap.
            if (lost > 0) {
                assertEquals(cap, lost, 1e-3, type + ": a landed hit of 1000 is cut to its damage cap");
                landed++;
            }
        }
        assertTrue(landed > 0, type + " can be hurt");
        // landed counts the hits that cost health and tried counts every hit made; the two differ
        // only when the boss avoids hits.
        return new int[]{landed, tried};
    }

    @Test
    void selnonorParriesOrDodgesMostHitsAndCapsTheRestAt15() {
        int landed = fightAndHit("selnonor", 15f)[0];
        // The bound of 30 sits well above the 12 of 60 that 80 % parries alone would let through,
        // which leaves room for chance.
        assertTrue(landed < 30, "Selnonor parries 80 % of hits (then dodges): " + landed + " of 60 landed");
    }

    @Test
    void ironGolemCapsAt10() {
        int[] r = fightAndHit("iron_golem", 10f);
        // Equal counts mean every hit that was tried also landed.
        assertEquals(r[1], r[0], "the Iron Golem neither parries nor dodges");
    }

    @Test
    void alarmParriesOrDodgesAndCapsAt5() {
        assertTrue(fightAndHit("alarm", 5f)[0] < 60, "Alarm parries half the hits");
    }

    @Test
    void silverlightCapsAt20() {
        fightAndHit("silverlight", 20f);
    }

    @Test
    void selnonorRefusesRidersAndComesBackWhenAnotherModRemovesIt() {
        this.game = Game.start(this.dir, false);
        this.game.runLine("gamemode creative");
        BossEntity selnonor = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, "selnonor", 5, 5);
        this.game.tick(2);
        // The target is cleared first, so the check below shows that the refused rider became the
        // target rather than an earlier choice.
        this.game.onServer(() -> selnonor.m_6710_(null));
        assertTrue(this.game.runLine("ride Player mount " + selnonor.m_19879_()).contains("couldn't start riding"), "job 18: riding Selnonor is refused");
        this.game.onServer(() -> {
            assertNull(this.game.player().m_20202_(), "the player stays on foot");
            assertEquals(this.game.player(), selnonor.m_5448_(), "the would-be rider becomes its target");
            // The removal goes through the othermod package, as another mod's call would; the two
            // ticks below give Respawning time to bring it back.
            BossesOtherMod.remove(selnonor);
            assertFalse(EntityUtil.getAllEntities(selnonor.m_9236_()).contains(selnonor), "another mod's call removed it");
        });
        this.game.tick(2);
        assertTrue(this.game.onServer(() -> EntityUtil.getAllEntities(selnonor.m_9236_()).contains(selnonor)), "Respawning puts it back");
        assertEquals(7, this.game.onServer(() -> selnonor.getAbilities().size()), "added again, it keeps its seven abilities and adds no second set");
        assertNotNull(BossesOtherMod.clientCopy(this.game, selnonor), "and the client sees it again");
    }

    @Test
    @SuppressWarnings("unchecked")
    void selnonorsDodgeAndSittingTimersCountDown() throws Exception {
        this.game = Game.start(this.dir, false);
        this.game.runLine("gamemode creative");
        BossEntity selnonor = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, "selnonor", 5, 5);
        // A dodge (10), sitting (5) and standing up (7), set with no target around.
        String[] names = {"DATA_DODGE_ANIMATION_TIMER", "DATA_SITTING_ANIMATION_TIMER", "DATA_STOP_SITTING_ANIMATION_TIMER"};
        int[] values = {10, 5, 7};
        List<EntityDataAccessor<Integer>> timers = new ArrayList<>();
        for (String name : names) {
            // setAccessible lets the test read these accessors whatever their access; get(null)
            // works because they are static.
            Field f = Selnonor.class.getDeclaredField(name);
            f.setAccessible(true);
            timers.add((EntityDataAccessor<Integer>) f.get(null));
        }
        this.game.onServer(() -> {
            for (int i = 0; i < values.length; i++) selnonor.m_20088_().m_135381_(timers.get(i), values[i]);
        });
        // After 5 ticks, one per tick: 10 becomes 5, 5 becomes 0 and 7 becomes 2.
        this.game.tick(5);
        assertEquals(List.of(5, 0, 2), this.game.onServer(() -> timers.stream().map(t -> selnonor.m_20088_().m_135370_(t)).toList()),
                "each counts down one per tick, so random dodges come back and sitting ends");
    }

    /**
     * The team set on the client's copy of its proxy reaches the boss: team mates are spared, others attacked. The
     * player starts in creative: with no team yet the boss kills any survival player on its first ticks.
     */
    @Test
    void metapotentSelnonorSparesItsTeam() {
        this.game = Game.start(this.dir, false);
        for (String line : new String[]{"gamemode creative", "team add red", "team join red @s"}) this.game.runLine(line);
        BossesOtherMod.spawnFromEgg(this.game, "metapotent_selnonor", 10, 10);
        // The two ticks let the boss appear before the next command selects it by type to join
        // team red.
        this.game.tick(2);
        // The pig at 14, 64, 14 has no team, and the player turns survival so it could die if the
        // team were ignored.
        for (String line : new String[]{"team join red @e[type=omnimobs:metapotent_selnonor]", "summon minecraft:pig 14 64 14", "gamemode survival", "chat"})
            this.game.runLine(line);
        this.game.tick(200);
        assertFalse(this.game.runLine("chat").contains("Player died"), "the player, in its team, is spared");
        assertFalse(this.game.runLine("list").contains("minecraft:pig"), "the pig, in no team, is killed");
        this.game.onServer(() -> {
            Husk h = new Husk(EntityType.f_20458_, this.game.player().m_9236_());
            h.m_6034_(14, 64, 14);
            h.m_9236_().m_7967_(h);
            // The husk becomes the first listed boss's target and eraseTimer is set to 11. The two
            // ticks below are then checked for a player death.
            MetapotentSelnonor boss = MetapotentSelnonorLevel.metapotentSelnonorList.get(0);
            boss.setTarget(h);
            boss.eraseTimer = 11;
        });
        this.game.tick(2);
        assertFalse(this.game.runLine("chat").contains("Player died"), "its erase, fired at a husk, spares the player in its team too");
        // With the boss out of the team the player is an ordinary target; 200 ticks give the boss
        // time to reach and kill it.
        this.game.runLine("team leave @e[type=omnimobs:metapotent_selnonor]");
        this.game.tick(200);
        assertTrue(this.game.runLine("chat").contains("Player died"), "after leaving the team the player is a target again");
    }

    @Test
    void metapotentSelnonorIsSavedOnStopAndLoadedOnRestart() throws Exception {
        this.game = Game.start(this.dir, false);
        BossesOtherMod.spawnFromEgg(this.game, "metapotent_selnonor", 5, 5);
        this.game.tick(5);
        assertEquals(1, this.game.onServer(() -> MetapotentSelnonorLevel.metapotentSelnonorList.size()), "job 8: its egg adds one Metapotent Selnonor");
        // Closing the world must leave exactly one .omnimob file in world/metapotent_flashfurs
        // under the temporary folder.
        this.game.closeWorld();
        Path saves = this.dir.resolve("world/metapotent_flashfurs");
        try (Stream<Path> files = Files.list(saves)) {
            assertEquals(1, files.filter(f -> f.toString().endsWith(".omnimob")).count(), "written when the world stops");
        }
        // As a save taken mid-beam holds it: the beam itself is not saved.
        Path save = saves.resolve("metapotent_selnonor_0.omnimob");
        // Every beamTimer=<number> in the file, negative or not, is rewritten to 50.
        Files.writeString(save, Files.readString(save).replaceAll("beamTimer=-?\\d+", "beamTimer=50"));
        this.game.openWorld();
        this.game.tick(2);
        assertEquals(1, this.game.onServer(() -> MetapotentSelnonorLevel.metapotentSelnonorList.size()), "loaded again on restart");
        // These 20 ticks fall inside the 50 loaded beam ticks, so stars appearing shows the rest
        // of the tick still runs during the beam.
        this.game.tick(20);
        assertFalse(this.game.onServer(() -> MetapotentSelnonorLevel.metapotentSelnonorList.get(0).stars.isEmpty()), "the rest of its tick runs during the loaded beam time");
        try (Stream<Path> files = Files.list(saves)) {
            assertEquals(0, files.count(), "and its file deleted once read");
        }
    }
}
