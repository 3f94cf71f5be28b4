// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.BossHealthOverlay (not Mojang's code): the boss
// bars the server sent, drawn top-centre one under another; each bar goes through
// CustomizeGuiOverlayEvent.BossEventProgress, which may cancel the vanilla bar or change the spacing.
package net.minecraft.client.gui.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class BossHealthOverlay {
    private static final ResourceLocation GUI_BARS_LOCATION = new ResourceLocation("minecraft", "textures/gui/bars.png");
    private final Minecraft minecraft;
    public final Map<UUID, LerpingBossEvent> f_93699_ = new LinkedHashMap<>();

    public BossHealthOverlay(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** render */
    public void m_280652_(GuiGraphics graphics) {
        int width = graphics.m_280182_();
        int y = 12;
        for (LerpingBossEvent event : this.f_93699_.values()) {
            int x = width / 2 - 91;
            CustomizeGuiOverlayEvent.BossEventProgress progress = new CustomizeGuiOverlayEvent.BossEventProgress(this.minecraft.m_91268_(), graphics, this.minecraft.getPartialTick(), event, x, y, 10 + this.minecraft.f_91062_.f_92710_);
            MinecraftForge.EVENT_BUS.post(progress);
            if (!progress.isCanceled()) {
                int color = event.m_18862_().ordinal();
                // The bar's overlay style is ignored: the game also draws the notched overlay for
                // bars that are not PROGRESS, while this stub draws only the plain bar and its
                // fill.
                graphics.m_280218_(GUI_BARS_LOCATION, x, y, 0, color * 5 * 2, 182, 5);
                int filled = (int) (event.m_142717_() * 183.0F);
                if (filled > 0) {
                    graphics.m_280218_(GUI_BARS_LOCATION, x, y, 0, color * 5 * 2 + 5, filled, 5);
                }
                Component name = event.m_18861_();
                int w = this.minecraft.f_91062_.m_92852_(name);
                graphics.m_280430_(this.minecraft.f_91062_, name, width / 2 - w / 2, y - 9, 16777215);
            }
            y += progress.getIncrement();
            if (y >= graphics.m_280206_() / 3) {
                break;
            }
        }
    }

    /** reset */
    public void m_93703_() {
        this.f_93699_.clear();
    }
}
