// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundSetPlayerTeamPacket (not Mojang's
// code): a team change the client's scoreboard copies. method: 0 add the team, 1 remove it, 3 players join it,
// 4 players leave their team.
package net.minecraft.network.protocol.game;

import java.util.Collection;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetPlayerTeamPacket(int method, String name, Collection<String> players) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleSetPlayerTeamPacket(this);
    }
}
