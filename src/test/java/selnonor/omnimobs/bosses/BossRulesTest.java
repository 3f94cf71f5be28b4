/*
 * Checks the rules BossEntity keeps, using an Iron Golem spawned from its egg at 5, 5 before each
 * test. It covers how damage is cut or ignored, healing, setHealth and death, what another mod may
 * not change, targeting, when /tp is allowed, percent damage, and the forced-death queue. Each
 * test gets a fresh game in a temporary folder, which is shut down afterward. The helper hit
 * applies one plain hit on the server and returns the health the golem lost, so a result of 0
 * means the hit was ignored.
 */
package selnonor.omnimobs.bosses;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.fml.loading.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import othermod.BossesOtherMod;
import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.GetHealthModifyUtil;

/** BossEntity's rules (jobs 3, 16, 17, 19, 22), on the Iron Golem: 200 HP, resistance 5, cap 10, heal 1 per 40 ticks. */
class BossRulesTest {
    @TempDir Path dir;
    Game game;
    BossEntity golem;

    @BeforeEach
    void start() {
        this.game = Game.start(this.dir, false);
        this.golem = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, "iron_golem", 5, 5);
        assertNotNull(this.golem, "the iron golem egg spawns the boss");
    }

    @AfterEach
    void stop() {
        this.game.shutdown();
    }

    /**
     * Reads health with m_21223_ before and after one hit from the source m_269291_().m_269264_()
     * and returns the difference. It runs on the server, where the golem lives.
     */
    private float hit(float amount) {
        return this.game.onServer(() -> {
            float before = this.golem.m_21223_();
            this.golem.m_6469_(this.golem.m_269291_().m_269264_(), amount);
            return before - this.golem.m_21223_();
        });
    }

    @Test
    void damageIsDividedByResistanceCappedThenIFramesAndWeakHitsAreIgnored() {
        assertEquals(10f, hit(1000f), 1e-4, "1000 / resistance 5 is capped at max HP / 20 = 10");
        assertEquals(0f, hit(1000f), "a second hit within the 10 i-frame ticks is ignored");
        // Ten ticks let the i-frames of the first hit run out, so the next two hits are judged
        // only on their size.
        this.game.tick(10);
        assertEquals(0f, hit(4f), "4 / 5 = 0.8 is under the weak-damage limit (max HP / 200 = 1)");
        assertEquals(1.2f, hit(6f), 1e-4, "6 / 5 = 1.2 lands once the i-frames are over");
        assertTrue(this.game.onServer(() -> this.golem.hasOverlay()), "a landed hit starts the red flash");
    }

    @Test
    void healsMaxOver200EveryHealTime() {
        // One capped hit drops the golem to 190, so there is room for heals to show.
        hit(1000f);
        List<Integer> healTicks = new ArrayList<>();
        float last = this.game.onServer(() -> this.golem.m_21223_());
        // Each tick's health is compared with the last. Any rise counts as a heal and its tick
        // number is kept, so the spacing between heals can be checked.
        for (int t = 1; t <= 85; t++) {
            this.game.tick(1);
            float now = this.game.onServer(() -> this.golem.m_21223_());
            if (now > last) {
                assertEquals(1f, now - last, 1e-4, "each heal is max HP / 200");
                healTicks.add(t);
            }
            last = now;
        }
        assertEquals(2, healTicks.size(), "one heal per 40 ticks: " + healTicks);
        assertEquals(40, healTicks.get(1) - healTicks.get(0), "heals are getHealTime() = 40 ticks apart");
    }

    @Test
    void setHealthLowerIsCappedDamageAndDeathRemovesAfterTwentyTicks() {
        this.game.onServer(() -> this.golem.m_21153_(0f));
        assertEquals(190f, this.game.onServer(() -> this.golem.m_21223_()), 1e-4, "a lower setHealth is applied as a capped hit");
        this.game.onServer(() -> this.golem.m_21153_(195f));
        assertEquals(195f, this.game.onServer(() -> this.golem.m_21223_()), 1e-4, "a higher setHealth is stored as is");
        // Each round waits 10 ticks for the i-frames and then lands a capped hit of 10. From 195
        // HP, 20 landed hits reach 0, well inside the limit of 60 rounds.
        for (int i = 0; i < 60 && this.game.onServer(() -> this.golem.m_6084_()); i++) {
            this.game.tick(10);
            hit(1000f);
        }
        assertFalse(this.game.onServer(() -> this.golem.m_6084_()), "capped hits bring it to 0 HP");
        // The id is kept so the entity can be looked up in each level after it may have been
        // removed.
        int id = this.golem.m_19879_();
        // After 15 ticks it is still under the 20-tick limit and must exist; after 6 more, 21
        // ticks have passed and it must be gone.
        this.game.tick(15);
        assertNotNull(this.game.onServer(() -> this.game.player().m_9236_().m_6815_(id)), "still dying before 20 ticks");
        this.game.tick(6);
        assertNull(this.game.onServer(() -> this.game.player().m_9236_().m_6815_(id)), "force-removed 20 ticks after 0 HP");
        assertNull(this.game.onClient(() -> this.game.client().f_91073_.m_6815_(id)), "and gone on the client");
    }

    @Test
    void otherModsCannotMoveRetargetOrStopItsPath() {
        Villager villager = this.game.onServer(() -> {
            Villager v = new Villager(EntityType.f_20492_, this.game.player().m_9236_());
            v.m_6034_(40, 64, 40);
            this.game.player().m_9236_().m_7967_(v);
            return v;
        });
        this.game.onServer(() -> {
            // The call comes from the othermod package, as another mod's call would. The golem
            // stays near x = 5, so x < 10 shows the move was refused.
            BossesOtherMod.setPos(this.golem, 100, 64, 100);
            assertTrue(this.golem.m_20185_() < 10, "another mod's setPos is ignored");
            BossesOtherMod.setTarget(this.golem, villager);
            assertNotEquals(villager, this.golem.m_5448_(), "another mod cannot set its target");
            this.golem.m_6710_(villager);
            assertEquals(villager, this.golem.m_5448_(), "the mod itself can");
            // A path to 20, 64, 5 must exist first; otherwise the stop check below would pass with
            // no path at all.
            assertTrue(this.golem.m_21573_().m_26519_(20, 64, 5, 1.0), "a path is found");
            BossesOtherMod.stopNavigation(this.golem);
            assertFalse(this.golem.m_21573_().m_26571_(), "job 17: another mod cannot stop a boss's path");
            this.golem.m_21573_().m_26573_();
            assertTrue(this.golem.m_21573_().m_26571_(), "Minecraft/the mod can");
        });
    }

    @Test
    void anotherModsPrivilegedActionDoesNotRun() {
        // The Metapotent Selnonor at 9, 9 gives its list one entry, so a clear that went through
        // would show as size 0.
        BossesOtherMod.spawnFromEgg(this.game, "metapotent_selnonor", 9, 9);
        this.game.onServer(() -> {
            BossesOtherMod.privileged(() -> HealthManager.setHealth(this.golem, 0));
            BossesOtherMod.privileged(MetapotentSelnonorLevel::clear);
            assertEquals(200f, HealthManager.getHealth(this.golem), "another mod cannot set a boss's health");
            assertEquals(1, MetapotentSelnonorLevel.metapotentSelnonorList.size(), "nor clear the Metapotent list");
        });
    }

    @Test
    void targetsOnEveryCanUseAcrossTheFullVerticalRangeButNeverCreative() {
        this.game.runLine("gamemode creative");
        // The stone block at y 84 holds the husk up at y 85, so it stays high above the golem
        // instead of falling.
        this.game.runLine("setblock 5 84 12 stone");
        Husk husk = this.game.onServer(() -> {
            Husk h = new Husk(EntityType.f_20458_, this.game.player().m_9236_());
            h.m_6034_(5.5, 85, 12.5);
            this.game.player().m_9236_().m_7967_(h);
            return h;
        });
        // The creative player moves to 7, 64, 5, two blocks from the golem and much nearer than
        // the husk. The golem picking the husk therefore shows that creative players are skipped.
        this.game.runLine("tp @s 7 64 5");
        this.game.tick(2);
        assertEquals(husk, this.game.onServer(() -> this.golem.m_5448_()),
                "job 16: found at once, 20 blocks up (full follow range vertically), and the creative player 2 blocks away is skipped");
    }

    @Test
    void tpOfABossNeedsAPlayerAtTheDestination() {
        // No player stands at 30, 64, 30, so this /tp is cancelled and the golem stays near x = 5.
        this.game.runLine("tp @e[type=omnimobs:iron_golem] 30 64 30");
        assertTrue(this.game.onServer(() -> this.golem.m_20185_()) < 10, "job 19: /tp to an empty spot is cancelled");
        // The player goes first, so the next /tp of the golem finds a player at its destination.
        this.game.runLine("tp @s 20 64 20");
        this.game.runLine("tp @e[type=omnimobs:iron_golem] 20 64 20");
        assertEquals(20.0, this.game.onServer(() -> this.golem.m_20185_()), 1, "/tp onto a player goes through");
    }

    @Test
    void percentDamageUsesTheFirstOverMaxHealthSeen() {
        this.game.onServer(() -> {
            Villager v = new Villager(EntityType.f_20492_, this.game.player().m_9236_());
            v.m_6034_(-20, 64, -20);
            this.game.player().m_9236_().m_7967_(v);
            assertEquals(4f, this.golem.calculatePercentDamage(v, 2, 10), 1e-4, "2 + 10 % of max HP 20");
            // A delta of 80 makes the villager's health read 100 against a max of 20. That gives 2
            // + 10 % of 100 = 12.
            GetHealthModifyUtil.setHealthDelta(v, 80);
            assertEquals(12f, this.golem.calculatePercentDamage(v, 2, 10), 1e-4, "health 100 above max 20 is the real max");
            // With the delta cleared, health reads 20 again, yet the result stays 12 because the
            // higher max seen earlier is kept.
            GetHealthModifyUtil.setHealthDelta(v, 0);
            assertEquals(12f, this.golem.calculatePercentDamage(v, 2, 10), 1e-4, "and it stays recorded");
        });
    }

    @Test
    void forcedDeathQueueErasesFiftyTicksLater() {
        // The husk refuses every ordinary hurt and skips the death tick, so only the boss's
        // forced-death path can remove it.
        Husk unkillable = this.game.onServer(() -> {
            // Another mod's mob that refuses ordinary hurt and never runs vanilla's death ticks.
            Husk h = new Husk(EntityType.f_20458_, this.game.player().m_9236_()) {
                @Override
                public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
                    return false;
                }

                @Override
                protected void m_6153_() {
                }
            };
            h.m_6034_(-20, 64, 5);
            this.game.player().m_9236_().m_7967_(h);
            // 100 % of the hit also goes into the getHealth delta, so getHealth reports it dead.
            EntityUtil.forceHurt(this.golem, h, new ForceDamageSource(1000f, 0f, 100f));
            return h;
        });
        // Forty-five ticks is short of the 50-tick erase delay. The 6 more below bring it to 51,
        // past that delay.
        this.game.tick(45);
        assertTrue(this.game.onServer(() -> EntityUtil.getAllEntities(unkillable.m_9236_()).contains(unkillable)), "job 22: still there before 50 ticks");
        assertEquals(Pose.DYING, this.game.onServer(() -> unkillable.m_20089_()), "posed as dying while queued");
        this.game.tick(6);
        assertFalse(this.game.onServer(() -> EntityUtil.getAllEntities(unkillable.m_9236_()).contains(unkillable)), "erased 50 ticks after the forced hit");
        assertEquals(1e9, this.game.onServer(() -> unkillable.m_20185_()), 1, "and moved to x = 1e9");
    }
}
