/*
 * Checks boss rendering in one creative game that is started before all tests and shut down after
 * them. Each test summons its own boss at a separate spot and lets the game tick. It then reads
 * either the client frame report, which names the renderer and draw count per entity type, or
 * vertex lists from still. The tests compare those vertex lists across ticks, filter them by
 * colour, or read their overlay and light values.
 */
package selnonor.omnimobs.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.loading.Game;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 20 and issue 12: each boss drawn by its renderer with moving parts; hurt overlay and death flip rules. */
class BossRenderingTest {
    @TempDir
    static Path dir;
    /**
     * Shared by every test here, and nothing clears entities between tests, so bosses from earlier
     * tests stay in the world.
     */
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = ClientKit.start(dir, null);
        game.runLine("gamemode creative");
    }

    @AfterAll
    static void stop() {
        game.shutdown();
    }

    /** Renders the client copy with its body and head turned to 0, so only the model's own parts can differ. */
    static List<ClientKit.V> still(int id) {
        // Runs on the client thread, because it reads the client world's copy by id and drives its
        // renderer; the vertex list is handed back to the test thread.
        return game.onClient(() -> {
            LivingEntity e = (LivingEntity) ClientKit.client(id);
            e.f_20883_ = e.f_20884_ = e.f_20885_ = e.f_20886_ = 0;
            return ClientKit.render(e);
        });
    }

    @Test
    void eachBossIsDrawnByItsRendererWithMovingParts() {
        // Each pair is an entity path under omnimobs and the renderer name the frame report must
        // show for it.
        String[][] bosses = {{"selnonor", "SelnonorRenderer"}, {"iron_golem", "IronGolemRenderer"}, {"alarm", "AlarmRenderer"}, {"silverlight", "SilverlightRenderer"}};
        int x = 0;
        for (String[] boss : bosses) {
            // x grows by 8 before each summon, so the four bosses stand at x 8, 16, 24 and 32
            // rather than on top of each other.
            int id = ClientKit.summon(game, "omnimobs:" + boss[0], (x += 8) + " 64 8");
            game.tick(2);
            String frame = game.onClient(() -> Minecraft.m_91087_().frameReport());
            // (?s) lets .* cross the report's line breaks, and [1-9] requires a count that does
            // not start with 0, so a renderer that is chosen but draws nothing fails.
            assertTrue(frame.matches("(?s).*entity omnimobs:" + boss[0] + " via " + boss[1] + ": [1-9].*"), boss[0] + " is drawn by " + boss[1] + ":\n" + frame);
            List<ClientKit.V> a = still(id);
            // Seven ticks between the two snapshots; since both go through still, any difference
            // between a and b comes from the model's animated parts.
            game.tick(7);
            List<ClientKit.V> b = still(id);
            // Checked before the inequality, so a run where only one snapshot is empty cannot pass
            // as "different".
            assertFalse(a.isEmpty(), boss[0] + " emits its model");
            assertFalse(a.equals(b), boss[0] + "'s animation moves its parts between ticks");
        }
    }

    @Test
    void silverlightsGlowQuadIsFullBright() {
        // At 8, 64, -8, apart from the Silverlight the first test places at 8, 64, 8 in the same
        // shared world.
        int id = ClientKit.summon(game, "omnimobs:silverlight", "8 64 -8");
        game.tick(2);
        // The glow quad is the only blue (0, 150, 255) geometry it draws.
        List<ClientKit.V> glow = still(id).stream().filter(v -> v.r() == 0 && v.g() == 150 && v.b() == 255).toList();
        // A quad is four vertices, so exactly 4 blue vertices means one glow quad.
        assertEquals(4, glow.size(), "one glow quad");
        // 15728880 equals 0xF000F0, the packed light ClientKit.render passes to the dispatcher.
        assertTrue(glow.stream().allMatch(v -> v.light() == 15728880), "drawn at block and sky light 15");
    }

    @Test
    void hurtOverlayComesFromTheBossFlashTimerAndNoDeathFlipWhileAlive() {
        int id = ClientKit.summon(game, "omnimobs:iron_golem", "-8 64 -8");
        game.tick(2);
        List<ClientKit.V> plain = still(id);
        // Vanilla hurt/death timers alone give no red overlay (v 3) and no death flip for a living boss.
        game.onClient(() -> {
            LivingEntity e = (LivingEntity) ClientKit.client(id);
            // Set only on the client copy, so this render reflects just these two fields and
            // nothing from the server.
            e.f_20917_ = 10;
            e.f_20919_ = 15;
        });
        List<ClientKit.V> vanillaHurtDying = still(id);
        // Here overlayV 10 on every vertex stands for no red overlay, and 3, asserted after the
        // hit, for red.
        assertTrue(vanillaHurtDying.stream().allMatch(v -> v.overlayV() == 10), "no red overlay without the boss's own flash timer");
        // Whole-list equality with the snapshot taken before the fields were set shows that
        // f_20919_ = 15 moved no vertex.
        assertTrue(plain.equals(vanillaHurtDying), "no death flip while the boss is not dead");
        game.onClient(() -> {
            LivingEntity e = (LivingEntity) ClientKit.client(id);
            // Reset to 0, so the red overlay checked next can only come from the hit.
            e.f_20917_ = e.f_20919_ = 0;
        });
        game.onServer(() -> {
            LivingEntity golem = (LivingEntity) game.server().m_129783_().m_6815_(id);
            // A 50-point hit credited to the player, applied to the server entity rather than the
            // client copy.
            golem.m_6469_(golem.m_269291_().m_269075_(game.player()), 50);
        });
        // One tick lets the hit's effect reach the client copy before it is rendered.
        game.tick(1);
        assertTrue(still(id).stream().allMatch(v -> v.overlayV() == 3), "a hit starts the boss's flash timer: red overlay");
    }
}
