// Stand-in for Mojang's com.mojang.blaze3d.platform.Window (not Mojang's code): a fixed-size window with a GUI scale.
package com.mojang.blaze3d.platform;

public class Window {
    private final int width;
    private final int height;
    private final int guiScale;

    public Window(int width, int height, int guiScale) {
        this.width = width;
        this.height = height;
        this.guiScale = guiScale;
    }

    /** getGuiScaledWidth */
    public int m_85445_() {
        return this.width / this.guiScale;
    }

    /** getGuiScaledHeight */
    public int m_85446_() {
        return this.height / this.guiScale;
    }

    /** getWidth */
    public int m_85441_() {
        return this.width;
    }

    /** getHeight */
    public int m_85442_() {
        return this.height;
    }
}
