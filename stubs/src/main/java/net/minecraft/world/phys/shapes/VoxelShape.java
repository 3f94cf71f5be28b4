// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.VoxelShape (not Mojang's code): a block's shape,
// here either empty or one box (a full cube at the origin, moved to a block by m_83216_).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape(null);
    public static final VoxelShape BLOCK = new VoxelShape(new AABB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
    private final AABB box;

    private VoxelShape(AABB box) {
        this.box = box;
    }

    /** isEmpty */
    public boolean m_83281_() {
        return this.box == null;
    }

    /** move */
    public VoxelShape m_83216_(double x, double y, double z) {
        return this.box == null ? this : new VoxelShape(this.box.m_82386_(x, y, z));
    }

    /** bounds: throws for an empty shape, as the game does */
    public AABB m_83215_() {
        if (this.box == null) throw new UnsupportedOperationException("No bounds for empty shape.");
        return this.box;
    }
}
