// Stand-in for Forge 47's net.minecraftforge.client.gui.overlay.IGuiOverlay (not Forge's code): draws one GUI overlay
// (given the vanilla Gui here rather than ForgeGui).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

@FunctionalInterface
public interface IGuiOverlay {
    void render(Gui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight);
}
