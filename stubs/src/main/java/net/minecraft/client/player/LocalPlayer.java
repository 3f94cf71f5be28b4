// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer (not Mojang's code): the client's player.
// The host's input acts on the server player, so after its own tick the local player takes the server player's
// position, rotation, motion, synched data (health included), game mode and inventory (standing in for the movement,
// data, health and inventory sync of the game's connection).
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
    public final ClientPacketListener f_108617_;
    protected final Minecraft f_108619_;
    private final ServerPlayer serverPlayer;
    /** Chat and action-bar lines received and not yet read by the host. */
    public final List<String> chatLog = new ArrayList<>();

    public LocalPlayer(Minecraft minecraft, ClientLevel level, ClientPacketListener connection, ServerPlayer serverPlayer) {
        super(level, serverPlayer.m_36316_());
        this.f_108619_ = minecraft;
        this.f_108617_ = connection;
        this.serverPlayer = serverPlayer;
        this.m_20234_(serverPlayer.m_19879_());
        this.m_20084_(serverPlayer.m_20148_());
        this.follow();
        this.m_20343_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
    }

    /** Copies the server player's state onto this copy. */
    private void follow() {
        ServerPlayer p = this.serverPlayer;
        this.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_());
        this.m_146922_(p.m_146908_());
        this.m_146926_(p.m_146909_());
        this.f_20885_ = p.f_20885_;
        this.f_20883_ = p.f_20883_;
        this.m_20256_(p.m_20184_());
        for (int i = 0; i < p.m_150109_().m_6643_(); i++) {
            this.m_150109_().m_6836_(i, p.m_150109_().m_8020_(i).m_41777_());
        }
        this.m_150109_().f_35977_ = p.m_150109_().f_35977_;
        for (SynchedEntityData.DataItem<?> item : p.m_20088_().f_135345_.values()) this.copy(item);
    }

    private <T> void copy(SynchedEntityData.DataItem<T> item) {
        this.f_19804_.m_135381_(item.m_135396_(), item.m_135403_());
    }

    /** sendSystemMessage: the local player shows it in its own chat. */
    @Override
    public void m_213846_(Component message) {
        this.chatLog.add(message.getString());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.follow();
    }

    @Override
    public boolean m_5833_() {
        return this.serverPlayer.m_5833_();
    }

    @Override
    public boolean m_7500_() {
        return this.serverPlayer.m_7500_();
    }
}
