// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectInstance (not Mojang's code): an effect with
// amplifier and remaining duration, counted down by its holder's tick.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private final boolean ambient;
    private final boolean visible;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffect m_19544_() {
        return this.effect;
    }

    public int m_19564_() {
        return this.amplifier;
    }

    /** Keeps the stronger amplifier, or the longer duration at equal amplifier. */
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            changed = true;
        } else if (other.amplifier == this.amplifier && other.duration > this.duration) {
            this.duration = other.duration;
            changed = true;
        }
        return changed;
    }

    /** Counts down one tick; false once the effect has run out. */
    public boolean tickDown() {
        return --this.duration > 0;
    }

    @Override
    public String toString() {
        return this.effect + " x " + (this.amplifier + 1) + ", Duration: " + this.duration + (this.ambient ? ", ambient" : "") + (this.visible ? "" : ", hidden");
    }
}
