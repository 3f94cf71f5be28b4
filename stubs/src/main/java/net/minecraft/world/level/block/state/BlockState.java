// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockState (not Mojang's code): a block's
// state (the stand-in's blocks have one state each): air, hardness and a full-cube or empty collision shape.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block m_60734_() {
        return this.block;
    }

    /** is */
    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    /** isAir */
    public boolean m_60795_() {
        return this.block == Blocks.f_50016_;
    }

    /** getDestroySpeed: the block's hardness */
    public float m_60800_(BlockGetter level, BlockPos pos) {
        return this.block.destroyTime;
    }

    /** getCollisionShape */
    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.block.f_60443_ ? VoxelShape.BLOCK : VoxelShape.EMPTY;
    }

    /** getCollisionShape */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return this.m_60742_(level, pos, CollisionContext.m_82749_());
    }

    @Override
    public String toString() {
        return "minecraft:" + this.block.name;
    }
}
