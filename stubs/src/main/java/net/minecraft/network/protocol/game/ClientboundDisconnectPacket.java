// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundDisconnectPacket (not Mojang's code):
// the server dropped the player (kicked), with the reason.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundDisconnectPacket(Component reason) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleDisconnect(this);
    }
}
