// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.HumanoidArm (not Mojang's code): left or right arm.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
