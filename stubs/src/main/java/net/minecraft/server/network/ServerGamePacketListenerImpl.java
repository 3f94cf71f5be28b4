// Stand-in for Minecraft 1.20.1's net.minecraft.server.network.ServerGamePacketListenerImpl (not Mojang's code): the
// server end of a player's connection. Server and client share the JVM: sending queues the packet's handling on the
// client (Minecraft.execute), where it runs against the client's ClientPacketListener at the next client tick.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundDisconnectPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerPlayerConnection {
    public final MinecraftServer f_9745_;
    public ServerPlayer f_9743_;
    /** Why the player was disconnected (kicked), or null while connected. */
    public Component disconnectReason;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.f_9745_ = server;
        this.f_9743_ = player;
        player.f_8906_ = this;
    }

    @Override
    public ServerPlayer m_142253_() {
        return this.f_9743_;
    }

    /** send: nothing goes out once disconnected. */
    @Override
    @SuppressWarnings("unchecked")
    public void m_9829_(Packet<?> packet) {
        if (this.disconnectReason != null) return;
        Packet<ClientGamePacketListener> p = (Packet<ClientGamePacketListener>) packet;
        Minecraft.m_91087_().execute(() -> {
            ClientPacketListener listener = Minecraft.m_91087_().m_91403_();
            if (listener != null) p.m_5797_(listener);
        });
    }

    /** disconnect: tells the client why, then the server drops the player. */
    public void m_9942_(Component reason) {
        if (this.disconnectReason != null) return;
        this.m_9829_(new ClientboundDisconnectPacket(reason));
        this.disconnectReason = reason;
        System.out.println(this.f_9743_.m_7755_().getString() + " lost connection: " + reason.getString());
        this.f_9745_.removePlayer(this.f_9743_);
    }
}
