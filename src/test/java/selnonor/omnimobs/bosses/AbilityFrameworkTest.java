/*
 * Runs a game in a temporary folder for each test and checks two things on a boss: how it picks
 * and times its moves on the server and on its client copy, and how attack abilities wrap forced
 * hits. Each test starts a fresh game in creative mode and shuts it down afterward, so no boss,
 * entity or ability carries over between tests. The first test adds two cooldown moves to an Iron
 * Golem on both sides and counts ticks after giving it a villager target. The second hooks an
 * attack ability onto Selnonor and records its callbacks and spawn results in a list.
 */
package selnonor.omnimobs.bosses;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.fml.loading.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import othermod.BossesOtherMod;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractAttackAbility;
import selnonor.omnimobs.entities.base.abilities.AbstractCooldownMove;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;

/** The ability framework (moves: choice, cooldown, end, client copy; attack abilities) and anti-respawn (job 23). */
class AbilityFrameworkTest {
    /**
     * JUnit makes a new empty folder for each test, and the game keeps its world under it, so
     * tests never share a world.
     */
    @TempDir Path dir;
    Game game;

    @BeforeEach
    void start() {
        this.game = Game.start(this.dir, false);
        this.game.runLine("gamemode creative");
    }

    @AfterEach
    void stop() {
        this.game.shutdown();
    }

    /**
     * A cooldown move with a per-instance special priority that counts its own starts. The
     * constructor passes 100f, 5, 30, false and 3 to AbstractCooldownMove; the first test's
     * messages read these as a time of 5 ticks, a cooldown of 30 and an end cooldown of 3.
     */
    static class TestMove extends AbstractCooldownMove {
        final int special;
        int starts;

        TestMove(BossEntity boss, int special) {
            super(boss, new AnimationState[]{new AnimationState()}, 100f, 5, 30, false, 3);
            this.special = special;
        }

        @Override
        public void start() {
            // The base start runs first so the move starts as usual; the counter only records that
            // it happened.
            super.start();
            this.starts++;
        }

        @Override
        protected int getSpecialPriority() {
            return this.special;
        }
    }

    @Test
    void movesAreChosenByPriorityRunTheirTimeAndCoolDownOnBothSides() {
        // The Iron Golem has no abilities of its own; both sides add the same moves in the same order.
        BossEntity golem = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, "iron_golem", 5, 5);
        BossEntity copy = (BossEntity) BossesOtherMod.clientCopy(this.game, golem);
        // Index 0 has priority 0 and index 1 has priority 5 on both sides, so server[i] and
        // client[i] are the same move and the asserts below compare them by position.
        TestMove[] server = this.game.onServer(() -> new TestMove[]{add(golem, 0), add(golem, 5)});
        TestMove[] client = this.game.onClient(() -> new TestMove[]{add(copy, 0), add(copy, 5)});
        this.game.onServer(() -> {
            // A villager at 40, 64, 40 becomes the golem's target, giving it a reason to choose a
            // move on the next tick.
            Villager v = new Villager(EntityType.f_20492_, golem.m_9236_());
            v.m_6034_(40, 64, 40);
            golem.m_9236_().m_7967_(v);
            golem.m_6710_(v);
        });
        this.game.tick(1);
        assertSame(server[1], this.game.onServer(() -> golem.currentMove), "a larger special priority is tried first");
        assertSame(client[1], this.game.onClient(() -> copy.currentMove), "S2CSyncBossMove starts the same move on the client copy");
        assertTrue(this.game.onClient(() -> client[1].isActive()));
        // The move started on tick 1 with a time of 5, so five more ticks end it on both sides and
        // clear currentMove.
        this.game.tick(5);
        assertFalse(this.game.onServer(() -> server[1].isActive()), "the move ends after its time of 5 ticks");
        assertFalse(this.game.onClient(() -> client[1].isActive()), "and the client copy ends with it");
        assertNull(this.game.onClient(() -> copy.currentMove));
        // Four more ticks cover the end cooldown of 3, but the preferred move's own cooldown of 30
        // is still running, so only the priority 0 move can start.
        this.game.tick(4);
        assertEquals(1, server[1].starts, "the preferred move waits for its own cooldown of 30");
        assertEquals(1, server[0].starts, "so after the end cooldown of 3 the next usable move is chosen");
        // Forty more ticks pass the 30-tick cooldown; the check uses >= because the move may start
        // more than once in that time.
        this.game.tick(40);
        assertTrue(server[1].starts >= 2, "and it is chosen again once its cooldown is over");
    }

    /**
     * Builds a move and registers it with the boss; the test calls it inside onServer or onClient,
     * on the side where that boss lives.
     */
    private static TestMove add(BossEntity boss, int special) {
        TestMove move = new TestMove(boss, special);
        boss.addAbility(move);
        return move;
    }

    @Test
    void attackAbilitiesSeeEveryForcedHitAndSpawningIsOffDuringIt() {
        BossEntity selnonor = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, "selnonor", 5, 5);
        List<String> log = new ArrayList<>();
        this.game.onServer(() -> {
            // The anonymous ability logs pre and post. In onAttackEntity it tries to spawn a
            // villager far away, then logs the health it was given and whether the spawn went
            // through.
            selnonor.addAbility(new AbstractAttackAbility(selnonor) {
                @Override
                public void onPreAttackEntity(LivingEntity entity) {
                    log.add("pre");
                }

                @Override
                public void onAttackEntity(LivingEntity entity, boolean canTakeDamage, float entityHealth) {
                    Villager spawned = new Villager(EntityType.f_20492_, entity.m_9236_());
                    spawned.m_6034_(-30, 64, -30);
                    log.add("attack " + entityHealth + " spawned=" + entity.m_9236_().m_7967_(spawned));
                }

                @Override
                public void onPostAttackEntity(LivingEntity entity) {
                    log.add("post");
                }
            });
            Villager v = new Villager(EntityType.f_20492_, selnonor.m_9236_());
            v.m_6034_(30, 64, 30);
            selnonor.m_9236_().m_7967_(v);
            // Three forced hits on one villager with 20 HP. The first of 5 reports 20 and leaves
            // 15. The second of 1000 reports 15 and kills it. The third finds it dead, so only pre
            // and post are logged.
            EntityUtil.forceHurt(selnonor, v, new ForceDamageSource(5f));
            EntityUtil.forceHurt(selnonor, v, new ForceDamageSource(1000f));
            EntityUtil.forceHurt(selnonor, v, new ForceDamageSource(5f));
            // This spawn comes after all the hits, so its success shows that spawning was only
            // blocked while a hit ran.
            Villager after = new Villager(EntityType.f_20492_, selnonor.m_9236_());
            after.m_6034_(-30, 64, 30);
            log.add("after spawned=" + selnonor.m_9236_().m_7967_(after));
        });
        assertEquals(List.of("pre", "attack 20.0 spawned=false", "post", "pre", "attack 15.0 spawned=false", "post", "pre", "post", "after spawned=true"), log,
                "pre and post wrap every forced hit (a dead target skips the hit itself); job 23: nothing living may spawn during Selnonor's hit, and spawning is back after");
    }
}
