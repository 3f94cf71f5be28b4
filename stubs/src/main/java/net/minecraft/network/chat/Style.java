// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Style (not Mojang's code): an immutable text style
// (colour as RGB, bold, italic, underlined, strikethrough, obfuscated; null = inherit).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    /** EMPTY. */
    public static final Style f_131099_ = new Style(null, null, null, null, null, null);
    private final Integer color;
    private final Boolean bold;
    private final Boolean italic;
    private final Boolean underlined;
    private final Boolean strikethrough;
    private final Boolean obfuscated;

    private Style(Integer color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
    }

    /** withColor(int rgb). */
    public Style m_178520_(int rgb) {
        return new Style(rgb & 0xFFFFFF, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated);
    }

    /** applyFormat: a colour replaces the colour; a format switches its flag on; RESET clears all. */
    public Style m_131157_(ChatFormatting f) {
        if (f == ChatFormatting.RESET) return f_131099_;
        if (f.m_126664_()) return new Style(f.m_126665_(), this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated);
        return switch (f) {
            case BOLD -> new Style(this.color, true, this.italic, this.underlined, this.strikethrough, this.obfuscated);
            case ITALIC -> new Style(this.color, this.bold, true, this.underlined, this.strikethrough, this.obfuscated);
            case UNDERLINE -> new Style(this.color, this.bold, this.italic, true, this.strikethrough, this.obfuscated);
            case STRIKETHROUGH -> new Style(this.color, this.bold, this.italic, this.underlined, true, this.obfuscated);
            case OBFUSCATED -> new Style(this.color, this.bold, this.italic, this.underlined, this.strikethrough, true);
            default -> this;
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && java.util.Objects.equals(s.color, this.color) && s.bold == this.bold && s.italic == this.italic
                && s.underlined == this.underlined && s.strikethrough == this.strikethrough && s.obfuscated == this.obfuscated;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated);
    }

    @Override
    public String toString() {
        // Prints only the colour, bold and italic; the game's Style.toString also lists the other
        // flags and the click, hover, insertion and font settings.
        return "Style{color=" + (this.color == null ? "null" : String.format("#%06X", this.color)) + ", bold=" + this.bold + ", italic=" + this.italic + "}";
    }
}
