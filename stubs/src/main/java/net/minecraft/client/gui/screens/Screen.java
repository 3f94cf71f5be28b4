// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen (not Mojang's code): init with the GUI
// size, widgets added through addRenderableWidget, clicks dispatched to the first widget that takes them, Escape
// closes. Shift state comes from the host's input (shiftDown).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class Screen {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("minecraft", "textures/gui/options_background.png");
    /** Whether a Shift key is held (set by the host's input). */
    public static boolean shiftDown;
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** getTitle */
    public Component m_96636_() {
        return this.f_96539_;
    }

    /** init(minecraft, width, height): clears the widgets and runs init(). */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.renderables.clear();
        this.m_7856_();
    }

    /** init */
    protected void m_7856_() {
    }

    /** addRenderableWidget */
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        this.renderables.add(widget);
        return widget;
    }

    /** children */
    public List<AbstractWidget> m_6702_() {
        return this.renderables;
    }

    /** render */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : this.renderables) {
            widget.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** renderBackground: a dark gradient over the world, else the dirt background. */
    public void m_280273_(GuiGraphics graphics) {
        if (this.f_96541_.f_91073_ != null) {
            graphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, -1072689136, -804253680);
        } else {
            graphics.m_280246_(0.25F, 0.25F, 0.25F, 1.0F);
            graphics.m_280163_(BACKGROUND, 0, 0, 0, 0, this.f_96543_, this.f_96544_, 32, 32);
            graphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /** mouseClicked */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : new ArrayList<>(this.renderables)) {
            if (widget.m_6375_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** keyPressed: Escape (256) closes */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256 && this.m_6913_()) {
            this.m_7379_();
            return true;
        }
        return false;
    }

    /** shouldCloseOnEsc */
    public boolean m_6913_() {
        return true;
    }

    /** onClose */
    public void m_7379_() {
        this.f_96541_.m_91152_(null);
    }

    /** removed */
    public void m_7861_() {
    }

    /** tick */
    public void m_86600_() {
    }

    /** isPauseScreen */
    public boolean m_7043_() {
        return true;
    }

    /** hasShiftDown */
    public static boolean m_96638_() {
        return shiftDown;
    }
}
