// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerEntity (not Mojang's code): sends one tracked
// entity's state to the players who see it: the add packet (and its non-default synched data) when a player starts
// seeing it, then each tick a teleport when position or rotation changed, motion when it changed, and the dirty
// synched data; a remove packet when a player stops seeing it.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ClientboundTeleportEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Any change of position, rotation or on-ground state goes out as a full teleport, compared as
 * exact floats; vanilla sends relative move and rotation packets built from quantized values, a
 * separate head-rotation packet, and a teleport only now and then.
 */
public class ServerEntity {
    public final ServerLevel f_8509_;
    public final Entity f_8510_;
    public final int f_8511_;
    public final boolean f_8512_;
    private final Consumer<Packet<?>> broadcast;
    private final Consumer<Packet<?>> broadcastAndSend;
    private double xp, yp, zp;
    private float yRotp, xRotp, yHeadRotp;
    private boolean wasOnGround;
    private Vec3 ap;
    public int f_8516_;

    public ServerEntity(ServerLevel level, Entity entity, int updateInterval, boolean trackDelta, Consumer<Packet<?>> broadcast,
                        Consumer<Packet<?>> broadcastAndSend) {
        this.f_8509_ = level;
        this.f_8510_ = entity;
        // Clamped to at least 1 here; vanilla stores the interval as given.
        this.f_8511_ = Math.max(1, updateInterval);
        this.f_8512_ = trackDelta;
        this.broadcast = broadcast;
        this.broadcastAndSend = broadcastAndSend;
        this.remember();
        this.ap = entity.m_20184_();
    }

    private void remember() {
        this.xp = this.f_8510_.m_20185_();
        this.yp = this.f_8510_.m_20186_();
        this.zp = this.f_8510_.m_20189_();
        this.yRotp = this.f_8510_.m_146908_();
        this.xRotp = this.f_8510_.m_146909_();
        this.yHeadRotp = this.f_8510_.m_6080_();
        this.wasOnGround = this.f_8510_.m_20096_();
    }

    /** sendChanges */
    public void m_8533_() {
        Entity e = this.f_8510_;
        if (this.f_8516_ % this.f_8511_ == 0 || e.f_19812_ || e.m_20088_().m_135352_()) {
            if (e.m_20185_() != this.xp || e.m_20186_() != this.yp || e.m_20189_() != this.zp || e.m_146908_() != this.yRotp
                    || e.m_146909_() != this.xRotp || e.m_6080_() != this.yHeadRotp || e.m_20096_() != this.wasOnGround) {
                this.broadcast.accept(new ClientboundTeleportEntityPacket(e));
                this.remember();
            }
            if (this.f_8512_ || e.f_19812_) {
                Vec3 motion = e.m_20184_();
                if (motion.m_82557_(this.ap) > 1.0E-7D) {
                    this.ap = motion;
                    this.broadcast.accept(new ClientboundSetEntityMotionPacket(e.m_19879_(), motion));
                }
            }
            List<SynchedEntityData.DataValue<?>> dirty = e.m_20088_().m_135378_();
            if (dirty != null) this.broadcastAndSend.accept(new ClientboundSetEntityDataPacket(e.m_19879_(), dirty));
            e.f_19812_ = false;
        }
        this.f_8516_++;
        if (e.f_19864_) {
            this.broadcastAndSend.accept(new ClientboundSetEntityMotionPacket(e.m_19879_(), e.m_20184_()));
            e.f_19864_ = false;
        }
    }

    /** removePairing: the player stops seeing the entity. */
    public void m_8534_(ServerPlayer player) {
        this.f_8510_.m_6452_(player);
        player.f_8906_.m_9829_(new ClientboundRemoveEntitiesPacket(this.f_8510_.m_19879_()));
    }

    /** addPairing: the player starts seeing the entity. */
    public void m_8541_(ServerPlayer player) {
        this.m_8536_(player.f_8906_::m_9829_);
        this.f_8510_.m_6457_(player);
    }

    /** sendPairingData */
    public void m_8536_(Consumer<Packet<?>> sender) {
        // Vanilla also sends attributes, equipment, passengers and leash here, and bundles the
        // pairing packets into one.
        Entity e = this.f_8510_;
        sender.accept(new ClientboundAddEntityPacket(e));
        List<SynchedEntityData.DataValue<?>> values = e.m_20088_().m_252804_();
        if (values != null) sender.accept(new ClientboundSetEntityDataPacket(e.m_19879_(), values));
        if (this.f_8512_) sender.accept(new ClientboundSetEntityMotionPacket(e.m_19879_(), e.m_20184_()));
    }
}
