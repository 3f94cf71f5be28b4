// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleEngine (not Mojang's code): providers per
// particle type (sprite sets read from assets/<ns>/particles/<name>.json), particles created by their provider,
// ticked until they expire, and drawn per sheet into the frame log.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    private final Map<ResourceLocation, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ParticleRenderType, List<Particle>> particles = new LinkedHashMap<>();
    private final List<Particle> toAdd = new ArrayList<>();
    protected ClientLevel f_107287_;
    /** Particles that expired so far (for the host's report). */
    public int expired;

    /** setLevel: clears the particles */
    public void m_107342_(ClientLevel level) {
        this.f_107287_ = level;
        this.particles.clear();
        this.toAdd.clear();
    }

    /** register(type, sprite-set registration): the sprite set is loaded from the particle's json. */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation key = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        // The sprites are read from the json on the class path at registration, whereas the game
        // fills the set on resource reload; a missing or bad file just prints and leaves the set
        // empty.
        MutableSpriteSet sprites = new MutableSpriteSet(loadSprites(key));
        this.providers.put(key, registration.m_107419_(sprites));
    }

    private static List<TextureAtlasSprite> loadSprites(ResourceLocation key) {
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        String path = "assets/" + key.m_135827_() + "/particles/" + key.m_135815_() + ".json";
        InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            System.err.println("MISSING RESOURCE particle definition " + path);
            return sprites;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement e : json.getAsJsonArray("textures")) {
                ResourceLocation name = new ResourceLocation(e.getAsString());
                RenderSystem.checkTexture(new ResourceLocation(name.m_135827_(), "textures/particle/" + name.m_135815_() + ".png"));
                sprites.add(new TextureAtlasSprite(name));
            }
        } catch (Exception ex) {
            System.err.println("Bad particle definition " + path + ": " + ex);
        }
        return sprites;
    }

    /** createParticle: made by the type's provider and added */
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Particle particle = this.makeParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            this.m_107344_(particle);
        }
        return particle;
    }

    @SuppressWarnings("unchecked")
    private <T extends ParticleOptions> Particle makeParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_()));
        return provider == null ? null : provider.m_6966_(options, this.f_107287_, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** add */
    public void m_107344_(Particle particle) {
        this.toAdd.add(particle);
    }

    /** tick: every particle ticks; dead ones are dropped. */
    public void m_107388_() {
        for (List<Particle> list : this.particles.values()) {
            list.removeIf(p -> {
                p.m_5989_();
                if (!p.m_107276_()) {
                    this.expired++;
                    return true;
                }
                return false;
            });
        }
        for (Particle p : this.toAdd) {
            // Lists here grow without limit, while the game keeps each render type in an evicting
            // queue of 16384 particles.
            this.particles.computeIfAbsent(p.m_7556_(), t -> new ArrayList<>()).add(p);
        }
        this.toAdd.clear();
    }

    /** The live particles. */
    public List<Particle> all() {
        List<Particle> all = new ArrayList<>();
        this.particles.values().forEach(all::addAll);
        return all;
    }

    /** render: one batch per sheet */
    public void m_107336_(PoseStack poseStack, MultiBufferSource.BufferSource buffers, LightTexture lightTexture, Camera camera, float partialTick) {
        // Sheets are drawn in the order they first got a particle, not the game's fixed sheet
        // order, and particles are never frustum-culled.
        for (Map.Entry<ParticleRenderType, List<Particle>> e : this.particles.entrySet()) {
            if (e.getValue().isEmpty()) {
                continue;
            }
            BufferBuilder builder = new BufferBuilder(256);
            builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
            for (Particle p : e.getValue()) {
                p.m_5744_(builder, camera, partialTick);
            }
            RenderSystem.recordDraw("particles " + e.getKey(), builder.m_231175_());
        }
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    static class MutableSpriteSet implements SpriteSet {
        private final List<TextureAtlasSprite> sprites;

        MutableSpriteSet(List<TextureAtlasSprite> sprites) {
            this.sprites = sprites;
        }

        @Override
        public TextureAtlasSprite m_5819_(int age, int lifetime) {
            // Math.max keeps a lifetime of 0 from dividing by zero, where the game would throw;
            // e.g. 5 sprites, age 6, lifetime 12 gives index 6*4/12 = 2.
            return this.sprites.get(age * (this.sprites.size() - 1) / Math.max(1, lifetime));
        }

        @Override
        public TextureAtlasSprite m_213979_(RandomSource random) {
            return this.sprites.get(random.m_188503_(this.sprites.size()));
        }
    }
}
