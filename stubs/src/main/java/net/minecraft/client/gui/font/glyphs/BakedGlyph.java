// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.font.glyphs.BakedGlyph (not Mojang's code): one glyph's
// quad on the font sheet; rendering emits its four vertices.
package net.minecraft.client.gui.font.glyphs;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.RenderType;

import org.joml.Matrix4f;

public class BakedGlyph {
    private final RenderType renderType;
    private final float u0, u1, v0, v1, left, right, up, down;

    public BakedGlyph(RenderType renderType, float u0, float u1, float v0, float v1, float left, float right, float up, float down) {
        this.renderType = renderType;
        this.u0 = u0;
        this.u1 = u1;
        this.v0 = v0;
        this.v1 = v1;
        this.left = left;
        this.right = right;
        this.up = up;
        this.down = down;
    }

    /** render */
    public void m_5626_(boolean italic, float x, float y, Matrix4f matrix, VertexConsumer consumer, float r, float g, float b, float a, int light) {
        if (this.right <= this.left) {
            return;
        }
        float x0 = x + this.left, x1 = x + this.right, top = this.up - 3.0F, bottom = this.down - 3.0F;
        float y0 = y + top, y1 = y + bottom;
        float s0 = italic ? 1.0F - 0.25F * top : 0.0F, s1 = italic ? 1.0F - 0.25F * bottom : 0.0F;
        consumer.m_252986_(matrix, x0 + s0, y0, 0.0F).m_85950_(r, g, b, a).m_7421_(this.u0, this.v0).m_85969_(light).m_5752_();
        consumer.m_252986_(matrix, x0 + s1, y1, 0.0F).m_85950_(r, g, b, a).m_7421_(this.u0, this.v1).m_85969_(light).m_5752_();
        consumer.m_252986_(matrix, x1 + s1, y1, 0.0F).m_85950_(r, g, b, a).m_7421_(this.u1, this.v1).m_85969_(light).m_5752_();
        consumer.m_252986_(matrix, x1 + s0, y0, 0.0F).m_85950_(r, g, b, a).m_7421_(this.u1, this.v0).m_85969_(light).m_5752_();
    }

    /** renderType */
    public RenderType m_181387_(Font.DisplayMode mode) {
        // The display mode is ignored: the game picks a see-through or polygon-offset render type
        // for those modes, while this stub gives every mode the same one.
        return this.renderType;
    }
}
