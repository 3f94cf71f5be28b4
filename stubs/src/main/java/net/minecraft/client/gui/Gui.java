// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Gui with Forge's overlay loop (not Mojang's or Forge's
// code): draws the overlays in Forge's order (hotbar, boss bars, selected item name, player list), each followed by
// RenderGuiOverlayEvent.Post with its id. The item name uses the item's IClientItemExtensions font.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
    private static final ResourceLocation WIDGETS_LOCATION = new ResourceLocation("minecraft", "textures/gui/widgets.png");
    protected final Minecraft f_92986_;
    private final BossHealthOverlay f_92999_;
    protected int f_92993_;
    protected ItemStack f_92994_ = ItemStack.f_41583_;
    /**
     * Forge's overlay list is much longer, with health, food, crosshair, chat and more. Here there
     * are only four: player_list draws nothing, and the hotbar draws only the bar, without the
     * held items or the selection frame.
     */
    private final List<NamedGuiOverlay> overlays = List.of(
        overlay("hotbar", (gui, g, pt, w, h) -> g.m_280218_(WIDGETS_LOCATION, w / 2 - 91, h - 22, 0, 0, 182, 22)),
        overlay("boss_event_progress", (gui, g, pt, w, h) -> gui.f_92999_.m_280652_(g)),
        overlay("item_name", (gui, g, pt, w, h) -> gui.renderSelectedItemName(g, w, h)),
        overlay("player_list", (gui, g, pt, w, h) -> {
        }));

    public Gui(Minecraft minecraft) {
        this.f_92986_ = minecraft;
        this.f_92999_ = new BossHealthOverlay(minecraft);
    }

    private static NamedGuiOverlay overlay(String id, IGuiOverlay overlay) {
        return new NamedGuiOverlay(new ResourceLocation("minecraft", id), overlay);
    }

    /** getBossOverlay */
    public BossHealthOverlay m_93090_() {
        return this.f_92999_;
    }

    /** render */
    public void m_280421_(GuiGraphics graphics, float partialTick) {
        int w = graphics.m_280182_(), h = graphics.m_280206_();
        for (NamedGuiOverlay overlay : this.overlays) {
            overlay.overlay().render(this, graphics, partialTick, w, h);
            // Forge also posts a cancellable RenderGuiOverlayEvent.Pre before each overlay, but
            // this stub posts only Post, so no listener can skip an overlay.
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(this.f_92986_.m_91268_(), graphics, partialTick, overlay));
        }
    }

    private void renderSelectedItemName(GuiGraphics graphics, int w, int h) {
        if (this.f_92993_ <= 0 || this.f_92994_.m_41619_()) {
            return;
        }
        Component name = this.f_92994_.m_41786_();
        Font font = IClientItemExtensions.of(this.f_92994_).getFont(this.f_92994_, IClientItemExtensions.FontContext.SELECTED_ITEM_NAME);
        if (font == null) {
            font = this.f_92986_.f_91062_;
        }
        int alpha = Math.min(255, this.f_92993_ * 256 / 10);
        graphics.m_280430_(font, name, (w - font.m_92852_(name)) / 2, h - 59, 16777215 + (alpha << 24));
    }

    /** tick: the selected item's name shows for 40 ticks after the selection changes. */
    public void m_193832_(boolean paused) {
        if (paused || this.f_92986_.f_91074_ == null) {
            return;
        }
        ItemStack stack = this.f_92986_.f_91074_.m_21205_();
        if (stack.m_41619_()) {
            this.f_92993_ = 0;
        } else if (this.f_92994_.m_41619_() || stack.m_41720_() != this.f_92994_.m_41720_() || !stack.m_41786_().getString().equals(this.f_92994_.m_41786_().getString())) {
            this.f_92993_ = 40;
        } else if (this.f_92993_ > 0) {
            this.f_92993_--;
        }
        this.f_92994_ = stack;
    }
}
