/*
 * Sends a boss's health from the server to its copy on the client. The float is written before the
 * entity id and read back in that order. handle runs on the client thread, finds the entity by id
 * and applies the value only when it is a BossEntity, calling HealthManager.updateHealth from
 * inside AccessChecker.performPrivilegedAction.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncBossHealth {
    private final float health;
    private final int bossEntity;

    public S2CSyncBossHealth(float health, int bossEntity) {
        this.health = health;
        this.bossEntity = bossEntity;
    }

    public S2CSyncBossHealth(FriendlyByteBuf buf) {
        this(buf.readFloat(), buf.readInt());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeFloat(this.health);
        buf.writeInt(this.bossEntity);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.bossEntity);
                // An id that is unknown or that names an entity which is not a BossEntity is
                // ignored, and the packet then stays unmarked as handled.
                if (entity instanceof BossEntity bossEntity) {
                    // The client copy's stored health, read for the boss bar, animations and death.
                    AccessChecker.performPrivilegedAction(() -> HealthManager.updateHealth(bossEntity, this.health));
                    context.get().setPacketHandled(true);
                }
            }
        });
    }
}
