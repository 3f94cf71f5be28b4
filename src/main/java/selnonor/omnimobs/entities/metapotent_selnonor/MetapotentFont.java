/*
 * Draws text whose glyphs bob up and down. The glyph-drawing override shifts the matrix by a sine
 * offset built from a time value read from the Minecraft client plus its partial tick, lets the
 * parent draw the glyph, then shifts back. The two text entry points pass the colour through
 * m_92719_, draw on a copy of the caller's matrix with the shadow flag forced to false, and return
 * the end x.
 */
package selnonor.omnimobs.entities.metapotent_selnonor;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.font.FontSet;
import net.minecraft.client.gui.font.glyphs.BakedGlyph;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public class MetapotentFont extends Font {

    public MetapotentFont(Function<ResourceLocation, FontSet> pFonts) {
        super(pFonts,true);
    }

    @Override
    public void m_253238_(BakedGlyph pGlyph, boolean pBold, boolean pItalic, float pBoldOffset, float pX, float pY, Matrix4f pMatrix, VertexConsumer pBuffer, float pRed, float pGreen, float pBlue, float pAlpha, int pPackedLight) {
        double time = Minecraft.m_91087_().f_91073_.m_46467_() + Minecraft.m_91087_().getPartialTick();
        // Seeding Random with the truncated x gives every glyph at the same x the same divisor, so
        // its speed stays fixed between frames; e.g. a divisor of 0.5 gives sin(time / 2.5), a
        // period of about 15.7 ticks.
        double bob = Math.sin(time / new Random((long) pX).nextDouble() / 5) % 6.283188;
        pMatrix.translate(0, (float) bob, 0);
        super.m_253238_(pGlyph,pBold,pItalic,pBoldOffset,pX,pY,pMatrix,pBuffer,pRed,pGreen,pBlue,pAlpha,pPackedLight);
        // Undoing the shift keeps it from adding up across the glyphs drawn with this matrix.
        pMatrix.translate(0, (float) -bob, 0);
    }

    public int m_271880_(String pText, float pX, float pY, int pColor, boolean pDropShadow, Matrix4f pMatrix, MultiBufferSource pBufferSource, Font.DisplayMode pDisplayMode, int pBackgroundColor, int pPackedLight, boolean pBidirectional) {
        if (pBidirectional) {
            pText = this.m_92801_(pText);
        }
        pColor = m_92719_(pColor);
        Matrix4f matrix4f = new Matrix4f(pMatrix);
        pX = m_271978_(pText, pX, pY, pColor, false, matrix4f, pBufferSource, pDisplayMode, pBackgroundColor, pPackedLight);
        // pDropShadow only adds 1 to the returned x; the draw call above always receives false.
        return (int)pX + (pDropShadow ? 1 : 0);
    }

    public int m_272085_(FormattedCharSequence pText, float pX, float pY, int pColor, boolean pDropShadow, Matrix4f pMatrix, MultiBufferSource pBufferSource, Font.DisplayMode pDisplayMode, int pBackgroundColor, int pPackedLight) {
        pColor = m_92719_(pColor);
        Matrix4f matrix4f = new Matrix4f(pMatrix);
        pX = m_271992_(pText, pX, pY, pColor, false, matrix4f, pBufferSource, pDisplayMode, pBackgroundColor, pPackedLight);
        return (int)pX + (pDropShadow ? 1 : 0);
    }
}
