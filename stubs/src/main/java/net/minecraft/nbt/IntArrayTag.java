// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.IntArrayTag (not Mojang's code): an int array tag (how UUIDs are
// stored).
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Not a List here, whereas vanilla's IntArrayTag is a CollectionTag of IntTag elements.
 */
public class IntArrayTag implements Tag {
    private final int[] data;

    public IntArrayTag(int[] data) {
        this.data = data;
    }

    /** getAsIntArray. */
    public int[] m_128648_() {
        return this.data;
    }

    @Override
    public byte m_7060_() {
        return 11;
    }

    @Override
    public IntArrayTag m_6426_() {
        return new IntArrayTag(this.data.clone());
    }

    @Override
    public String m_7916_() {
        return "[I;" + Arrays.stream(this.data).mapToObj(Integer::toString).collect(Collectors.joining(",")) + "]";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntArrayTag t && Arrays.equals(t.data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        return this.m_7916_();
    }
}
