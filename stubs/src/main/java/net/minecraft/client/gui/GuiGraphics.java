// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics (not Mojang's code): GUI drawing with a pose
// stack: fills and text go through the buffer source; blits are immediate draws with the texture looked up. Every
// string drawn and every blit is named in the frame log. Item tooltips fire RenderTooltipEvent.Color.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;

import org.joml.Matrix4f;

public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;
    private final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.minecraft = minecraft;
        this.bufferSource = bufferSource;
    }

    /** guiWidth */
    public int m_280182_() {
        return this.minecraft.m_91268_().m_85445_();
    }

    /** guiHeight */
    public int m_280206_() {
        return this.minecraft.m_91268_().m_85446_();
    }

    /** pose */
    public PoseStack m_280168_() {
        return this.pose;
    }

    /** bufferSource */
    public MultiBufferSource.BufferSource m_280091_() {
        return this.bufferSource;
    }

    /** flush */
    public void m_280262_() {
        this.bufferSource.m_109911_();
    }

    /** setColor: tints the following blits */
    public void m_280246_(float r, float g, float b, float a) {
        // Only blits made through this object read these values, where Minecraft's setColor sets
        // the shader colour and so tints every later draw.
        this.color[0] = r;
        this.color[1] = g;
        this.color[2] = b;
        this.color[3] = a;
    }

    /** fillGradient: top colour to bottom colour */
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        VertexConsumer consumer = this.bufferSource.m_6299_(RenderType.m_285907_());
        Matrix4f m = this.pose.m_85850_().m_252922_();
        consumer.m_252986_(m, x1, y1, 0).m_6122_(colorFrom >> 16 & 255, colorFrom >> 8 & 255, colorFrom & 255, colorFrom >>> 24).m_5752_();
        consumer.m_252986_(m, x1, y2, 0).m_6122_(colorTo >> 16 & 255, colorTo >> 8 & 255, colorTo & 255, colorTo >>> 24).m_5752_();
        consumer.m_252986_(m, x2, y2, 0).m_6122_(colorTo >> 16 & 255, colorTo >> 8 & 255, colorTo & 255, colorTo >>> 24).m_5752_();
        consumer.m_252986_(m, x2, y1, 0).m_6122_(colorFrom >> 16 & 255, colorFrom >> 8 & 255, colorFrom & 255, colorFrom >>> 24).m_5752_();
    }

    /** blit(texture, x, y, u, v, w, h): from a 256x256 sheet */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
        this.m_280163_(texture, x, y, u, v, w, h, 256, 256);
    }

    /** blit(texture, x, y, u, v, w, h, texW, texH) */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        RenderSystem.checkTexture(texture);
        RenderSystem.setShader(GameRenderer::m_172817_);
        Matrix4f m = this.pose.m_85850_().m_252922_();
        float u0 = u / texW, u1 = (u + w) / texW, v0 = v / texH, v1 = (v + h) / texH;
        BufferBuilder builder = Tesselator.m_85913_().m_85915_();
        builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        float[] c = this.color;
        builder.m_252986_(m, x, y, 0).m_7421_(u0, v0).m_85950_(c[0], c[1], c[2], c[3]).m_5752_();
        builder.m_252986_(m, x, y + h, 0).m_7421_(u0, v1).m_85950_(c[0], c[1], c[2], c[3]).m_5752_();
        builder.m_252986_(m, x + w, y + h, 0).m_7421_(u1, v1).m_85950_(c[0], c[1], c[2], c[3]).m_5752_();
        builder.m_252986_(m, x + w, y, 0).m_7421_(u1, v0).m_85950_(c[0], c[1], c[2], c[3]).m_5752_();
        RenderSystem.recordDraw("gui blit " + texture, builder.m_231175_());
    }

    /** drawString(font, String, x, y, color, shadow) */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        if (text == null) {
            return 0;
        }
        RenderSystem.record("gui text \"" + text + "\"", 0, color >>> 24);
        return font.m_271703_(text, x, y, color, dropShadow, this.pose.m_85850_().m_252922_(), this.bufferSource, Font.DisplayMode.NORMAL, 0, LightTexture.FULL_BRIGHT);
    }

    /** drawString(font, Component, x, y, color) */
    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return this.m_280614_(font, text, x, y, color, true);
    }

    /** drawString(font, Component, x, y, color, shadow) */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        RenderSystem.record("gui text \"" + text.getString() + "\"", 0, color >>> 24);
        return font.m_272077_(text, x, y, color, dropShadow, this.pose.m_85850_().m_252922_(), this.bufferSource, Font.DisplayMode.NORMAL, 0, LightTexture.FULL_BRIGHT);
    }

    /** renderTooltip(font, stack, x, y): the item's name and hover text in a box whose border colours come from RenderTooltipEvent.Color. */
    public void m_280153_(Font font, ItemStack stack, int mouseX, int mouseY) {
        List<Component> lines = new ArrayList<>();
        lines.add(stack.m_41786_());
        // Only the name and the item's hover text are gathered, where Minecraft's item tooltip
        // also adds lines such as enchantments and attributes.
        stack.m_41720_().m_7373_(stack, this.minecraft.f_91073_, lines, TooltipFlag.f_256752_);
        List<ClientTooltipComponent> components = new ArrayList<>();
        for (Component line : lines) {
            components.add(new ClientTooltipComponent.Text(line));
        }
        // The box always sits 12 right of and 12 above the mouse here, where Minecraft's
        // positioner moves it back inside the screen.
        int x = mouseX + 12, y = mouseY - 12, width = 0, height = lines.size() == 1 ? -2 : 0;
        for (ClientTooltipComponent c : components) {
            width = Math.max(width, c.m_142069_(font));
            height += c.m_142103_();
        }
        // Only the Color event fires here, where Forge also posts RenderTooltipEvent.Pre before
        // drawing.
        RenderTooltipEvent.Color event = new RenderTooltipEvent.Color(stack, this, x, y, font, 0xF0100010, 0x505000FF, 0x5028007F);
        MinecraftForge.EVENT_BUS.post(event);
        RenderSystem.record(String.format("gui tooltip border %08X -> %08X", event.getBorderStart(), event.getBorderEnd()), 0, 255);
        this.pose.m_85836_();
        this.pose.m_252880_(0.0F, 0.0F, 400.0F);
        this.m_280024_(x - 3, y - 4, x + width + 3, y + height + 4, event.getBackgroundStart(), event.getBackgroundEnd());
        // Only left and right border strips are drawn, where Minecraft's frame also has top and
        // bottom lines.
        this.m_280024_(x - 3, y - 3, x - 2, y + height + 3, event.getBorderStart(), event.getBorderEnd());
        this.m_280024_(x + width + 2, y - 3, x + width + 3, y + height + 3, event.getBorderStart(), event.getBorderEnd());
        int ly = y;
        for (Component line : lines) {
            this.m_280614_(font, line, x, ly, -1, true);
            // Each line is a fixed 10 pixels below the last, with no extra gap under the first as
            // Minecraft adds.
            ly += 10;
        }
        this.pose.m_85849_();
    }
}
