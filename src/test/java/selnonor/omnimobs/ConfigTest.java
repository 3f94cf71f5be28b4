/*
 * Starts one shared game with default options plus runTests, and checks each option's visible
 * effect: the coremod's agent and getHealth delta, Metapotent's tick rate, camera jitter, the boss
 * theme, info logs and spawn refusal. The static helpers return raw measurements rather than
 * asserting, so ConfigOffTest can feed the same numbers into opposite expectations. Tests share
 * one game in no fixed order, so each one summons at its own coordinates to keep entities apart.
 */
package selnonor.omnimobs;

import static org.junit.jupiter.api.Assertions.*;
import static selnonor.omnimobs.GuardTestSupport.*;

import com.mojang.authlib.GameProfile;

import selnonor.omnimobs.coremod.CoreModMain;
import selnonor.omnimobs.entities.base.EntitySpawnController;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.GetHealthModifyUtil;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.loading.Game;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 29-36 and 38 with the defaults (coremod on, camera shake, music, info logging, anti-respawn) and runTests on.
 * ConfigOffTest runs the same steps with every option switched the other way.
 */
class ConfigTest {
    @TempDir
    static Path dir;
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = startGame(dir, false, "runTests = true\n", "");
    }

    @AfterAll
    static void stop() {
        game.shutdown();
    }

    /** Health lost to a forced hit of 4 (armour bypassed) whose getHealth percentage is 100: 4 from health plus 4 from the delta. */
    static float forcedHitLoss(Game game) {
        LivingEntity husk = (LivingEntity) serverEntity(game, summon(game, "minecraft:husk", 15, 15));
        return game.onServer(() -> {
            EntityUtil.forceHurt(game.player(), husk, new ForceDamageSource(4, 100, false, 100, 0, false));
            // The loss is read as max health minus getHealth, so anything the coremod adds to
            // getHealth shows up in the result.
            return husk.m_21233_() - husk.m_21223_();
        });
    }

    /** Metapotent Selnonor's ticks during 5 game ticks. */
    static int metapotentTicks(Game game) {
        hold(game, "omnimobs:metapotent_selnonor_spawn_egg");
        game.runLine("useon 30 63 30");
        // Index 0 is expected to be the Metapotent this egg just made; the tick count is read
        // before and after, so ticks it ran earlier are left out.
        int before = MetapotentSelnonorLevel.metapotentSelnonorList.get(0).tickCount;
        game.tick(5);
        return MetapotentSelnonorLevel.metapotentSelnonorList.get(0).tickCount - before;
    }

    static float maxCameraRoll(Game game) {
        game.onServer(() -> selnonor.omnimobs.util.VFXUtil.cameraShake(5, 0.5, 64, 0.5, game.player().m_9236_()));
        // The largest roll over five single ticks is kept, so 0 means no sampled tick showed any
        // roll.
        float max = 0;
        for (int i = 0; i < 5; i++) {
            game.tick(1);
            max = Math.max(max, game.onClient(() -> game.client().f_91063_.lastAngles[2]));
        }
        return max;
    }

    /** Whether a husk may join while anti-respawn has switched spawning off. */
    static boolean spawnsDuringAntiRespawn(Game game) {
        game.onServer(() -> EntitySpawnController.getInstance().pushGlobalSpawningAllowed(false));
        // The pop sits in finally, so a failing summon never leaves spawning switched off for the
        // other tests in this shared game.
        try {
            // The summon reply containing "(id " is taken as the husk having joined.
            return game.runLine("summon minecraft:husk 2 64 2").contains("(id ");
        } finally {
            game.onServer(() -> EntitySpawnController.getInstance().popGlobalSpawningAllowed());
        }
    }

    static String logged(Runnable action) {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(bytes, true));
        // System.out is restored in finally, so an action that throws cannot leave later output
        // captured.
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    void runTestsReportsAllFivePassedInChat() {
        game.tick(1);
        String chat = game.runLine("chat");
        // The -1 limit keeps trailing empty pieces, so the piece count minus one equals the number
        // of "Test passed" even when chat ends with one: five reports give six pieces.
        assertEquals(5, chat.split("Test passed", -1).length - 1, chat);
        assertFalse(chat.contains("failed"), chat);
    }

    @Test
    void coremodOnAttachesTheAgentAndAddsTheHealthDelta() {
        assertTrue(CoreModMain.SUCCESSFUL_OPERATIONS.keySet().containsAll(java.util.List.of("agent_attach", "agentmain", "metapotent_selnonor")));
        assertNotNull(OmniMobs.instrumentation);
        assertEquals(8, forcedHitLoss(game), 1e-4, "getHealth includes the delta the coremod adds");
        assertEquals(5, metapotentTicks(game), "Metapotent ticks once per server tick (hooked tick, no event fallback)");
    }

    @Test
    void forcedHitOnACreativePlayerWithAHealthDeltaDoesNotLand() {
        LivingEntity husk = (LivingEntity) serverEntity(game, summon(game, "minecraft:husk", 18, 18));
        int hurtTime = game.onServer(() -> {
            // The creative player is built but never added to the level; only its health, game
            // mode and hurt timer matter.
            ServerPlayer creative = new ServerPlayer(game.server(), game.server().m_129783_(), new GameProfile(UUID.randomUUID(), "Creative"));
            creative.m_143403_(GameType.CREATIVE);
            GetHealthModifyUtil.setHealthDelta(creative, -5);
            EntityUtil.forceHurt(husk, creative, new ForceDamageSource(4));
            // The returned field is the hurt flash timer, read back for the assert below.
            return creative.f_20916_;
        });
        assertEquals(0, hurtTime, "no hurt flash for a hit that took no health");
    }

    @Test
    void optionsOn() {
        assertTrue(maxCameraRoll(game) > 0, "cameraShake: the view jitters");
        hold(game, "omnimobs:selnonor_spawn_egg");
        game.runLine("useon -30 63 -30");
        // Three ticks give the boss time to start its theme before the sound list is read.
        game.tick(3);
        assertTrue(game.runLine("sounds").contains("selnonor_theme"), "music: the boss theme plays");
        assertTrue(logged(() -> OmniMobs.log("hello")).contains("hello"), "infoLogging prints info logs");
        assertFalse(spawnsDuringAntiRespawn(game), "allowAntiRespawn: living entities are refused while spawning is off");
    }
}
