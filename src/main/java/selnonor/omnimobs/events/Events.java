/*
 * Server-side Forge event handlers. Teleport commands are cancelled for players whose
 * EntityRemover tag sets the immovability flag. BossEntity teleport commands are allowed only when
 * a player is within 1 block of the destination. The handlers also run two tick routines at the
 * start of each server tick, and run Tests when a player joins a server-side level while the
 * config allows it.
 */
package selnonor.omnimobs.events;

import selnonor.omnimobs.CommonConfig;
import selnonor.omnimobs.OmniMobs;
import selnonor.omnimobs.Tests;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.RemoveDeadEntities;
import selnonor.omnimobs.entities.selnonor.powers.Respawning;
import selnonor.omnimobs.items.EntityRemover;
import selnonor.omnimobs.util.EntityUtil;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "omnimobs")
public class Events {

    @SubscribeEvent
    public static void onTeleport(EntityTeleportEvent.TeleportCommand event) {
        if (event.getEntity() instanceof Player player) {
            CompoundTag compoundTag = EntityRemover.getEntityRemoverCompoundTag(player);
            // A null tag, or a tag without the flag, lets the player's teleport go ahead.
            if (compoundTag != null && compoundTag.m_128471_("omnimobs_playerImmovability")) {
                event.setCanceled(true);
                return;
            }
        }

        if (!(event.getEntity() instanceof BossEntity)) {
            return;
        }

        // Only allow teleportation onto a player
        boolean isPlayer = false;
        // Searches radius 1 around the destination coordinates, and one Player found there is
        // enough.
        for (Entity entity : EntityUtil.entityList(1, event.getEntity().m_9236_(), event.getTargetX(), event.getTargetY(), event.getTargetZ())) {
            if (entity instanceof Player) {
                isPlayer = true;
                break;
            }
        }
        if (!isPlayer) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The handler receives both the START and END phases. Without this check both routines
        // would run twice per tick.
        if (event.phase == TickEvent.Phase.START) {
            RemoveDeadEntities.tick();
            Respawning.tick();
        }
    }

    // Test stuff goes here
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        // m_5776_() must be false, so tests run only in the server-side level and only when the
        // config enables them.
        if (!event.getLevel().m_5776_() && CommonConfig.runTests) {
            OmniMobs.logGame("Running tests...", player);
            // Any exception from building or running the tests is caught and only its message is
            // sent to the player, so the join event carries on.
            try {
                Tests tests = new Tests(event.getLevel(), player);
                tests.runTests();
            } catch (Exception e) {
                OmniMobs.logErrGame("Failed to run tests: " + e.getMessage(), player);
            }
        }
    }
}
