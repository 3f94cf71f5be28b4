// Stand-in for Minecraft 1.20.1's net.minecraft.server.network.ServerPlayerConnection (not Mojang's code): a player's
// connection as entity tracking sees it.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public interface ServerPlayerConnection {
    /** getPlayer */
    ServerPlayer m_142253_();

    /** send */
    void m_9829_(Packet<?> packet);
}
