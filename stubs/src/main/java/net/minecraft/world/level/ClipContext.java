// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ClipContext (not Mojang's code): a ray from one point to
// another and which blocks (and fluids) stop it; Level.m_45547_ walks it.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public Vec3 f_45688_;
    public Vec3 f_45689_;
    public ClipContext.Block f_45690_;
    public ClipContext.Fluid f_45691_;
    public Entity entity;

    public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity) {
        this.f_45688_ = from;
        this.f_45689_ = to;
        this.f_45690_ = block;
        this.f_45691_ = fluid;
        this.entity = entity;
    }

    /** getFrom */
    public Vec3 m_45702_() {
        return this.f_45688_;
    }

    /** getTo */
    public Vec3 m_45693_() {
        return this.f_45689_;
    }

    /** Whether the ray stops in this block: its collision box, or water when fluids count. */
    public boolean stopsAt(BlockState state) {
        if (state.m_60713_(Blocks.f_49990_)) return this.f_45691_ != ClipContext.Fluid.NONE;
        return state.m_60734_().f_60443_;
    }

    public enum Block {
        COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING
    }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY, WATER
    }
}
