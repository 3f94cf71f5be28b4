package selnonor.omnimobs.bosses;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Husk;
import net.minecraftforge.fml.loading.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import othermod.BossesOtherMod;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractAbility;
import selnonor.omnimobs.entities.base.abilities.AbstractMove;
import selnonor.omnimobs.entities.selnonor.powers.*;
import selnonor.omnimobs.entities.silverlight.powers.SilverlightLightning;
import selnonor.omnimobs.entities.silverlight.powers.flip.SilverlightLargeJumpLightningMove;
import selnonor.omnimobs.entities.silverlight.powers.flip.SilverlightSmallJumpLightningMove;
import selnonor.omnimobs.entities.silverlight.powers.misc.AbstractSilverlightLightningMove;
import selnonor.omnimobs.entities.silverlight.powers.misc.SilverlightProjectLightningBoltMove;
import selnonor.omnimobs.entities.silverlight.powers.misc.SilverlightSwipeMove;

/** Each boss from its egg runs its whole move set against a target (Selnonor's moves, issue 9; Silverlight, issue 10). */
class MoveSetsTest {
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
     * Watches the boss's moves from inside its ability list on the server: placed first it sees a move chosen this
     * tick (even one that ends in the same tick), placed last (and active, so it gets move events after the moves)
     * it sees how each move ended. Records "start X" and "end X on <tick|event> current=<move> cooldown=<n>".
     */
    static class Watch extends AbstractAbility {
        final Map<AbstractMove, Boolean> was;
        final List<String> log;
        final boolean last;

        Watch(BossEntity boss, Map<AbstractMove, Boolean> was, List<String> log, boolean last) {
            super(boss);
            this.was = was;
            this.log = log;
            this.last = last;
        }

        @Override
        public void tick() {
            this.check("tick");
        }

        @Override
        public boolean isActive() {
            return this.last;
        }

        @Override
        public void handleEvent(String event) {
            this.check(event);
        }

        void check(String why) {
            for (AbstractAbility a : this.getEntity().getAbilities()) {
                if (!(a instanceof AbstractMove m) || this.was.getOrDefault(m, false) == m.isActive()) continue;
                this.was.put(m, m.isActive());
                String name = m.getClass().getSimpleName();
                this.log.add(m.isActive() ? "start " + name : "end " + name + " on " + why + " current=" + this.getEntity().currentMove
                        + " cooldown=" + this.getEntity().m_20088_().m_135370_(BossEntity.DATA_MOVE_COOLDOWN));
            }
        }
    }

    private List<String> watch(BossEntity boss) {
        List<String> log = new ArrayList<>();
        Map<AbstractMove, Boolean> was = new HashMap<>();
        this.game.onServer(() -> {
            boss.abilities.add(0, new Watch(boss, was, log, false));
            boss.abilities.add(new Watch(boss, was, log, true));
        });
        return log;
    }

    /** Keeps a living husk as the boss's target, summoning a new one `distance` blocks east of the boss when needed. */
    private static void keepTarget(BossEntity boss, double distance) {
        LivingEntity t = boss.m_5448_();
        if (t != null && t.m_6084_()) return;
        Husk h = new Husk(EntityType.f_20458_, boss.m_9236_());
        h.m_6034_(boss.m_20185_() + distance, boss.m_20186_(), boss.m_20189_());
        boss.m_9236_().m_7967_(h);
        boss.m_6710_(h);
    }

    /** Ticks until every expected move has started and ended (at most 2000 ticks); returns the classes both sides showed at once. */
    private Set<String> fight(BossEntity boss, double distance, List<String> log, Map<String, String> ends, Runnable eachTick) {
        BossEntity copy = (BossEntity) BossesOtherMod.clientCopy(this.game, boss);
        Set<String> bothSides = new HashSet<>();
        for (int t = 0; t < 2000 && !ends.keySet().stream().allMatch(n -> log.stream().anyMatch(l -> l.startsWith("end " + n + " "))); t++) {
            this.game.onServer(() -> keepTarget(boss, distance));
            this.game.tick(1);
            eachTick.run();
            AbstractAbility server = this.game.onServer(() -> boss.currentMove);
            AbstractAbility client = this.game.onClient(() -> copy.currentMove);
            if (server != null && client != null && server.getClass() == client.getClass()) bothSides.add(server.getClass().getSimpleName());
        }
        for (Map.Entry<String, String> e : ends.entrySet()) {
            assertTrue(log.contains("start " + e.getKey()), e.getKey() + " is chosen as currentMove: " + log);
            // end() clears currentMove and sets the boss's move cooldown to the move's end cooldown.
            assertTrue(log.stream().anyMatch(l -> l.startsWith("end " + e.getKey() + " on " + e.getValue())), e.getKey() + " ends as " + e.getValue() + ": " + log);
        }
        return bothSides;
    }

    @Test
    void selnonorUsesEachMoveInTurn() {
        BossEntity boss = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, "selnonor", 5, 5);
        List<String> log = watch(boss);
        // A fresh target 14 blocks away: in reach of the slam (20), the slashes (15) and the dash through (30), and
        // far enough (> 10) for the run-to, which brings Selnonor into swipe reach (3).
        Set<String> both = fight(boss, 14, log, Map.of(
                SelnonorGroundSlamMove.class.getSimpleName(), "tick current=null cooldown=20",
                SelnonorSuperSpeedSlashesMove.class.getSimpleName(), "tick current=null cooldown=20",
                SelnonorRapidSpeedThroughEntityMove.class.getSimpleName(), "tick current=null cooldown=20",
                SelnonorSwipeMove.class.getSimpleName(), "tick current=null cooldown=0",
                SelnonorRunToEntityMove.class.getSimpleName(), "tick current=null cooldown=10"), () -> {});
        assertFalse(both.isEmpty(), "S2CSyncBossMove makes the client copy run the server's move at the same time");
    }

    @Test
    void silverlightBoltHitsEachEntityInItsPathOnce() {
        BossEntity boss = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, "silverlight", 5, 5);
        int hits = this.game.onServer(() -> {
            Husk husk = new Husk(EntityType.f_20458_, boss.m_9236_());
            husk.m_6034_(boss.m_20185_(), boss.m_20186_(), boss.m_20189_() + 7);
            boss.m_9236_().m_7967_(husk);
            List<LivingEntity> hit = new ArrayList<>();
            // Size 0.35 along +z: points 5 apart, each searched within 10, so four of them reach the husk.
            new AbstractSilverlightLightningMove(boss, new AnimationState[0], 0, 0, 0, 0) {
                {
                    this.projectLightning(boss.m_20182_(), 0, 0, false, 10, 0, 0.35f);
                }

                @Override
                protected void hitByLightning(LivingEntity entity, float damage, float percentDamage) {
                    hit.add(entity);
                }
            };
            return Collections.frequency(hit, husk);
        });
        assertEquals(1, hits, "one bolt hits the husk once");
    }

    @Test
    void silverlightUsesAuraSwipeBoltAndBothJumps() {
        BossEntity boss = (BossEntity) BossesOtherMod.spawnFromEgg(this.game, "silverlight", 5, 5);
        List<String> log = watch(boss);
        Map<Integer, Long> born = new HashMap<>();
        float[] sizes = {1f, 0f};
        // Lightning seen on the client: each is gone within a few ticks (LIFETIME 7) of appearing.
        Runnable lightning = () -> this.game.onClient(() -> {
            for (Entity e : this.game.client().f_91073_.m_104735_()) {
                if (!(e instanceof SilverlightLightning l)) continue;
                float size = l.m_20088_().m_135370_(SilverlightLightning.size);
                sizes[0] = Math.min(sizes[0], size);
                sizes[1] = Math.max(sizes[1], size);
                long age = this.game.ticks() - born.computeIfAbsent(l.m_19879_(), k -> this.game.ticks());
                assertTrue(age <= 10, "lightning is short-lived, yet " + l.m_19879_() + " lives " + age + " ticks");
            }
        });
        this.game.tick(3);
        lightning.run();
        assertTrue(sizes[0] <= 0.02f, "the aura makes sparks of size 0.001 to 0.02 around Silverlight on the client");
        // 20 blocks: the bolt is preferred beyond 15, and both jumps reach 30; the swipe needs Silverlight to close in.
        Map<String, String> ends = Map.of(
                SilverlightSwipeMove.class.getSimpleName(), "tick current=null cooldown=0",
                SilverlightProjectLightningBoltMove.class.getSimpleName(), "tick current=null cooldown=60",
                // A jump's time is Integer.MAX_VALUE: only the landing ends it.
                SilverlightSmallJumpLightningMove.class.getSimpleName(), "causeFallDamage current=null cooldown=50",
                SilverlightLargeJumpLightningMove.class.getSimpleName(), "causeFallDamage current=null cooldown=100");
        fight(boss, 20, log, ends, lightning);
        assertTrue(sizes[1] >= 0.2f, "the bolt and the jumps' shockwaves send lightning of size 0.2 / 0.35 to the client");
        this.game.tick(12);
        assertTrue(this.game.onClient(() -> {
            for (Entity e : this.game.client().f_91073_.m_104735_()) if (e instanceof SilverlightLightning && born.containsKey(e.m_19879_())) return false;
            return true;
        }), "every lightning seen is gone again");
    }
}
