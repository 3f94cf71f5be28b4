// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.LerpingBossEvent (not Mojang's code): the
// client's copy of a boss bar; progress eases to a new value over 100 ms.
package net.minecraft.client.gui.components;

import java.util.UUID;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent {
    protected float f_93701_;
    protected long f_93702_;

    public LerpingBossEvent(UUID id, Component name, float progress, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
        super(id, name, color, overlay);
        this.f_93701_ = progress;
        this.f_146638_ = progress;
        this.f_93702_ = Util.m_137550_();
    }

    @Override
    public void m_142711_(float progress) {
        this.f_146638_ = this.m_142717_();
        this.f_93701_ = progress;
        this.f_93702_ = Util.m_137550_();
    }

    @Override
    public float m_142717_() {
        float f = Math.max(0.0F, Math.min(1.0F, (Util.m_137550_() - this.f_93702_) / 100.0F));
        return this.f_146638_ + (this.f_93701_ - this.f_146638_) * f;
    }
}
