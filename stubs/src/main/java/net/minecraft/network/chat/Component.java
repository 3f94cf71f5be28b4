// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component (not Mojang's code): text made of a literal or
// translated content, a style and appended siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** literal. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    /** translatable. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    /** empty. */
    static MutableComponent m_237119_() {
        return m_237113_("");
    }

    /** getStyle. */
    Style m_7383_();

    /** getSiblings. */
    List<Component> m_7360_();

    /** The text of this component alone (translated), without siblings. */
    String contentsString();

    /** getString: this component's text followed by every sibling's, translated; formatting codes typed into the
     * text are kept as they are. */
    default String getString() {
        StringBuilder sb = new StringBuilder(this.contentsString());
        for (Component sibling : this.m_7360_()) sb.append(sibling.getString());
        return sb.toString();
    }
}
