// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.GameType (not Mojang's code): the game modes.
package net.minecraft.world.level;

import java.util.Locale;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    /** getName */
    public String m_46405_() {
        return this.name().toLowerCase(Locale.ROOT);
    }

    /** byName, or null */
    public static GameType byName(String name) {
        for (GameType type : values()) if (type.m_46405_().equals(name)) return type;
        return null;
    }
}
