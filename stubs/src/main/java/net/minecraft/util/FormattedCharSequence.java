// Stand-in for Minecraft 1.20.1's net.minecraft.util.FormattedCharSequence (not Mojang's code): styled code points fed
// to a sink.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSequence {
    /** accept: feeds every code point until the sink returns false. */
    boolean m_13731_(FormattedCharSink sink);
}
