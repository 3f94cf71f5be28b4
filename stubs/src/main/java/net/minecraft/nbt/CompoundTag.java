// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag (not Mojang's code): named tags in a map. Getters
// return 0/false/""/a new empty tag for a missing key or a key of another type, like vanilla (getUUID throws, like
// vanilla).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags;

    public CompoundTag() {
        this(new HashMap<>());
    }

    protected CompoundTag(Map<String, Tag> tags) {
        this.tags = tags;
    }

    @Override
    public byte m_7060_() {
        return 10;
    }

    /** put: returns the previous tag. */
    public Tag m_128365_(String key, Tag value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        return this.tags.put(key, value);
    }

    public void m_128344_(String key, byte v) {
        this.tags.put(key, ByteTag.m_128266_(v));
    }

    public void m_128376_(String key, short v) {
        this.tags.put(key, ShortTag.m_129258_(v));
    }

    public void m_128405_(String key, int v) {
        this.tags.put(key, IntTag.m_128679_(v));
    }

    public void m_128350_(String key, float v) {
        this.tags.put(key, FloatTag.m_128566_(v));
    }

    public void m_128347_(String key, double v) {
        this.tags.put(key, DoubleTag.m_128500_(v));
    }

    public void m_128359_(String key, String v) {
        this.tags.put(key, StringTag.m_129297_(v));
    }

    /** putBoolean: stored as a byte 1/0. */
    public void m_128379_(String key, boolean v) {
        this.tags.put(key, ByteTag.m_128266_((byte) (v ? 1 : 0)));
    }

    /** putUUID: stored as four ints, most significant first. */
    public void m_128362_(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        this.tags.put(key, new IntArrayTag(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }

    /** hasUUID. */
    public boolean m_128403_(String key) {
        return this.tags.get(key) instanceof IntArrayTag a && a.m_128648_().length == 4;
    }

    /** getUUID: an absent key throws, as NbtUtils.loadUUID(null) does. */
    public UUID m_128342_(String key) {
        if (!this.tags.containsKey(key)) throw new NullPointerException("No UUID tag '" + key + "'");
        // A present key holding a tag other than an int array gives a UUID built from four zero
        // ints here, where vanilla throws IllegalArgumentException for a tag that is not an int
        // array.
        int[] a = this.tags.get(key) instanceof IntArrayTag t ? t.m_128648_() : new int[4];
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    /** getTagType: 0 when absent. */
    public byte m_128435_(String key) {
        Tag t = this.tags.get(key);
        return t == null ? 0 : t.m_7060_();
    }

    /** contains. */
    public boolean m_128441_(String key) {
        return this.tags.containsKey(key);
    }

    /** contains(key, type): type 99 matches any number. */
    public boolean m_128425_(String key, int type) {
        int id = this.m_128435_(key);
        if (id == type) return true;
        return type == 99 && id >= 1 && id <= 6;
    }

    private NumericTag num(String key) {
        return this.tags.get(key) instanceof NumericTag n ? n : null;
    }

    public byte m_128445_(String key) {
        NumericTag n = num(key);
        return n == null ? 0 : n.m_7063_();
    }

    public int m_128451_(String key) {
        NumericTag n = num(key);
        return n == null ? 0 : n.m_7047_();
    }

    public float m_128457_(String key) {
        NumericTag n = num(key);
        return n == null ? 0.0F : n.m_7057_();
    }

    public double m_128459_(String key) {
        NumericTag n = num(key);
        return n == null ? 0.0D : n.m_7061_();
    }

    public String m_128461_(String key) {
        return this.tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
    }

    public boolean m_128471_(String key) {
        return this.m_128445_(key) != 0;
    }

    public CompoundTag m_128469_(String key) {
        return this.tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** getList(key, elementType): an empty list when absent or of another element type. */
    public ListTag m_128437_(String key, int type) {
        if (this.tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type)) return l;
        return new ListTag();
    }

    /** get: the tag under the key, or null. */
    public Tag m_128423_(String key) {
        return this.tags.get(key);
    }

    /** getAllKeys */
    public java.util.Set<String> m_128431_() {
        return this.tags.keySet();
    }

    public void m_128473_(String key) {
        this.tags.remove(key);
    }

    /** merge: copies every tag of the other in; compounds merge recursively. */
    public CompoundTag m_128391_(CompoundTag other) {
        for (String key : other.tags.keySet()) {
            Tag t = other.tags.get(key);
            if (t instanceof CompoundTag c && this.tags.get(key) instanceof CompoundTag mine) mine.m_128391_(c);
            else this.m_128365_(key, t.m_6426_());
        }
        return this;
    }

    @Override
    public CompoundTag m_6426_() {
        Map<String, Tag> copy = new HashMap<>();
        this.tags.forEach((k, v) -> copy.put(k, v.m_6426_()));
        return new CompoundTag(copy);
    }

    @Override
    public String m_7916_() {
        // Keys outside this set, and string values, are quoted by quoteAndEscape, which here
        // always uses double quotes; vanilla switches to single quotes when the first quote in the
        // text is a double quote.
        return "{" + this.tags.keySet().stream().sorted().map(k -> (k.matches("[A-Za-z0-9._+-]+") ? k : StringTag.m_129303_(k)) + ":"
                + (this.tags.get(k) instanceof StringTag s ? s.toString() : this.tags.get(k).m_7916_())).collect(Collectors.joining(",")) + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(this.tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public String toString() {
        return this.m_7916_();
    }
}
