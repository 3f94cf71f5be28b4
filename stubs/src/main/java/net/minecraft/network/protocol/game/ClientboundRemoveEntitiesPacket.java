// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket (not Mojang's
// code): entities the client should drop, by id.
package net.minecraft.network.protocol.game;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.network.protocol.Packet;

public class ClientboundRemoveEntitiesPacket implements Packet<ClientGamePacketListener> {
    public final IntList f_182717_;

    public ClientboundRemoveEntitiesPacket(int... ids) {
        this.f_182717_ = new IntArrayList(ids);
    }

    /** getEntityIds */
    public IntList m_182730_() {
        return this.f_182717_;
    }

    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleRemoveEntities(this);
    }
}
