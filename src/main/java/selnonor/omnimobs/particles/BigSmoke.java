/*
 * A textured particle whose alpha falls from full to zero as its counter f_107224_ climbs toward
 * f_107225_, which the constructor sets to 150. BigSmoke.Provider keeps the SpriteSet given to
 * provider and builds each particle with it, so every particle from one provider shares that
 * sprite set. Ticking and culling defer to the superclass unchanged; only the render type, the
 * per-frame alpha and the initial setup are its own.
 */
package selnonor.omnimobs.particles;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class BigSmoke extends TextureSheetParticle {

    protected BigSmoke(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.m_108339_(spriteSet);
        // This value is the divisor of the fade in m_5744_, so it must stay non-zero for the alpha
        // to be a number.
        this.f_107225_ = 150;
        this.m_172260_(xSpeed, ySpeed, zSpeed);
        // Each particle gets its own random float in [0, 20), since Math.random() lies in [0, 1).
        this.f_107663_ = (float)Math.random() * 20.0f;
        this.m_108339_(spriteSet);
    }

    @NotNull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }

    @Override
    public void m_5744_(@NotNull VertexConsumer vertexConsumer, @NotNull Camera camera, float partialTicks) {

        // Fade out linearly over the particle's lifetime
        float alpha = f_107225_ - (f_107224_ - 1 + partialTicks);
        // Clamping bounds the result before dividing: at f_107224_ 0 and partialTicks 0 the raw
        // value is 151, clamped to 150, giving alpha 1; at f_107224_ 76 it is 75, giving 0.5; past
        // 151 it stays 0.
        alpha = Mth.m_14036_(alpha, 0.0F, f_107225_);
        alpha /= f_107225_;

        this.m_107271_(alpha);

        // Alpha is set first so the superclass draws the quad with this frame's value.
        super.m_5744_(vertexConsumer, camera, partialTicks);
    }

    @Override
    public boolean shouldCull() {
        return super.shouldCull();
    }

    public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
        return new BigSmoke.Provider(spriteSet);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType particleType, @NotNull ClientLevel clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            BigSmoke particle = new BigSmoke(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
            // The same sprite set used in the constructor is passed again to m_108335_ after
            // construction.
            particle.m_108335_(this.spriteSet);
            return particle;
        }
    }
}
