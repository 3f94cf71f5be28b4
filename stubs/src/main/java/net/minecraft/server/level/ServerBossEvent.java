// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerBossEvent (not Mojang's code): a boss bar and the
// players who see it. Each change is sent to them as a ClientboundBossEventPacket; hidden bars send nothing.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

/**
 * Only progress and name changes are overridden here to reach the players, as UPDATE packets;
 * vanilla's ServerBossEvent also overrides the color, overlay, darken-screen, boss-music and fog
 * setters so that their changes are sent as well.
 */
public class ServerBossEvent extends BossEvent {
    public final Set<ServerPlayer> f_8296_ = new LinkedHashSet<>();
    public boolean f_8298_ = true;

    public ServerBossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    @Override
    public void m_142711_(float progress) {
        if (progress != this.f_146638_) {
            super.m_142711_(progress);
            this.broadcast(ClientboundBossEventPacket.Operation.UPDATE);
        }
    }

    @Override
    public void m_6456_(Component name) {
        if (!Objects.equals(name, this.f_18841_)) {
            super.m_6456_(name);
            this.broadcast(ClientboundBossEventPacket.Operation.UPDATE);
        }
    }

    private void broadcast(ClientboundBossEventPacket.Operation operation) {
        if (this.f_8298_) {
            ClientboundBossEventPacket packet = new ClientboundBossEventPacket(operation, this);
            for (ServerPlayer player : this.f_8296_) player.f_8906_.m_9829_(packet);
        }
    }

    /** addPlayer */
    public void m_6543_(ServerPlayer player) {
        if (this.f_8296_.add(player) && this.f_8298_) player.f_8906_.m_9829_(new ClientboundBossEventPacket(ClientboundBossEventPacket.Operation.ADD, this));
    }

    /** removePlayer */
    public void m_6539_(ServerPlayer player) {
        if (this.f_8296_.remove(player) && this.f_8298_) player.f_8906_.m_9829_(new ClientboundBossEventPacket(ClientboundBossEventPacket.Operation.REMOVE, this));
    }

    /** removeAllPlayers */
    public void m_7706_() {
        for (ServerPlayer player : List.copyOf(this.f_8296_)) this.m_6539_(player);
    }

    /** setVisible: shows or hides the bar for every player who has it. */
    public void m_8321_(boolean visible) {
        if (visible != this.f_8298_) {
            this.f_8298_ = visible;
            ClientboundBossEventPacket.Operation op = visible ? ClientboundBossEventPacket.Operation.ADD : ClientboundBossEventPacket.Operation.REMOVE;
            for (ServerPlayer player : this.f_8296_) player.f_8906_.m_9829_(new ClientboundBossEventPacket(op, this));
        }
    }
}
