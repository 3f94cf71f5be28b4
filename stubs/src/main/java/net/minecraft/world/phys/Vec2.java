// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.Vec2 (not Mojang's code): an immutable float pair.
package net.minecraft.world.phys;

public class Vec2 {
    /** ZERO. */
    public static final Vec2 f_82462_ = new Vec2(0.0F, 0.0F);
    public final float f_82470_;
    public final float f_82471_;

    public Vec2(float x, float y) {
        this.f_82470_ = x;
        this.f_82471_ = y;
    }

    @Override
    public String toString() {
        return "(" + this.f_82470_ + ", " + this.f_82471_ + ")";
    }
}
