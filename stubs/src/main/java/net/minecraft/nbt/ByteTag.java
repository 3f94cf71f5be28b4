// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ByteTag (not Mojang's code): an immutable byte tag.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    private final byte data;

    private ByteTag(byte data) {
        this.data = data;
    }

    /** valueOf. */
    public static ByteTag m_128266_(byte data) {
        return new ByteTag(data);
    }

    @Override
    public byte m_7060_() {
        return 1;
    }

    @Override
    public Number m_8103_() {
        return this.data;
    }

    @Override
    public String m_7916_() {
        return this.data + "b";
    }
}
