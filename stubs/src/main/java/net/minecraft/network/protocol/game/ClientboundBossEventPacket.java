// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundBossEventPacket (not Mojang's code):
// a boss bar shown (ADD), changed (UPDATE) or hidden (REMOVE) for one player, with its current values.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.BossEvent;

public record ClientboundBossEventPacket(Operation operation, UUID id, Component name, float progress, BossEvent.BossBarColor color,
                                         BossEvent.BossBarOverlay overlay) implements Packet<ClientGamePacketListener> {
    public ClientboundBossEventPacket(Operation operation, BossEvent event) {
        this(operation, event.m_18860_(), event.m_18861_(), event.m_142717_(), event.m_18862_(), event.m_18863_());
    }

    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleBossUpdate(this);
    }

    public enum Operation {
        ADD, UPDATE, REMOVE
    }
}
