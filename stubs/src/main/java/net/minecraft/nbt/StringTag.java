// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.StringTag (not Mojang's code): an immutable string tag.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String data;

    private StringTag(String data) {
        this.data = data;
    }

    /** valueOf. */
    public static StringTag m_129297_(String data) {
        return new StringTag(data);
    }

    @Override
    public byte m_7060_() {
        return 8;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    /** The raw string (getAsString is the quoted SNBT form only in quoteAndEscape; vanilla returns it raw). */
    @Override
    public String m_7916_() {
        return this.data;
    }

    /** quoteAndEscape. */
    public static String m_129303_(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringTag t && t.data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return m_129303_(this.data);
    }
}
