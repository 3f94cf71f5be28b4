// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Font (not Mojang's code): lays text out glyph by glyph
// (with the section-sign colour/bold/italic codes) and emits each glyph's quad through renderChar, which
// subclasses may override. No bidirectional shaping.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.gui.font.FontSet;
import net.minecraft.client.gui.font.glyphs.BakedGlyph;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public class Font {
    private static final int[] COLOURS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA, 0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};
    public static final ResourceLocation DEFAULT_FONT = new ResourceLocation("minecraft", "default");
    public final int f_92710_ = 9;
    private final Function<ResourceLocation, FontSet> fonts;
    private final boolean filterFishyGlyphs;

    public Font(Function<ResourceLocation, FontSet> fonts, boolean filterFishyGlyphs) {
        this.fonts = fonts;
        this.filterFishyGlyphs = filterFishyGlyphs;
    }

    private FontSet fontSet() {
        return this.m_92863_(DEFAULT_FONT);
    }

    /** getFontSet */
    public FontSet m_92863_(ResourceLocation name) {
        return this.fonts.apply(name);
    }

    /** adjustColor: a colour without alpha bits is opaque */
    public static int m_92719_(int color) {
        return (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
    }

    /** bidirectionalShaping: text is kept in logical order here */
    public String m_92801_(String text) {
        return text;
    }

    /** width(String) */
    public int m_92895_(String text) {
        return (int) Math.ceil(this.walk(text, 0, 0, 0, false, null, null, 0, false));
    }

    /** width(Component) */
    public int m_92852_(Component text) {
        return this.m_92895_(text.getString());
    }

    /** drawInBatch(String, ...) */
    public int m_271703_(String text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int light) {
        return this.m_271880_(text, x, y, color, dropShadow, matrix, buffer, mode, backgroundColor, light, false);
    }

    /** drawInBatch(Component, ...) */
    public int m_272077_(Component text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int light) {
        return this.m_271703_(text.getString(), x, y, color, dropShadow, matrix, buffer, mode, backgroundColor, light);
    }

    /** drawInternal(String, ...): the shadow pass first, one pixel down-right, then the text. */
    public int m_271880_(String text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int light, boolean bidirectional) {
        if (bidirectional) {
            text = this.m_92801_(text);
        }
        color = m_92719_(color);
        Matrix4f m = new Matrix4f(matrix);
        if (dropShadow) {
            this.m_271978_(text, x, y, color, true, matrix, buffer, mode, backgroundColor, light);
            m.translate(0.0F, 0.0F, 0.03F);
        }
        x = this.m_271978_(text, x, y, color, false, m, buffer, mode, backgroundColor, light);
        return (int) x + (dropShadow ? 1 : 0);
    }

    /** drawInternal(FormattedCharSequence, ...) */
    public int m_272085_(FormattedCharSequence text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int light) {
        color = m_92719_(color);
        Matrix4f m = new Matrix4f(matrix);
        if (dropShadow) {
            this.m_271992_(text, x, y, color, true, matrix, buffer, mode, backgroundColor, light);
            m.translate(0.0F, 0.0F, 0.03F);
        }
        x = this.m_271992_(text, x, y, color, false, m, buffer, mode, backgroundColor, light);
        return (int) x + (dropShadow ? 1 : 0);
    }

    /** renderText(String, ...): returns the x after the last glyph. */
    public float m_271978_(String text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int light) {
        return this.walk(text, x, y, color, dropShadow, matrix, buffer, light, true);
    }

    /** renderText(FormattedCharSequence, ...) */
    public float m_271992_(FormattedCharSequence text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int light) {
        StringBuilder sb = new StringBuilder();
        // Each character's Style is dropped here, so colour, bold and italic that come from styles
        // are lost, unlike Minecraft's font, which applies them.
        text.m_13731_((index, style, cp) -> {
            sb.appendCodePoint(cp);
            return true;
        });
        return this.m_271978_(sb.toString(), x, y, color, dropShadow, matrix, buffer, mode, backgroundColor, light);
    }

    /** renderChar: draws a glyph, twice when bold. */
    public void m_253238_(BakedGlyph glyph, boolean bold, boolean italic, float boldOffset, float x, float y, Matrix4f matrix, VertexConsumer consumer, float r, float g, float b, float a, int light) {
        glyph.m_5626_(italic, x, y, matrix, consumer, r, g, b, a, light);
        if (bold) {
            glyph.m_5626_(italic, x + boldOffset, y, matrix, consumer, r, g, b, a, light);
        }
    }

    /** Walks the text; draws when asked, and returns the end x. */
    private float walk(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer, int light, boolean draw) {
        FontSet set = this.fontSet();
        float dim = shadow ? 0.25F : 1.0F;
        float a = (color >> 24 & 255) / 255.0F;
        int rgb = color & 0xFFFFFF;
        boolean bold = false, italic = false;
        float offset = shadow ? 1.0F : 0.0F;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                char code = Character.toLowerCase(text.charAt(++i));
                int idx = "0123456789abcdef".indexOf(code);
                if (idx >= 0) {
                    rgb = COLOURS[idx];
                    bold = false;
                    italic = false;
                } else if (code == 'l') {
                    bold = true;
                } else if (code == 'o') {
                    italic = true;
                } else if (code == 'r') {
                    rgb = color & 0xFFFFFF;
                    bold = false;
                    italic = false;
                }
                continue;
            }
            if (draw) {
                BakedGlyph glyph = set.m_95078_(c);
                // The render type is always NORMAL here, so the mode argument is ignored, and so
                // is backgroundColor; Minecraft picks other render types for SEE_THROUGH and
                // POLYGON_OFFSET and draws a rectangle of a non-zero background colour behind the
                // text.
                VertexConsumer consumer = buffer.m_6299_(glyph.m_181387_(DisplayMode.NORMAL));
                // The bold offset is fixed at one pixel here, where Minecraft takes it from each
                // glyph's metrics.
                this.m_253238_(glyph, bold, italic, 1.0F, x + offset, y + offset, matrix, consumer, (rgb >> 16 & 255) / 255.0F * dim, (rgb >> 8 & 255) / 255.0F * dim, (rgb & 255) / 255.0F * dim, a, light);
            }
            x += set.advance(c, bold);
        }
        return x + offset;
    }

    public enum DisplayMode {
        NORMAL, SEE_THROUGH, POLYGON_OFFSET
    }
}
