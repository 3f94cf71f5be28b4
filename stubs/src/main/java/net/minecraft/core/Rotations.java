// Stand-in for Minecraft 1.20.1's net.minecraft.core.Rotations (not Mojang's code): three angles in degrees, wrapped
// to [0, 360) like vanilla.
package net.minecraft.core;

public class Rotations {
    protected final float x;
    protected final float y;
    protected final float z;

    public Rotations(float x, float y, float z) {
        this.x = !Float.isInfinite(x) && !Float.isNaN(x) ? x % 360.0F : 0.0F;
        this.y = !Float.isInfinite(y) && !Float.isNaN(y) ? y % 360.0F : 0.0F;
        this.z = !Float.isInfinite(z) && !Float.isNaN(z) ? z % 360.0F : 0.0F;
    }

    public float m_123156_() {
        return this.x;
    }

    public float m_123157_() {
        return this.y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Rotations r && r.x == this.x && r.y == this.y && r.z == this.z;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x) * 961 + Float.hashCode(this.y) * 31 + Float.hashCode(this.z);
    }

    @Override
    public String toString() {
        return "Rotations[" + this.x + ", " + this.y + ", " + this.z + "]";
    }
}
