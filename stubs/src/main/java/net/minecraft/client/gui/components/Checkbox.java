// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.Checkbox (not Mojang's code): a toggle with a
// label; a click toggles it.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Checkbox extends AbstractWidget {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/gui/checkbox.png");
    private boolean selected;

    public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
        super(x, y, width, height, message);
        this.selected = selected;
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        this.m_5691_();
    }

    /** onPress */
    public void m_5691_() {
        this.selected = !this.selected;
    }

    /** selected */
    public boolean m_93840_() {
        return this.selected;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280163_(TEXTURE, this.m_252754_(), this.m_252907_(), this.f_93622_ ? 20.0F : 0.0F, this.selected ? 20.0F : 0.0F, 20, this.f_93619_, 64, 64);
        // The label colour here carries no widget alpha, where Minecraft ORs the widget's alpha
        // into its top byte.
        graphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_() + 24, this.m_252907_() + (this.f_93619_ - 8) / 2, 14737632);
    }
}
