// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataAccessor (not Mojang's code):
// the id of one synched entity value and its serializer.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    public final int f_135010_;
    public final EntityDataSerializer<T> f_135011_;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.f_135010_ = id;
        this.f_135011_ = serializer;
    }

    public int m_135015_() {
        return this.f_135010_;
    }

    public EntityDataSerializer<T> m_135016_() {
        return this.f_135011_;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntityDataAccessor<?> other && other.f_135010_ == this.f_135010_;
    }

    @Override
    public int hashCode() {
        return this.f_135010_;
    }

    @Override
    public String toString() {
        return "<entity data: " + this.f_135010_ + ">";
    }
}
