// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.MobType (not Mojang's code): the creature group
// enchantments like Smite test against.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21641_ = new MobType();
}
