// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundSystemChatPacket (not Mojang's code):
// a system message for the player's chat (or the action bar when overlay).
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSystemChatPacket(Component content, boolean overlay) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleSystemChat(this);
    }
}
