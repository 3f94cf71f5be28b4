// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundSetTimePacket (not Mojang's code):
// the server's game time (sent on join and every 20 ticks).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetTimePacket(long gameTime) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleSetTime(this);
    }
}
