// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.sounds.AbstractSoundInstance (not Mojang's code): a
// sound event played from a source at a position.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * Holds the sound's location, source, volume, pitch, position and looping flag. Unlike the game's
 * class, it keeps no resolved sound, delay or attenuation.
 */
public abstract class AbstractSoundInstance implements SoundInstance {
    protected final SoundSource f_119571_;
    protected final ResourceLocation f_119572_;
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    protected double f_119575_, f_119576_, f_119577_;
    protected boolean f_119578_;
    protected boolean f_119582_;
    protected RandomSource f_235065_;

    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        this.f_119572_ = sound.m_11660_();
        this.f_119571_ = source;
        this.f_235065_ = random;
    }

    @Override
    public ResourceLocation m_7904_() {
        return this.f_119572_;
    }

    @Override
    public SoundSource m_8070_() {
        return this.f_119571_;
    }

    @Override
    public boolean m_7775_() {
        return this.f_119578_;
    }

    @Override
    public String toString() {
        return this.f_119572_ + " (" + this.f_119571_ + String.format(") at %.1f %.1f %.1f volume %.2f pitch %.2f", this.f_119575_, this.f_119576_, this.f_119577_, this.f_119573_, this.f_119574_) + (this.f_119578_ ? " looping" : "");
    }
}
