// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Block (not Mojang's code): a kind of block with a
// name, hardness (destroy time; -1 unbreakable), friction and whether it has a collision box.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String name;
    public final float destroyTime;
    public final float f_49790_;
    public final boolean f_60443_;
    private final BlockState defaultState;

    public Block(String name, float destroyTime, float friction, boolean hasCollision) {
        this.name = name;
        this.destroyTime = destroyTime;
        this.f_49790_ = friction;
        this.f_60443_ = hasCollision;
        this.defaultState = new BlockState(this);
    }

    /** defaultBlockState */
    public BlockState m_49966_() {
        return this.defaultState;
    }

    /** getFriction */
    public float m_49958_() {
        return this.f_49790_;
    }

    @Override
    public String toString() {
        return "Block{minecraft:" + this.name + "}";
    }
}
