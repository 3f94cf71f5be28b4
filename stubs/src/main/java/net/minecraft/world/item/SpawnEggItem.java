// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.SpawnEggItem (not Mojang's code): used on a block on the
// server it spawns its type inside the clicked block when that block has no collision shape, otherwise in the block on
// the clicked face; centred, with a random yaw. One egg is used up unless the player is in creative mode.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties props) {
        super(props);
        this.defaultType = defaultType;
    }

    protected EntityType<? extends Mob> getDefaultType() {
        return this.defaultType;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel)) return InteractionResult.SUCCESS;
        ItemStack stack = context.m_43722_();
        BlockPos clicked = context.m_8083_();
        BlockPos pos = level.m_8055_(clicked).m_60812_(level, clicked).m_83281_() ? clicked : clicked.m_121945_(context.m_43719_());
        Entity entity = this.getDefaultType().m_20615_(level);
        if (entity != null) {
            float yaw = Mth.m_14177_(level.f_46441_.m_188501_() * 360.0F);
            entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yaw, 0.0F);
            if (entity instanceof Mob mob) {
                mob.m_5616_(yaw);
                mob.m_5618_(yaw);
            }
            if (level.m_7967_(entity)) {
                Player player = context.m_43723_();
                if (player == null || !player.m_7500_()) stack.m_41774_(1);
            }
        }
        return InteractionResult.CONSUME;
    }
}
