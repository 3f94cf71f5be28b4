// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.AbstractWidget (not Mojang's code): a
// rectangle that tracks hover on render, takes left clicks inside it, and shows its tooltip while hovered.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public int f_93618_;
    public int f_93619_;
    private int x;
    private int y;
    private Component message;
    public boolean f_93622_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    public float f_93625_ = 1.0F;
    private Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    /** render: updates hover, draws the widget, then its tooltip when hovered. */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!this.f_93624_) {
            return;
        }
        this.f_93622_ = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.f_93618_ && mouseY < this.y + this.f_93619_;
        this.m_87963_(graphics, mouseX, mouseY, partialTick);
        if (this.f_93622_ && this.tooltip != null) {
            // The game shows a widget's tooltip as a tooltip box through the screen's tooltip
            // pass, while this stub draws the message as plain text at the cursor.
            graphics.m_280430_(Minecraft.m_91087_().f_91062_, this.tooltip.message(), mouseX + 12, mouseY - 12, -1);
        }
    }

    /** renderWidget */
    protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    /** mouseClicked */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (this.f_93623_ && this.f_93624_ && button == 0 && this.m_93680_(mouseX, mouseY)) {
            // Unlike the game's mouseClicked, this stub plays no click sound before onClick.
            this.m_5716_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    /** clicked */
    protected boolean m_93680_(double mouseX, double mouseY) {
        return this.f_93623_ && this.f_93624_ && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.f_93618_ && mouseY < this.y + this.f_93619_;
    }

    /** onClick */
    public void m_5716_(double mouseX, double mouseY) {
    }

    /** getMessage */
    public Component m_6035_() {
        return this.message;
    }

    /** getX */
    public int m_252754_() {
        return this.x;
    }

    /** getY */
    public int m_252907_() {
        return this.y;
    }

    /** setTooltip */
    public void m_257544_(Tooltip tooltip) {
        this.tooltip = tooltip;
    }
}
