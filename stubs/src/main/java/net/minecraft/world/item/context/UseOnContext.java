// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.context.UseOnContext (not Mojang's code): a player using
// the held stack on a block face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
    @Nullable
    private final Player player;
    private final BlockHitResult hitResult;
    private final Level level;
    private final ItemStack itemStack;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this(player.m_9236_(), player, hand, player.m_21120_(hand), hit);
    }

    /**
     * The hand argument is not kept in this stub, unlike Minecraft's UseOnContext, which stores it
     * and returns it from getHand.
     */
    protected UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.player = player;
        this.hitResult = hit;
        this.itemStack = stack;
        this.level = level;
    }

    /** getClickedPos. */
    public BlockPos m_8083_() {
        return this.hitResult.m_82425_();
    }

    /** getClickedFace. */
    public Direction m_43719_() {
        return this.hitResult.m_82434_();
    }

    /** getItemInHand. */
    public ItemStack m_43722_() {
        return this.itemStack;
    }

    /** getPlayer. */
    @Nullable
    public Player m_43723_() {
        return this.player;
    }

    /** getLevel. */
    public Level m_43725_() {
        return this.level;
    }
}
