// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.NbtPathArgument (not Mojang's code): NBT paths
// such as ForgeData.omnimobs_x or Tags[0] (compound keys, quoted keys, list indexes, negative from the end), and
// getting, setting and removing what they point at.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

public class NbtPathArgument {
    /** getPath */
    public static NbtPathArgument.NbtPath m_99498_(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, NbtPathArgument.NbtPath.class);
    }

    public static class NbtPath {
        private final String original;
        /** Each node is a String key or an Integer index. */
        private final List<Object> nodes;

        private NbtPath(String original, List<Object> nodes) {
            this.original = original;
            this.nodes = nodes;
        }

        public static NbtPath parse(String text) throws CommandSyntaxException {
            List<Object> nodes = new ArrayList<>();
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                if (c == '[') {
                    int end = text.indexOf(']', i);
                    if (end < 0) throw new CommandSyntaxException("Invalid NBT path element at " + i + ": " + text);
                    try {
                        nodes.add(Integer.parseInt(text.substring(i + 1, end).trim()));
                    } catch (NumberFormatException e) {
                        throw new CommandSyntaxException("Invalid NBT path element at " + i + ": " + text);
                    }
                    i = end + 1;
                } else if (c == '"') {
                    int end = text.indexOf('"', i + 1);
                    if (end < 0) throw new CommandSyntaxException("Unclosed quoted key: " + text);
                    nodes.add(text.substring(i + 1, end));
                    i = end + 1;
                } else if (c == '.' && !nodes.isEmpty()) {
                    i++;
                } else {
                    int end = i;
                    while (end < text.length() && ".[\"".indexOf(text.charAt(end)) < 0) end++;
                    if (end == i) throw new CommandSyntaxException("Invalid NBT path element at " + i + ": " + text);
                    nodes.add(text.substring(i, end));
                    i = end;
                }
            }
            if (nodes.isEmpty()) throw new CommandSyntaxException("Invalid NBT path: " + text);
            return new NbtPath(text, nodes);
        }

        private static Tag child(Tag parent, Object node) {
            if (node instanceof String key) return parent instanceof CompoundTag c ? c.m_128423_(key) : null;
            if (!(parent instanceof ListTag list)) return null;
            int index = (Integer) node < 0 ? list.size() + (Integer) node : (Integer) node;
            return index >= 0 && index < list.size() ? list.get(index) : null;
        }

        /** The parent of the last node, creating missing compounds on the way when asked. */
        private Tag parent(Tag root, boolean create) {
            Tag tag = root;
            for (int i = 0; i < this.nodes.size() - 1 && tag != null; i++) {
                Tag next = child(tag, this.nodes.get(i));
                if (next == null && create && tag instanceof CompoundTag c && this.nodes.get(i) instanceof String key) {
                    next = this.nodes.get(i + 1) instanceof String ? new CompoundTag() : new ListTag();
                    c.m_128365_(key, next);
                }
                tag = next;
            }
            return tag;
        }

        /** get: what the path points at, or a syntax error when nothing. */
        public List<Tag> m_99638_(Tag root) throws CommandSyntaxException {
            Tag parent = this.parent(root, false);
            Tag found = parent == null ? null : child(parent, this.nodes.get(this.nodes.size() - 1));
            if (found == null) throw new CommandSyntaxException("Found no elements matching " + this.original);
            return List.of(found);
        }

        /** The tag at the path, made (a compound or list like the given one) when missing. */
        public Tag getOrCreate(Tag root, Tag like) throws CommandSyntaxException {
            Tag parent = this.parent(root, true);
            Object last = this.nodes.get(this.nodes.size() - 1);
            Tag found = parent == null ? null : child(parent, last);
            if (found == null && parent instanceof CompoundTag c && last instanceof String key) {
                found = like instanceof ListTag ? new ListTag() : new CompoundTag();
                c.m_128365_(key, found);
            }
            if (found == null) throw new CommandSyntaxException("Found no elements matching " + this.original);
            return found;
        }

        /** set: 1 when the value changed there, 0 when it was already equal. */
        public int set(Tag root, Tag value) throws CommandSyntaxException {
            Tag parent = this.parent(root, true);
            Object last = this.nodes.get(this.nodes.size() - 1);
            if (parent instanceof CompoundTag c && last instanceof String key) {
                Tag old = c.m_128365_(key, value.m_6426_());
                return value.equals(old) ? 0 : 1;
            }
            if (parent instanceof ListTag list && last instanceof Integer n) {
                int index = n < 0 ? list.size() + n : n;
                if (index < 0 || index >= list.size()) throw new CommandSyntaxException("Found no elements matching " + this.original);
                return value.equals(list.set(index, value.m_6426_())) ? 0 : 1;
            }
            throw new CommandSyntaxException("Found no elements matching " + this.original);
        }

        /** remove: how many tags were removed. */
        public int remove(Tag root) {
            Tag parent = this.parent(root, false);
            Object last = this.nodes.get(this.nodes.size() - 1);
            if (parent instanceof CompoundTag c && last instanceof String key && c.m_128423_(key) != null) {
                c.m_128473_(key);
                return 1;
            }
            if (parent instanceof ListTag list && last instanceof Integer n) {
                int index = n < 0 ? list.size() + n : n;
                if (index >= 0 && index < list.size()) {
                    list.remove(index);
                    return 1;
                }
            }
            return 0;
        }

        @Override
        public String toString() {
            return this.original;
        }
    }
}
