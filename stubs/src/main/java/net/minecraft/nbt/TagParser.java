// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.TagParser (not Mojang's code): reads SNBT such as
// {Health:20.0f,Tags:["a","b"],omnimobs_x:1b}. Numbers take vanilla's suffixes (b s L f d; a plain integer is an int,
// a plain decimal a double), true/false are bytes, [I;...] is an int array. A syntax error throws
// IllegalArgumentException naming the position.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TagParser {
    private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
    private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
    private final String s;
    private int pos;

    private TagParser(String s) {
        this.s = s;
    }

    /** parseTag: a whole compound; trailing text is an error. */
    public static CompoundTag m_129359_(String text) {
        TagParser p = new TagParser(text);
        CompoundTag tag = p.compound();
        p.skip();
        // Vanilla throws a checked CommandSyntaxException here and for its other syntax errors,
        // not IllegalArgumentException.
        if (p.pos != text.length()) throw p.error("Unexpected trailing data");
        return tag;
    }

    private IllegalArgumentException error(String msg) {
        return new IllegalArgumentException(msg + " at position " + this.pos + ": " + this.s.substring(0, Math.min(this.pos, this.s.length())) + "<--[HERE]");
    }

    private void skip() {
        while (this.pos < this.s.length() && Character.isWhitespace(this.s.charAt(this.pos))) this.pos++;
    }

    private boolean peek(char c) {
        skip();
        return this.pos < this.s.length() && this.s.charAt(this.pos) == c;
    }

    private void expect(char c) {
        if (!peek(c)) throw error("Expected '" + c + "'");
        this.pos++;
    }

    private CompoundTag compound() {
        expect('{');
        CompoundTag tag = new CompoundTag();
        while (!peek('}')) {
            String key = string();
            if (key.isEmpty()) throw error("Expected key");
            expect(':');
            tag.m_128365_(key, value());
            if (!peek(',')) break;
            this.pos++;
        }
        expect('}');
        return tag;
    }

    private Tag value() {
        if (peek('{')) return compound();
        if (peek('[')) return list();
        boolean quoted = peek('"') || peek('\'');
        String text = string();
        // An empty unquoted value, as in {a:}, gives an empty string tag here; vanilla throws
        // Expected value.
        return quoted ? StringTag.m_129297_(text) : typed(text);
    }

    private Tag list() {
        expect('[');
        // Only int arrays are read: vanilla also reads [B;...] and [L;...], which here fail with
        // Expected ']'.
        if (this.s.startsWith("I;", this.pos)) {
            this.pos += 2;
            List<Integer> ints = new ArrayList<>();
            while (!peek(']')) {
                Tag t = value();
                if (!(t instanceof IntTag i)) throw error("Int array holds only ints");
                ints.add(i.m_7047_());
                if (!peek(',')) break;
                this.pos++;
            }
            expect(']');
            return new IntArrayTag(ints.stream().mapToInt(Integer::intValue).toArray());
        }
        ListTag list = new ListTag();
        while (!peek(']')) {
            Tag t = value();
            try {
                list.add(t);
            } catch (UnsupportedOperationException e) {
                throw error("Can't insert " + t.m_7916_() + " into a list of another type");
            }
            if (!peek(',')) break;
            this.pos++;
        }
        expect(']');
        return list;
    }

    private String string() {
        skip();
        if (this.pos >= this.s.length()) throw error("Expected value");
        char q = this.s.charAt(this.pos);
        StringBuilder sb = new StringBuilder();
        if (q == '"' || q == '\'') {
            this.pos++;
            while (this.pos < this.s.length() && this.s.charAt(this.pos) != q) {
                char c = this.s.charAt(this.pos++);
                // Any escaped character is kept without its backslash; vanilla accepts only a
                // backslash or the closing quote after one and throws on others.
                if (c == '\\' && this.pos < this.s.length()) c = this.s.charAt(this.pos++);
                sb.append(c);
            }
            if (this.pos >= this.s.length()) throw error("Unclosed quoted string");
            this.pos++;
            return sb.toString();
        }
        while (this.pos < this.s.length() && "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_-.+".indexOf(this.s.charAt(this.pos)) >= 0) {
            sb.append(this.s.charAt(this.pos++));
        }
        return sb.toString();
    }

    private static Tag typed(String t) {
        try {
            String body = t.substring(0, Math.max(0, t.length() - 1));
            switch (t.isEmpty() ? ' ' : Character.toLowerCase(t.charAt(t.length() - 1))) {
                case 'b': if (INT.matcher(body).matches()) return ByteTag.m_128266_(Byte.parseByte(body)); break;
                case 's': if (INT.matcher(body).matches()) return ShortTag.m_129258_(Short.parseShort(body)); break;
                case 'l': if (INT.matcher(body).matches()) return LongTag.m_128882_(Long.parseLong(body)); break;
                case 'f': if (DOUBLE.matcher(body).matches()) return FloatTag.m_128566_(Float.parseFloat(body)); break;
                case 'd': if (DOUBLE.matcher(body).matches()) return DoubleTag.m_128500_(Double.parseDouble(body)); break;
                default:
            }
            if (INT.matcher(t).matches()) return IntTag.m_128679_(Integer.parseInt(t));
            // The dot is optional here, so an unsuffixed 1e5 becomes the double 100000.0; vanilla
            // needs a dot in an unsuffixed decimal and keeps 1e5 as a string.
            if (DOUBLE.matcher(t).matches()) return DoubleTag.m_128500_(Double.parseDouble(t));
        } catch (NumberFormatException ignored) {
            // out of range: kept as a string, like vanilla
        }
        if (t.equalsIgnoreCase("true")) return ByteTag.m_128266_((byte) 1);
        if (t.equalsIgnoreCase("false")) return ByteTag.m_128266_((byte) 0);
        return StringTag.m_129297_(t);
    }
}
