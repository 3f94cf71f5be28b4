package othermod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Game;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The boss tests' helper. It lives outside selnonor.omnimobs and net.minecraft, so its calls on a boss are
 * "another mod's" calls as the StackChecker sees them.
 */
public final class BossesOtherMod {
    /** Puts the egg in the player's hand, uses it on the block below (x, 64, z) and returns the boss it made. */
    public static Entity spawnFromEgg(Game game, String boss, int x, int z) {
        ItemStack egg = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("omnimobs", boss + "_spawn_egg")));
        game.onServer(() -> game.player().m_21008_(InteractionHand.MAIN_HAND, egg.m_41777_()));
        game.onClient(() -> game.client().f_91074_.m_21008_(InteractionHand.MAIN_HAND, egg.m_41777_()));
        game.runLine("useon " + x + " 63 " + z);
        return game.onServer(() -> find(game, boss, x, z));
    }

    public static Entity find(Game game, String type, int x, int z) {
        for (Entity e : ((ServerLevel) game.player().m_9236_()).m_8583_()) {
            if (ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135815_().equals(type) && e.m_20183_().equals(new BlockPos(x, 64, z))) return e;
        }
        return null;
    }

    /** The client's copy of a server entity. */
    public static Entity clientCopy(Game game, Entity serverEntity) {
        int id = serverEntity.m_19879_();
        return game.onClient(() -> game.client().f_91073_.m_6815_(id));
    }

    public static void setPos(Entity e, double x, double y, double z) {
        e.m_6034_(x, y, z);
    }

    public static void setTarget(Mob mob, LivingEntity target) {
        mob.m_6710_(target);
    }

    public static void stopNavigation(Mob mob) {
        mob.m_21573_().m_26573_();
    }

    /** Wraps another mod's action in the mod's privileged access. */
    public static void privileged(Runnable action) {
        selnonor.omnimobs.entities.anticheat.AccessChecker.performPrivilegedAction(action);
    }

    /** A forceful removal through the mod's public API, as other mods call it. */
    public static void remove(Entity e) {
        selnonor.omnimobs.util.EntityUtil.forceRemove(e, Entity.RemovalReason.DISCARDED);
    }
}
