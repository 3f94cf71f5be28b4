// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.MobCategory (not Mojang's code).
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER,
    CREATURE,
    AMBIENT,
    MISC
}
