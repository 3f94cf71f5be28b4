/*
 * Exercises the mod's client-side effects in one shared creative game: spawn egg tooltips and
 * their borders, camera shake, screen flash, boss music, the custom boss bar and VFX entities.
 * Triggers run on the server through game.onServer, and the game is then ticked so their effects
 * reach the client. Results are read from client state through game.onClient, or from text
 * returned by the tooltip, sounds and boss commands and by the frame report. After each test every
 * non-player entity is removed, so a boss from one test cannot feed the music or boss bar checks
 * of another.
 */
package selnonor.omnimobs.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.Game;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import selnonor.omnimobs.entities.bossevent.CustomBossHealthOverlay;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.entities.metapotent_selnonor.powers.ScreenFlash;
import selnonor.omnimobs.items.OmniMobsSpawnEgg;
import selnonor.omnimobs.util.VFXUtil;

/** Jobs 2, 24, 25, 26, 27, 28: tooltips and borders, camera shake, screen flash, boss music, boss bar, VFX. */
class ClientEffectsTest {
    @TempDir
    static Path dir;
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = ClientKit.start(dir, null);
        game.runLine("gamemode creative");
    }

    @org.junit.jupiter.api.AfterEach
    void clear() {
        ClientKit.clear(game);
    }

    @AfterAll
    static void stop() {
        game.shutdown();
    }

    /**
     * Text of the client's per-frame draw report; tests match its entity lines and immediate draw
     * lines.
     */
    static String frame() {
        return game.onClient(() -> Minecraft.m_91087_().frameReport());
    }

    @Test
    void spawnEggTooltipsAndBorders() {
        // Puts the egg in a hotbar slot and selects it, so the main-hand lookups below see it.
        ClientKit.hold(game, "omnimobs:iron_golem_spawn_egg");
        // Read from the registry to get the border colours the tooltip must show.
        OmniMobsSpawnEgg egg = (OmniMobsSpawnEgg) ForgeRegistries.ITEMS.getValue(new ResourceLocation("omnimobs:iron_golem_spawn_egg"));
        // Built on the client thread, where the client player and its held stack live.
        List<Component> lines = game.onClient(() -> Minecraft.m_91087_().f_91074_.m_21205_().m_41651_(Minecraft.m_91087_().f_91074_, TooltipFlag.f_256752_));
        assertEquals(List.of("Iron Golem Spawn Egg", "An Omni-Mobs boss.", "Come prepared."), lines.stream().map(Component::getString).toList(),
                "name, then the description split on newlines; no warning while the agent is attached");
        // Compares the whole style of the second line, an empty style with grey applied, so any
        // extra formatting would fail as well.
        assertEquals(net.minecraft.network.chat.Style.f_131099_.m_131157_(ChatFormatting.GRAY), lines.get(1).m_7383_(), "description lines are grey");
        String drawn = game.runLine("tooltip");
        // %08X prints each colour as eight upper-case hex digits, alpha included, to match the
        // border line in the command output.
        assertTrue(drawn.contains(String.format("border %08X -> %08X", egg.getStartBorderColour(), egg.getEndBorderColour())), "the border uses the egg's own colours: " + drawn);
        ClientKit.hold(game, "omnimobs:metapotent_selnonor_spawn_egg");
        ItemStack meta = game.onClient(() -> Minecraft.m_91087_().f_91074_.m_21205_());
        String name = meta.m_41786_().getString();
        // § plus one character is a formatting code; removing every such pair must leave the plain
        // name.
        assertEquals("Metapotent Selnonor Spawn Egg", name.replaceAll("§.", ""));
        // The first regex requires each letter to follow a colour code 0-f and the bold code l.
        // The replacement keeps only the colour digits, e.g. §c§lM§6§le becomes c6. At least 6
        // distinct digits shows the letters cycle through colours rather than repeat one.
        assertTrue(name.matches("(§[0-9a-f]§l.)+") && name.replaceAll("§([0-9a-f])§l.", "$1").chars().distinct().count() >= 6,
                "a bold rainbow name: each letter gets the next colour of the cycle: " + name);
        assertTrue(meta.m_41720_().m_5812_(meta), "the Metapotent egg glints");
        // Extensions are resolved on the client thread, where the font is created.
        game.onClient(() -> {
            IClientItemExtensions ext = IClientItemExtensions.of(meta);
            assertSame(CustomBossHealthOverlay.font, ext.getFont(meta, IClientItemExtensions.FontContext.SELECTED_ITEM_NAME), "the bobbing font for the selected name");
            // Checked after assertSame, because a null font and a null result would pass that
            // check.
            assertNotNull(CustomBossHealthOverlay.font, "the font exists once the client has one");
            assertNotSame(CustomBossHealthOverlay.font, ext.getFont(meta, IClientItemExtensions.FontContext.TOOLTIP));
        });
        String metaDrawn = game.runLine("tooltip");
        // Three conditions: the Metapotent tooltip draws the white vfx texture once with a nonzero
        // count, the iron golem tooltip drawn earlier did not, and the border runs from rgb2 to
        // rgb.
        assertTrue(metaDrawn.matches("(?s).*textures/vfx/white.png\\]: 1 draw\\(s\\), [1-9].*") && !drawn.contains("vfx/white") && metaDrawn.contains(String.format("border %08X -> %08X", MetapotentSelnonor.rgb2, MetapotentSelnonor.rgb)),
                "light rays are drawn behind the Metapotent tooltip, with its own border:\n" + metaDrawn);
    }

    @Test
    void cameraShakeJittersTheViewByIntensity() {
        // One tick so a frame has set the angles before they are read; clone keeps calm from
        // changing with later frames.
        game.tick(1);
        float[] calm = game.onClient(() -> Minecraft.m_91087_().f_91063_.lastAngles.clone());
        assertEquals(0F, calm[2], "no shake source: the view is steady");
        // Intensity 3 at the player's own coordinates makes the distance term 0, so per the
        // message below each offset stays under 3.
        game.onServer(() -> VFXUtil.cameraShake(3, game.player().m_20185_(), game.player().m_20186_(), game.player().m_20189_(), game.player().m_9236_()));
        float maxRoll = 0;
        // Keeps the largest roll over five ticks, so one frame with a roll near zero does not
        // decide the test.
        for (int i = 0; i < 5; i++) {
            game.tick(1);
            maxRoll = Math.max(maxRoll, game.onClient(() -> Minecraft.m_91087_().f_91063_.lastAngles[2]));
        }
        assertTrue(maxRoll > 0 && maxRoll < 3, "each angle gets a random offset below intensity - distance/100: " + maxRoll);
    }

    @Test
    void screenFlashDrawsAnAdditiveQuadThatFades() {
        // A flash of 20 started on the server; the quad must show within 2 ticks and be gone after
        // 20 more.
        game.onServer(() -> ScreenFlash.setScreenFlash(20));
        game.tick(2);
        // Immediate-mode quad blended SRC_ALPHA/ONE, which adds colour onto the frame rather than
        // replacing it.
        String quad = "immediate QUADS position_color shader=position_color blend=SRC_ALPHA/ONE";
        assertTrue(frame().contains(quad), "an additive full-screen quad after player_list:\n" + frame());
        game.tick(20);
        assertFalse(frame().contains(quad), "the flash timer ran out: no quad");
    }

    @Test
    void bossMusicStartsNearABossAndStopsWhenItIsGone() {
        // Run once before the boss exists; its output is not used.
        game.runLine("sounds");
        int id = ClientKit.summon(game, "omnimobs:alarm", "20 64 20");
        game.tick(3);
        // Requires exactly one playing sound, an omnimobs sound in the MUSIC category, and the
        // word looping after it.
        assertTrue(game.runLine("sounds").matches("(?s).*playing: 1\\s+omnimobs:\\w+ \\(MUSIC\\).*looping.*"), "the boss's theme loops while it is near");
        // ClientKit.clear already ticks once; two more ticks pass before the sound list is read
        // again.
        ClientKit.clear(game);
        game.tick(2);
        assertTrue(game.runLine("sounds").contains("playing: 0"), "the music stops when the boss is gone");
    }

    @Test
    void customBossBarShowsNameHealthAndTexturePerBoss() {
        // Each pair is a boss path and a piece its health text must contain; for silverlight only
        // a slash is required.
        String[][] bosses = {{"selnonor", "750/750"}, {"iron_golem", "200/200"}, {"alarm", "50/50"}, {"silverlight", "/"}};
        for (String[] boss : bosses) {
            // Every boss uses the same spot; the clear at the end of each pass removes it before
            // the next is summoned.
            int id = ClientKit.summon(game, "omnimobs:" + boss[0], "-30 64 -30");
            game.tick(2);
            String bar = game.runLine("boss");
            // Name, health text and texture come from the server's BossEntity methods, so the
            // expected bar follows whatever they return.
            Object[] expected = game.onServer(() -> {
                var b = (selnonor.omnimobs.entities.base.BossEntity) game.server().m_129783_().m_6815_(id);
                return new Object[] {b.bossBarName(), b.bossBarHealthDisplay(), b.bossBarTexture()};
            });
            assertTrue(bar.contains("Omni-Mobs:" + id + ":"), "the client has the boss event: " + bar);
            // The texture is expected at textures/gui/<name>.png in the omnimobs namespace. The
            // name only has to start a quoted gui text, while the health text must be a whole
            // quoted string.
            assertTrue(bar.contains("gui blit omnimobs:textures/gui/" + expected[2] + ".png") && bar.contains("gui text \"" + expected[0])
                    && bar.contains("gui text \"" + expected[1] + "\"") && ((String) expected[1]).contains(boss[1]), boss[0] + "'s bar: texture, name, health text:\n" + bar);
            ClientKit.clear(game);
        }
    }

    @Test
    void vfxEntitiesRenderAndExpire() {
        // One point shared by the server VFX calls and the summon commands below.
        Vec3 at = new Vec3(0.5, 64, 12.5);
        game.onServer(() -> {
            var level = game.player().m_9236_();
            VFXUtil.explosionVfx(4, 10, at, null, level, true);
            VFXUtil.shockwaveVfx(4, 10, at, new Vec3(90, 0, 0), new Vec3(50, 120, 255), level, true);
        });
        // Four more VFX types summoned by command at the same point.
        for (String t : List.of("slash", "coloured_lightning_bolt", "meta_lightning_bolt", "silverlight_lightning")) game.runLine("summon omnimobs:" + t + " 0.5 64 12.5");
        // One tick, so each type is drawn once before the frame is read.
        game.tick(1);
        String f = frame();
        for (String t : List.of("explosion_render", "shockwave_render", "slash", "coloured_lightning_bolt", "meta_lightning_bolt", "silverlight_lightning")) {
            // Each type must appear drawn by some renderer with a count starting 1-9.
            assertTrue(f.matches("(?s).*entity omnimobs:" + t + " via \\w+: [1-9].*"), t + " is drawn:\n" + f);
        }
        Set<List<Integer>> colours = game.onClient(() -> {
            Entity bolt = null;
            // Scans every client entity and keeps the last MetaLightning found.
            for (Entity e : Minecraft.m_91087_().f_91073_.m_104735_()) if (e instanceof selnonor.omnimobs.entities.metapotent_selnonor.powers.MetaLightning) bolt = e;
            // A set of colours, so size 1 means every vertex shares one colour.
            return ClientKit.render(bolt).stream().map(v -> List.of(v.r(), v.g(), v.b())).collect(Collectors.toSet());
        });
        List<Integer> purple = rgb(MetapotentSelnonor.rgb2), blue = rgb(MetapotentSelnonor.rgb);
        // near tolerates a difference of at most 1 per channel against either packed colour.
        assertTrue(colours.size() == 1 && (near(colours.iterator().next(), purple) || near(colours.iterator().next(), blue)),
                "Metapotent lightning is purple or light blue, its 0-255 colour drawn as is: " + colours);
        // After 40 more ticks every VFX must have expired.
        game.tick(40);
        String later = frame();
        // \w*lightning\w* covers all three lightning types in one alternative.
        assertFalse(later.matches("(?s).*entity omnimobs:(explosion_render|shockwave_render|slash|\\w*lightning\\w*) via.*"), "every VFX expired:\n" + later);
    }

    /**
     * Shifts each byte down and masks it with 255, e.g. 0x8040FF gives [128, 64, 255].
     */
    static List<Integer> rgb(int c) {
        return List.of(c >> 16 & 255, c >> 8 & 255, c & 255);
    }

    /**
     * Returns false at the first channel off by more than 1; [128, 64, 255] is near [129, 64, 254]
     * but not [130, 64, 255].
     */
    static boolean near(List<Integer> a, List<Integer> b) {
        for (int i = 0; i < 3; i++) if (Math.abs(a.get(i) - b.get(i)) > 1) return false;
        return true;
    }
}
