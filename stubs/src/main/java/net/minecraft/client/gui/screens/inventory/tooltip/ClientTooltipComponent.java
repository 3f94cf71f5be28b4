// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent (not
// Mojang's code): one tooltip line and its size.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public interface ClientTooltipComponent {
    /** getHeight */
    int m_142103_();

    /** getWidth */
    int m_142069_(Font font);

    record Text(Component text) implements ClientTooltipComponent {
        public int m_142103_() {
            return 10;
        }

        public int m_142069_(Font font) {
            return font.m_92852_(this.text);
        }
    }
}
