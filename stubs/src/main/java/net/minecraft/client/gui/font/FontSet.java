// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.font.FontSet (not Mojang's code): a 16x16 glyph sheet
// with the default font's character widths.
package net.minecraft.client.gui.font;

import net.minecraft.client.gui.font.glyphs.BakedGlyph;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class FontSet {
    private final RenderType renderType;

    public FontSet(ResourceLocation name) {
        this.renderType = RenderType.m_110497_(new ResourceLocation(name.m_135827_(), "textures/font/" + name.m_135815_() + ".png"));
    }

    /** Width of a character's ink, before the one-pixel spacing. */
    private static int width(int cp) {
        if (cp == ' ') {
            return 3;
        }
        if ("!',.:;i|".indexOf(cp) >= 0) {
            return 1;
        }
        if ("`l".indexOf(cp) >= 0) {
            return 2;
        }
        if ("\"()*I[]t{}".indexOf(cp) >= 0) {
            return 3;
        }
        if ("<>fk".indexOf(cp) >= 0) {
            return 4;
        }
        return cp == '@' || cp == '~' ? 6 : 5;
    }

    /** Advance of a character, one more when bold. */
    public float advance(int cp, boolean bold) {
        return width(cp) + 1 + (bold ? 1 : 0);
    }

    /** getGlyph */
    public BakedGlyph m_95078_(int cp) {
        int col = cp & 15, row = (cp >> 4) & 15;
        int w = cp == ' ' ? 0 : width(cp);
        return new BakedGlyph(this.renderType, col / 16.0F, (col + w / 8.0F) / 16.0F, row / 16.0F, (row + 1) / 16.0F, 0.0F, w, 3.0F, 11.0F);
    }
}
