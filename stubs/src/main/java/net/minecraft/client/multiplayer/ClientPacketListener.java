// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientPacketListener (not Mojang's code): applies
// the server's packets to the client: entity copies made through their type's factory, synched data, moves (lerped
// like the game), motion, removal, entity events, boss bars into the boss overlay, sounds into the sound manager,
// particles through the particle engine, blocks, time, teams into the level's scoreboard, chat (kept for the host) and disconnect.
package net.minecraft.client.multiplayer;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundBlockUpdatePacket;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.network.protocol.game.ClientboundDisconnectPacket;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ClientboundSetPlayerTeamPacket;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.network.protocol.game.ClientboundTeleportEntityPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.scores.Scoreboard;

public class ClientPacketListener implements ClientGamePacketListener {
    private final Minecraft minecraft;
    private final Random random = new Random();
    private ClientLevel level;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void setLevel(ClientLevel level) {
        this.level = level;
    }

    /** An entity of this level, but never the local player (which follows its server player). */
    private Entity entity(int id) {
        Entity entity = this.level == null ? null : this.level.m_6815_(id);
        // Minecraft applies synched data and motion packets to the local player as well, motion
        // being how it receives knockback; this stub drops both for it.
        return entity == this.minecraft.f_91074_ ? null : entity;
    }

    @Override
    public void handleAddEntity(ClientboundAddEntityPacket packet) {
        if (this.level == null || (this.minecraft.f_91074_ != null && packet.id() == this.minecraft.f_91074_.m_19879_())) {
            return;
        }
        Entity entity = packet.type().m_20615_(this.level);
        if (entity == null) {
            return;
        }
        // Minecraft passes the packet to the entity's recreateFromPacket, which subclasses may
        // override; this stub sets id, UUID, position and rotations itself, so such overrides
        // never run.
        entity.m_20234_(packet.id());
        entity.m_20084_(packet.uuid());
        entity.m_7678_(packet.x(), packet.y(), packet.z(), packet.yRot(), packet.xRot());
        entity.m_146867_();
        entity.m_5616_(packet.yHeadRot());
        if (entity instanceof LivingEntity living) {
            living.f_20886_ = packet.yHeadRot();
            living.m_5618_(packet.yRot());
            living.f_20884_ = packet.yRot();
        }
        entity.m_20256_(packet.motion());
        this.level.m_104627_(packet.id(), entity);
    }

    @Override
    public void handleSetEntityData(ClientboundSetEntityDataPacket packet) {
        Entity entity = this.entity(packet.id());
        if (entity != null) {
            entity.m_20088_().m_135356_(packet.packedItems());
        }
    }

    @Override
    public void handleTeleportEntity(ClientboundTeleportEntityPacket packet) {
        Entity entity = this.entity(packet.id());
        if (entity != null) {
            entity.m_6453_(packet.x(), packet.y(), packet.z(), packet.yRot(), packet.xRot(), 3, true);
            entity.m_5616_(packet.yHeadRot());
            entity.m_6853_(packet.onGround());
        }
    }

    @Override
    public void handleSetEntityMotion(ClientboundSetEntityMotionPacket packet) {
        Entity entity = this.entity(packet.id());
        if (entity != null) {
            entity.m_20256_(packet.motion());
        }
    }

    @Override
    public void handleRemoveEntities(ClientboundRemoveEntitiesPacket packet) {
        if (this.level != null) {
            packet.m_182730_().forEach(id -> this.level.m_171642_(id, Entity.RemovalReason.DISCARDED));
        }
    }

    @Override
    public void handleEntityEvent(ClientboundEntityEventPacket packet) {
        Entity entity = this.level == null ? null : this.level.m_6815_(packet.entityId());
        if (entity != null) {
            entity.m_7822_(packet.eventId());
        }
    }

    @Override
    public void handleBossUpdate(ClientboundBossEventPacket packet) {
        var events = this.minecraft.f_91065_.m_93090_().f_93699_;
        switch (packet.operation()) {
            case ADD -> events.put(packet.id(), new LerpingBossEvent(packet.id(), packet.name(), packet.progress(), packet.color(), packet.overlay()));
            case REMOVE -> events.remove(packet.id());
            case UPDATE -> {
                LerpingBossEvent event = events.get(packet.id());
                if (event != null) {
                    event.m_6456_(packet.name());
                    event.m_142711_(packet.progress());
                    event.f_18842_ = packet.color();
                    event.f_18843_ = packet.overlay();
                }
            }
        }
    }

    @Override
    public void handleSoundEvent(ClientboundSoundPacket packet) {
        this.minecraft.m_91106_().m_120367_(new SimpleSoundInstance(packet.sound(), packet.source(), packet.volume(), packet.pitch(), RandomSource.m_216335_(packet.seed()), packet.x(), packet.y(), packet.z()));
    }

    /** One particle with the given motion when count is 0, else count particles spread around the point. */
    @Override
    public void handleParticleEvent(ClientboundLevelParticlesPacket packet) {
        if (this.level == null) {
            return;
        }
        // Minecraft catches and logs an exception from each particle it adds; here it propagates
        // to the caller.
        if (packet.count() == 0) {
            double speed = packet.maxSpeed();
            this.level.m_7106_(packet.particle(), packet.x(), packet.y(), packet.z(), speed * packet.xDist(), speed * packet.yDist(), speed * packet.zDist());
            return;
        }
        for (int i = 0; i < packet.count(); i++) {
            double dx = this.random.nextGaussian() * packet.xDist(), dy = this.random.nextGaussian() * packet.yDist(), dz = this.random.nextGaussian() * packet.zDist();
            double sx = this.random.nextGaussian() * packet.maxSpeed(), sy = this.random.nextGaussian() * packet.maxSpeed(), sz = this.random.nextGaussian() * packet.maxSpeed();
            this.level.m_7106_(packet.particle(), packet.x() + dx, packet.y() + dy, packet.z() + dz, sx, sy, sz);
        }
    }

    @Override
    public void handleBlockUpdate(ClientboundBlockUpdatePacket packet) {
        if (this.level != null) {
            this.level.m_7731_(packet.pos(), packet.blockState(), 19);
        }
    }

    @Override
    public void handleSetTime(ClientboundSetTimePacket packet) {
        if (this.level != null) {
            // Minecraft also sets the level's day time from this packet; this stub sets only game
            // time.
            this.level.setGameTime(packet.gameTime());
        }
    }

    @Override
    public void handleSetPlayerTeamPacket(ClientboundSetPlayerTeamPacket packet) {
        if (this.level == null) return;
        Scoreboard scoreboard = this.level.m_6188_();
        // Minecraft also applies team settings and members when a team is created and accepts a
        // settings update; here only these four methods act and any other throws.
        switch (packet.method()) {
            case 0 -> scoreboard.m_83492_(packet.name());
            case 1 -> scoreboard.m_83475_(scoreboard.m_83489_(packet.name()));
            case 3 -> packet.players().forEach(player -> scoreboard.m_6546_(player, scoreboard.m_83489_(packet.name())));
            case 4 -> packet.players().forEach(scoreboard::m_83495_);
            default -> throw new IllegalArgumentException("Unknown team method " + packet.method());
        }
    }

    @Override
    public void handleSystemChat(ClientboundSystemChatPacket packet) {
        // Minecraft shows system chat in the chat window or action bar; this stub keeps the text
        // in the player's chatLog, or prints it when there is no player.
        String line = (packet.overlay() ? "[Action bar] " : "") + packet.content().getString();
        if (this.minecraft.f_91074_ != null) {
            this.minecraft.f_91074_.chatLog.add(line);
        } else {
            System.out.println("[Chat] " + line);
        }
    }

    @Override
    public void handleDisconnect(ClientboundDisconnectPacket packet) {
        System.out.println("[Disconnected] " + packet.reason().getString());
        this.minecraft.leaveWorld();
    }
}
