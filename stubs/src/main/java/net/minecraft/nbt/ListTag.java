// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ListTag (not Mojang's code): a list of tags of one type; typed
// getters return 0/""/empty when the index or type does not match.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    @Override
    public byte m_7060_() {
        return 9;
    }

    /** getElementType. */
    public int m_7264_() {
        return this.type;
    }

    @Override
    public Tag get(int i) {
        return this.list.get(i);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    private void check(Tag tag) {
        // Vanilla also refuses a tag of type 0, but with its usual "Trying to add tag of type 0 to
        // list of …" message; only the message differs here.
        if (tag.m_7060_() == 0) throw new UnsupportedOperationException("Invalid tag type 0");
        if (this.type == 0) this.type = tag.m_7060_();
        else if (this.type != tag.m_7060_()) throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + this.type);
    }

    @Override
    public Tag set(int i, Tag tag) {
        check(tag);
        return this.list.set(i, tag);
    }

    @Override
    public void add(int i, Tag tag) {
        check(tag);
        this.list.add(i, tag);
    }

    @Override
    public Tag remove(int i) {
        Tag t = this.list.remove(i);
        if (this.list.isEmpty()) this.type = 0;
        return t;
    }

    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public double m_128772_(int i) {
        return i >= 0 && i < size() && get(i) instanceof DoubleTag t ? t.m_7061_() : 0.0D;
    }

    public float m_128775_(int i) {
        return i >= 0 && i < size() && get(i) instanceof FloatTag t ? t.m_7057_() : 0.0F;
    }

    public String m_128778_(int i) {
        return i >= 0 && i < size() ? get(i).m_7916_() : "";
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : this.list) copy.add(t.m_6426_());
        return copy;
    }

    @Override
    public String m_7916_() {
        return "[" + this.list.stream().map(t -> t instanceof StringTag s ? s.toString() : t.m_7916_()).collect(Collectors.joining(",")) + "]";
    }

    @Override
    public String toString() {
        return this.m_7916_();
    }
}
