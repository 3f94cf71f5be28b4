// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent (not Mojang's code): the component
// the factories return; style changes and appends mutate it and return it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String literal;
    private final String key;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    /** The translation key, or null for literal text. */
    public String getKey() {
        return this.key;
    }

    @Override
    public String contentsString() {
        return this.key == null ? this.literal : Language.m_128107_().m_6834_(this.key);
    }

    @Override
    public Style m_7383_() {
        return this.style;
    }

    @Override
    public List<Component> m_7360_() {
        return this.siblings;
    }

    /** setStyle. */
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    /** append(Component). */
    public MutableComponent m_7220_(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    /** append(String). */
    public MutableComponent m_130946_(String text) {
        return this.m_7220_(Component.m_237113_(text));
    }

    /** withStyle(UnaryOperator). */
    public MutableComponent m_130938_(UnaryOperator<Style> op) {
        return this.m_6270_(op.apply(this.style));
    }

    /** withStyle(ChatFormatting). */
    public MutableComponent m_130940_(ChatFormatting format) {
        return this.m_6270_(this.style.m_131157_(format));
    }

    @Override
    public String toString() {
        // Leaves out the style, and a translation's arguments; the game's
        // MutableComponent.toString appends the style and siblings in brackets, and the
        // translation form also lists its args.
        return (this.key != null ? "translation{key='" + this.key + "'}" : "literal{" + this.literal + "}") + (this.siblings.isEmpty() ? "" : this.siblings);
    }
}
