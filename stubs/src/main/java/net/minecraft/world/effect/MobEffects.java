// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffects (not Mojang's code): the effects the mod
// names; LivingEntity applies slowness to movement, resistance to damage and levitation to vertical motion.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19620_ = new MobEffect("levitation");
}
