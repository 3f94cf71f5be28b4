// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.Tag (not Mojang's code): an NBT value with its type id.
package net.minecraft.nbt;

public interface Tag {
    /** getId: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound. */
    byte m_7060_();

    /** copy: a deep copy. */
    Tag m_6426_();

    /** getAsString: the SNBT form. */
    String m_7916_();
}
