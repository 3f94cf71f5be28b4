/*
 * Starts one game with the coremod, info logging, anti-respawn, camera shake and music switched
 * off, then reuses ConfigTest's helpers so each check runs exactly as in the defaults case but
 * expects the opposite outcome. runTests is never set in this config text, so no in-game test
 * report should reach chat.
 */
package selnonor.omnimobs;

import static org.junit.jupiter.api.Assertions.*;
import static selnonor.omnimobs.ConfigTest.*;
import static selnonor.omnimobs.GuardTestSupport.*;

import selnonor.omnimobs.coremod.CoreModMain;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.Game;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 29-35 with every option the other way from ConfigTest: the coremod off leaves the event fallbacks. */
class ConfigOffTest {
    @TempDir
    static Path dir;
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = startGame(dir, false, "coremod = false\ninfoLogging = false\nallowAntiRespawn = false\n", "cameraShake = false\nmusic = false\n");
    }

    @AfterAll
    static void stop() {
        game.shutdown();
    }

    @Test
    void coremodOffLeavesTheFallbacks() {
        assertTrue(CoreModMain.SUCCESSFUL_OPERATIONS.isEmpty(), "no agent, no transform");
        assertNull(OmniMobs.instrumentation);
        // A forced hit of 4 takes only the 4 from health here; ConfigTest's 8 includes the
        // getHealth delta the coremod adds.
        assertEquals(4, forcedHitLoss(game), 1e-4, "without the coremod getHealth has no delta");
        assertEquals(5, metapotentTicks(game), "the server-tick event still ticks Metapotent once per tick");
        game.tick(1);
        String chat = game.runLine("chat");
        assertTrue(chat.contains("Coremod was disabled in the config."), chat);
    }

    @Test
    void optionsOff() {
        assertEquals(0, maxCameraRoll(game), "cameraShake off: no jitter");
        hold(game, "omnimobs:selnonor_spawn_egg");
        game.runLine("useon -30 63 -30");
        game.tick(3);
        assertFalse(game.runLine("sounds").contains("selnonor_theme"), "music off: no boss theme");
        assertEquals("", logged(() -> OmniMobs.log("hello")), "infoLogging off silences info logs");
        // The helper pushes spawning off on the controller directly, so a husk still joining shows
        // the refusal itself follows this option.
        assertTrue(spawnsDuringAntiRespawn(game), "allowAntiRespawn off: nothing is refused");
        assertFalse(game.runLine("chat").contains("Test passed"), "runTests off: no in-game tests");
    }
}
