package selnonor.omnimobs.bosses;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Husk;
import net.minecraftforge.fml.loading.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import othermod.BossesOtherMod;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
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
        this.game = Game.start(this.dir, false);
        BossEntity boss = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, type, 5, 5);
        assertNotNull(boss, type + " spawns from its egg");
        Husk husk = this.game.onServer(() -> {
            Husk h = new Husk(EntityType.f_20458_, boss.m_9236_());
            h.m_6034_(7.5, 64, 5.5);
            boss.m_9236_().m_7967_(h);
            boss.m_6710_(h);
            return h;
        });
        this.game.tick(200);
        assertTrue(this.game.onServer(() -> husk.m_21223_() < husk.m_21233_() || !EntityUtil.getAllEntities(boss.m_9236_()).contains(husk)),
                type + " fights its target");
        int landed = 0, tried = 0;
        for (; tried < 60 && this.game.onServer(() -> boss.m_6084_()); tried++) {
            this.game.tick(11);
            float lost = this.game.onServer(() -> {
                float before = boss.m_21223_();
                boss.m_6469_(boss.m_269291_().m_269264_(), 1000f);
                return before - boss.m_21223_();
            });
            if (lost > 0) {
                assertEquals(cap, lost, 1e-3, type + ": a landed hit of 1000 is cut to its damage cap");
                landed++;
            }
        }
        assertTrue(landed > 0, type + " can be hurt");
        return new int[]{landed, tried};
    }

    @Test
    void selnonorParriesOrDodgesMostHitsAndCapsTheRestAt15() {
        int landed = fightAndHit("selnonor", 15f)[0];
        assertTrue(landed < 30, "Selnonor parries 80 % of hits (then dodges): " + landed + " of 60 landed");
    }

    @Test
    void ironGolemCapsAt10() {
        int[] r = fightAndHit("iron_golem", 10f);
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
        this.game.onServer(() -> {
            Husk rider = new Husk(EntityType.f_20458_, selnonor.m_9236_());
            rider.m_6034_(30, 64, 30);
            selnonor.m_9236_().m_7967_(rider);
            selnonor.m_6710_(null);
            assertFalse(rider.m_7998_(selnonor, true), "job 18: riding Selnonor is refused, even forced");
            assertEquals(rider, selnonor.m_5448_(), "the would-be rider becomes its target");
            BossesOtherMod.remove(selnonor);
            assertFalse(EntityUtil.getAllEntities(selnonor.m_9236_()).contains(selnonor), "another mod's call removed it");
        });
        this.game.tick(2);
        assertTrue(this.game.onServer(() -> EntityUtil.getAllEntities(selnonor.m_9236_()).contains(selnonor)), "Respawning puts it back");
        assertNotNull(BossesOtherMod.clientCopy(this.game, selnonor), "and the client sees it again");
    }

    @Test
    void metapotentSelnonorIsSavedOnStopAndLoadedOnRestart() throws Exception {
        this.game = Game.start(this.dir, false);
        BossesOtherMod.spawnFromEgg(this.game, "metapotent_selnonor", 5, 5);
        this.game.tick(5);
        assertEquals(1, this.game.onServer(() -> MetapotentSelnonorLevel.metapotentSelnonorList.size()), "job 8: its egg adds one Metapotent Selnonor");
        this.game.closeWorld();
        Path saves = this.dir.resolve("world/metapotent_flashfurs");
        try (Stream<Path> files = Files.list(saves)) {
            assertEquals(1, files.filter(f -> f.toString().endsWith(".omnimob")).count(), "written when the world stops");
        }
        this.game.openWorld();
        this.game.tick(2);
        assertEquals(1, this.game.onServer(() -> MetapotentSelnonorLevel.metapotentSelnonorList.size()), "loaded again on restart");
        try (Stream<Path> files = Files.list(saves)) {
            assertEquals(0, files.count(), "and its file deleted once read");
        }
    }
}
