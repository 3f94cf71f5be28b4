// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.TextureSheetParticle (not Mojang's code): a quad
// particle drawn with a sprite from its sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** setSprite */
    protected void m_108337_(TextureAtlasSprite sprite) {
        this.f_108321_ = sprite;
    }

    /** pickSprite: a random frame */
    public void m_108335_(SpriteSet sprites) {
        // A fresh RandomSource is made on each call, where the game's pickSprite draws from the
        // particle's own random.
        this.m_108337_(sprites.m_213979_(RandomSource.m_216327_()));
    }

    /** setSpriteFromAge */
    public void m_108339_(SpriteSet sprites) {
        if (!this.f_107220_) {
            this.m_108337_(sprites.m_5819_(this.f_107224_, this.f_107225_));
        }
    }

    public TextureAtlasSprite sprite() {
        return this.f_108321_;
    }

    @Override
    protected float m_5970_() {
        return this.f_108321_.m_118409_();
    }

    @Override
    protected float m_5952_() {
        return this.f_108321_.m_118410_();
    }

    @Override
    protected float m_5951_() {
        return this.f_108321_.m_118411_();
    }

    @Override
    protected float m_5950_() {
        return this.f_108321_.m_118412_();
    }
}
