// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.AABB (not Mojang's code): an axis-aligned box with
// vanilla's maths (intersection, inflate, move, expand).
package net.minecraft.world.phys;

public class AABB {
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    /** inflate(x, y, z): grows every side. */
    public AABB m_82377_(double x, double y, double z) {
        return new AABB(this.f_82288_ - x, this.f_82289_ - y, this.f_82290_ - z, this.f_82291_ + x, this.f_82292_ + y, this.f_82293_ + z);
    }

    public AABB m_82400_(double v) {
        return this.m_82377_(v, v, v);
    }

    /** move. */
    public AABB m_82386_(double x, double y, double z) {
        return new AABB(this.f_82288_ + x, this.f_82289_ + y, this.f_82290_ + z, this.f_82291_ + x, this.f_82292_ + y, this.f_82293_ + z);
    }

    public AABB m_82383_(Vec3 v) {
        return this.m_82386_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    /** intersects. */
    public boolean m_82381_(AABB o) {
        return this.m_82314_(o.f_82288_, o.f_82289_, o.f_82290_, o.f_82291_, o.f_82292_, o.f_82293_);
    }

    public boolean m_82314_(double x0, double y0, double z0, double x1, double y1, double z1) {
        return this.f_82288_ < x1 && this.f_82291_ > x0 && this.f_82289_ < y1 && this.f_82292_ > y0 && this.f_82290_ < z1 && this.f_82293_ > z0;
    }

    /** contains. */
    public boolean m_82390_(Vec3 v) {
        return v.f_82479_ >= this.f_82288_ && v.f_82479_ < this.f_82291_ && v.f_82480_ >= this.f_82289_ && v.f_82480_ < this.f_82292_ && v.f_82481_ >= this.f_82290_ && v.f_82481_ < this.f_82293_;
    }

    @Override
    public boolean equals(Object o) {
        // Bounds are compared with == in this stub, so a 0.0 bound equals a -0.0 one and a NaN
        // bound never equals itself, unlike the game's AABB, which compares each bound with
        // Double.compare.
        return o instanceof AABB b && b.f_82288_ == this.f_82288_ && b.f_82289_ == this.f_82289_ && b.f_82290_ == this.f_82290_
                && b.f_82291_ == this.f_82291_ && b.f_82292_ == this.f_82292_ && b.f_82293_ == this.f_82293_;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[]{this.f_82288_, this.f_82289_, this.f_82290_, this.f_82291_, this.f_82292_, this.f_82293_});
    }

    @Override
    public String toString() {
        return "AABB[" + this.f_82288_ + ", " + this.f_82289_ + ", " + this.f_82290_ + "] -> [" + this.f_82291_ + ", " + this.f_82292_ + ", " + this.f_82293_ + "]";
    }
}
