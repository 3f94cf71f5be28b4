/*
 * A checkbox that draws itself from a 64 by 64 texture and keeps its own checked flag beside the
 * base Checkbox state. Mouse clicks flip the own flag directly, while a keyboard press copies the
 * base state into it after the base has toggled. Drawing picks the texture cell from the hover
 * flag and the own checked flag, then writes the label to the right of the box.
 */
package selnonor.omnimobs.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class EntityRemoverCheckbox extends Checkbox {

    private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/gui/entity_remover_checkbox.png");
    /**
     * Own checked flag, kept in sync by the click and press overrides; rendering and the config
     * screen read this value only.
     */
    private boolean checked;

    public EntityRemoverCheckbox(int x, int y, int width, int height, Component message, Component tooltip, boolean selected) {
        super(x, y, width, height, message, selected);
        // Both states start from the same selected value, so the two toggle paths begin in step.
        this.checked = selected;
        this.m_257544_(Tooltip.m_257550_(tooltip));
    }

    @Override
    protected boolean m_93680_(double mouseX, double mouseY) {
        // The flag flips only when the base reports a hit, so a click outside the box leaves it
        // unchanged.
        boolean clicked = super.m_93680_(mouseX, mouseY);
        if (clicked) {
            this.setChecked(!this.checked);
        }
        return clicked;
    }

    @Override
    public void m_5691_() {
        // A press by keyboard toggles only the base state, so the own flag follows it.
        super.m_5691_();
        this.setChecked(this.m_93840_());
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        Minecraft minecraft = Minecraft.m_91087_();
        RenderSystem.enableDepthTest();
        Font font = minecraft.f_91062_;
        // The tint carries f_93625_ as alpha for the box and is reset to opaque after the blit, so
        // later draws are not dimmed.
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, f_93625_);
        RenderSystem.enableBlend();
        // The u offset is 20 when f_93622_ is true and 0 otherwise, and v is 20 when checked, so
        // four 20-wide cells of the sheet cover every combination; the height follows f_93619_.
        guiGraphics.m_280163_(TEXTURE, m_252754_(), m_252907_(), f_93622_ ? 20.0F : 0.0F, isChecked() ? 20.0F : 0.0F, 20, f_93619_, 64, 64);
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        // The label sits 24 pixels right of the box and is centred on it: at height 20, (20 - 8) /
        // 2 puts it 6 pixels down, and f_93625_ times 255 goes into the top byte as text alpha.
        guiGraphics.m_280430_(font, m_6035_(), m_252754_() + 24, m_252907_() + (f_93619_ - 8) / 2, 14737632 | Mth.m_14167_(f_93625_ * 255.0F) << 24);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
