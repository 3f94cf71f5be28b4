/*
 * Starts its own game with a client config that turns cameraShake and music off. It then checks
 * that a camera shake at the player and a nearby iron golem boss leave the view steady and play no
 * boss theme. The game is created inside the test rather than before all tests, so stop shuts it
 * down only if start succeeded.
 */
package selnonor.omnimobs.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.loading.Game;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import selnonor.omnimobs.util.VFXUtil;

/** Jobs 24/26 with the client options off (cameraShake = false, music = false): no shake, no music. */
class ClientOptionsOffTest {
    @TempDir
    static Path dir;
    static Game game;

    @AfterAll
    static void stop() {
        if (game != null) game.shutdown();
    }

    @Test
    void noShakeAndNoMusicWhenTurnedOff() throws Exception {
        // ClientKit.start writes these two lines to config/omnimobs-client.toml before the game
        // starts.
        game = ClientKit.start(dir, "cameraShake = false\nmusic = false\n");
        game.runLine("gamemode creative");
        game.onServer(() -> VFXUtil.cameraShake(3, game.player().m_20185_(), game.player().m_20186_(), game.player().m_20189_(), game.player().m_9236_()));
        ClientKit.summon(game, "omnimobs:iron_golem", "5 64 5");
        game.runLine("sounds");
        // Five ticks give both the shake and any music time to reach the client before the checks.
        game.tick(5);
        assertEquals(0F, game.onClient(() -> Minecraft.m_91087_().f_91063_.lastAngles[2]), "cameraShake = false: the view stays steady");
        assertFalse(game.runLine("sounds").contains("(MUSIC)"), "music = false: no boss theme plays");
    }
}
