// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NumericTag (not Mojang's code): a number tag, readable as any
// numeric type.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    /** getAsNumber. */
    public abstract Number m_8103_();

    /**
     * Truncates toward zero, so a double or float -1.5 gives -1, where vanilla floors to -2.
     */
    public int m_7047_() {
        return this.m_8103_().intValue();
    }

    public float m_7057_() {
        return this.m_8103_().floatValue();
    }

    public double m_7061_() {
        return this.m_8103_().doubleValue();
    }

    public byte m_7063_() {
        return this.m_8103_().byteValue();
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == this.getClass() && ((NumericTag) o).m_8103_().equals(this.m_8103_());
    }

    @Override
    public int hashCode() {
        return this.m_8103_().hashCode();
    }

    @Override
    public String toString() {
        return this.m_7916_();
    }
}
