// Stand-in for Minecraft 1.20.1's net.minecraft.world.BossEvent (not Mojang's code): a boss bar's id, name, progress
// (0 to 1), colour and overlay.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/**
 * Vanilla's class also has darken-screen, boss-music and world-fog flags and colour and overlay
 * setters, none of which this stub has.
 */
public abstract class BossEvent {
    public final UUID f_18840_;
    public Component f_18841_;
    protected float f_146638_;
    public BossEvent.BossBarColor f_18842_;
    public BossEvent.BossBarOverlay f_18843_;

    public BossEvent(UUID id, Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
        this.f_18840_ = id;
        this.f_18841_ = name;
        this.f_18842_ = color;
        this.f_18843_ = overlay;
        this.f_146638_ = 1.0F;
    }

    /** getId */
    public UUID m_18860_() {
        return this.f_18840_;
    }

    /** getName */
    public Component m_18861_() {
        return this.f_18841_;
    }

    /** setName */
    public void m_6456_(Component name) {
        this.f_18841_ = name;
    }

    /** getProgress */
    public float m_142717_() {
        return this.f_146638_;
    }

    /** setProgress */
    public void m_142711_(float progress) {
        this.f_146638_ = progress;
    }

    /** getColor */
    public BossEvent.BossBarColor m_18862_() {
        return this.f_18842_;
    }

    /** getOverlay */
    public BossEvent.BossBarOverlay m_18863_() {
        return this.f_18843_;
    }

    public enum BossBarColor {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
    }

    public enum BossBarOverlay {
        PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
    }
}
