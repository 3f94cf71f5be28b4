// Stand-in for Minecraft 1.20.1's net.minecraft.util.FormattedCharSink (not Mojang's code): receives one styled code
// point.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSink {
    boolean m_6411_(int index, Style style, int codePoint);
}
