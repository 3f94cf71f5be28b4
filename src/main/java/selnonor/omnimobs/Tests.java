/*
 * Runs in-game self-checks against the mod's damage and health code and reports each result in the
 * given player's chat. runTests finds methods by three private runtime annotations. It runs every
 * setup method before each test and every teardown method after it, so each test works on a
 * freshly built boss and target. Both are anonymous subclasses with fixed attribute, damage-cap
 * and resistance values, which keeps the expected numbers predictable.
 */
package selnonor.omnimobs;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.init.EntityInit;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("DuplicatedCode")
public class Tests {
    private final Level level;
    private final Player player;

    private BossEntity bossEntity;
    private LivingEntity targetEntity;

    /**
     * The accessor is cast, so a caller must pass an actual Level or the constructor throws
     * ClassCastException.
     */
    public Tests(LevelAccessor level, Player player) {
        this.level = (Level) level;
        this.player = player;
    }

    public void runTests() throws IllegalAccessException {
        // Tests are keyed by method name in a HashMap, so they run in no fixed order and must not
        // depend on one another. Setup and teardown order follows getDeclaredMethods, which is
        // also unspecified.
        Map<String, MethodHandle> methods = new HashMap<>();
        List<Method> beforeMethods = new ArrayList<>();
        List<Method> afterMethods = new ArrayList<>();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        for (Method method : Tests.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(OmniMobsTest.class)) {
                methods.put(method.getName(), lookup.unreflect(method));
            } else if (method.isAnnotationPresent(OmniMobsBeforeTest.class)) {
                beforeMethods.add(method);
            } else if (method.isAnnotationPresent(OmniMobsAfterTest.class)) {
                afterMethods.add(method);
            }
        }
        boolean failed = false;
        for (Map.Entry<String, MethodHandle> entry : methods.entrySet()) {
            try {
                for (Method before : beforeMethods)
                    before.invoke(this);
                try {
                    // Setup and teardown go through Method.invoke, which wraps their exceptions,
                    // while the test handle throws directly. Anything other than an AssertionError
                    // from the test itself reaches the outer catch and is reported as a failure.
                    entry.getValue().invoke(this);
                    OmniMobs.logGame(entry.getKey() + ": Test passed", player, ChatFormatting.GREEN);
                } catch (AssertionError e) {
                    OmniMobs.logErrGame(entry.getKey() + ": Test failed: " + e.getMessage(), player);
                    failed = true;
                } finally {
                    // Teardown runs in finally, so the entities are cleared after both passes and
                    // assertion failures.
                    for (Method after : afterMethods)
                        after.invoke(this);
                }
            } catch (Throwable e) {
                OmniMobs.logErrGame(entry.getKey() + ": Test failed: " + e.getMessage(), player);
                failed = true;
            }
        }
        // One summary line follows the per-test messages when any test failed; nothing extra is
        // sent when all pass.
        if (failed) {
            OmniMobs.logErrGame("One or more tests failed", player);
        }
    }

    /**
     * Passes when the values differ by at most delta, so expecting 210 and getting 205 with delta
     * 0.0001 fails with "Expected 210.0, got 205.0".
     */
    private void assertEquals(double a, double b, double delta) {
        if (Math.abs(a - b) > delta) {
            throw new AssertionError("Expected " + a + ", got " + b);
        }
    }

    /**
     * Two nulls count as equal; otherwise a.equals(b) decides, so a null on only one side fails.
     */
    @SuppressWarnings({"EqualsWithItself", "ResultOfMethodCallIgnored"})

    private void assertEquals(Object a, Object b) {
        if (a == null && b == null) {
            return;
        }
        if (a != null && b != null && a.equals(b)) {
            return;
        }
        throw new AssertionError("Expected " + a + ", got " + b);
    }

    /**
     * Each call builds a new boss with f_22276_ pinned at 2000, the damage cap at 20 and
     * resistance at 2; the expectations in testBossDamage rest on these numbers.
     */
    private BossEntity createBossEntity() {
        return new BossEntity(EntityInit.SELNONOR.get(), level) {
            @Override
            public double m_21133_(@NotNull Attribute attribute) {
                if (attribute == Attributes.f_22276_) {
                    return 2000;
                }
                return super.m_21133_(attribute);
            }

            @Override
            public float getDamageCap() {
                return 20;
            }

            @Override
            protected float getResistance() {
                return 2;
            }
        };
    }

    /**
     * f_22276_ is pinned at 1000, the base for every expectation in
     * testBossEntityPercentCalculation.
     */
    private LivingEntity createTargetEntity() {
        return new PathfinderMob(EntityType.f_20510_, level) {
            @Override
            public double m_21133_(@NotNull Attribute attribute) {
                if (attribute == Attributes.f_22276_) {
                    return 1000;
                }
                return super.m_21133_(attribute);
            }
        };
    }

    @OmniMobsBeforeTest
    public void setupEntities() {
        bossEntity = createBossEntity();
        targetEntity = createTargetEntity();
    }

    @OmniMobsAfterTest
    public void clearEntities() {
        bossEntity = null;
        targetEntity = null;
    }

    @OmniMobsTest
    public void testBossEntityPercentCalculation() {
        // The expected values fit flat damage plus that percentage of the target's 1000: 10 + 20%
        // of 1000 = 210, 12 + 1% = 22, and 0 + 200% = 2000.
        float damage = bossEntity.calculatePercentDamage(targetEntity, 10, 20);
        assertEquals(210, damage, 0.0001f);
        damage = bossEntity.calculatePercentDamage(targetEntity, 5, 20);
        assertEquals(205, damage, 0.0001f);
        damage = bossEntity.calculatePercentDamage(targetEntity, 10, 10);
        assertEquals(110, damage, 0.0001f);
        damage = bossEntity.calculatePercentDamage(targetEntity, 12, 1);
        assertEquals(22, damage, 0.0001f);
        damage = bossEntity.calculatePercentDamage(targetEntity, 0, 200);
        assertEquals(2000, damage, 0.0001f);
    }

    @OmniMobsTest
    public void testForceHurt() {
        float health = targetEntity.m_21223_();
        EntityUtil.forceHurt(bossEntity, targetEntity, new ForceDamageSource(10));
        assertEquals(health - 10, targetEntity.m_21223_(), 0.0001f);
        health = targetEntity.m_21223_();
        EntityUtil.forceHurt(bossEntity, targetEntity, new ForceDamageSource(20));
        assertEquals(health - 20, targetEntity.m_21223_(), 0.0001f);
        health = targetEntity.m_21223_();
        EntityUtil.forceHurt(bossEntity, targetEntity, new ForceDamageSource(30));
        assertEquals(health - 30, targetEntity.m_21223_(), 0.0001f);
        health = targetEntity.m_21223_();
        EntityUtil.forceHurt(bossEntity, targetEntity, new ForceDamageSource(40));
        assertEquals(health - 40, targetEntity.m_21223_(), 0.0001f);
        health = targetEntity.m_21223_();
        // Negative damage is expected to leave health unchanged rather than heal.
        EntityUtil.forceHurt(bossEntity, targetEntity, new ForceDamageSource(-50));
        assertEquals(health, targetEntity.m_21223_(), 0.0001f);

        health = targetEntity.m_21223_();
        // The second argument, whether 10, 100 or 0, is expected to make no difference: each call
        // removes exactly 50.
        EntityUtil.forceHurt(bossEntity, targetEntity, new ForceDamageSource(50, 10, true, 0, 0, false));
        assertEquals(health - 50, targetEntity.m_21223_(), 0.0001f);
        health = targetEntity.m_21223_();
        EntityUtil.forceHurt(bossEntity, targetEntity, new ForceDamageSource(50, 100, true, 0, 0, false));
        assertEquals(health - 50, targetEntity.m_21223_(), 0.0001f);
        health = targetEntity.m_21223_();
        EntityUtil.forceHurt(bossEntity, targetEntity, new ForceDamageSource(50, 0, true, 0, 0, false));
        assertEquals(health - 50, targetEntity.m_21223_(), 0.0001f);
    }

    @OmniMobsTest
    public void testForceSetHealth() {
        EntityUtil.forceSetHealth(targetEntity, 10);
        assertEquals(10, targetEntity.m_21223_(), 0.0001f);
        // The setter is expected to store values above the target's 1000 and below zero exactly as
        // given.
        EntityUtil.forceSetHealth(targetEntity, 100000);
        assertEquals(100000, targetEntity.m_21223_(), 0.0001f);
        EntityUtil.forceSetHealth(targetEntity, 30);
        assertEquals(30, targetEntity.m_21223_(), 0.0001f);
        EntityUtil.forceSetHealth(targetEntity, -20);
        assertEquals(-20, targetEntity.m_21223_(), 0.0001f);
        EntityUtil.forceSetHealth(targetEntity, 50);
        assertEquals(50, targetEntity.m_21223_(), 0.0001f);
    }

    @OmniMobsTest
    public void testBossDamage() {
        float health = bossEntity.m_21223_();
        // Ten damage is expected to remove 5, matching 10 divided by the resistance of 2.
        bossEntity.m_6469_(bossEntity.m_269291_().m_269264_(), 10);
        assertEquals(health - 5, bossEntity.m_21223_(), 0.0001f);
        bossEntity = createBossEntity();
        health = bossEntity.m_21223_();
        // The boss is rebuilt so this case starts from a new instance's health; a million damage
        // is expected to remove only 20, the overridden cap.
        bossEntity.m_6469_(bossEntity.m_269291_().m_269264_(), 1000000);
        assertEquals(health - 20, bossEntity.m_21223_(), 0.0001f);
        bossEntity = createBossEntity();
        health = bossEntity.m_21223_();
        // Setting health to 0 directly is also expected to lower it by only 20, the same amount as
        // the cap.
        bossEntity.m_21153_(0);
        assertEquals(health - 20, bossEntity.m_21223_(), 0.0001f);
    }

    @OmniMobsTest
    public void testHealthManager() {
        float health = bossEntity.m_21223_();
        // Outside AccessChecker.performPrivilegedAction the update is expected to be ignored; only
        // the wrapped call is expected to set health to 10.
        HealthManager.updateHealth(bossEntity, 10);
        assertEquals(health, bossEntity.m_21223_(), 0.0001f);
        AccessChecker.performPrivilegedAction(() -> HealthManager.updateHealth(bossEntity, 10));
        assertEquals(10, bossEntity.m_21223_(), 0.0001f);
    }

    /**
     * Runtime retention is required because runTests checks these annotations reflectively; with
     * class retention isAnnotationPresent would find nothing.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    private @interface OmniMobsTest {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    private @interface OmniMobsBeforeTest {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    private @interface OmniMobsAfterTest {
    }
}
