// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleTypes (not Mojang's code): the vanilla
// particles the mod names, registered under "minecraft:" in Forge's particle registry.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    /** SWEEP_ATTACK. */
    public static final SimpleParticleType f_123766_ = register("sweep_attack", true);
    /** CRIT. */
    public static final SimpleParticleType f_123797_ = register("crit", false);
    /** DAMAGE_INDICATOR. */
    public static final SimpleParticleType f_123798_ = register("damage_indicator", true);
    /** ENCHANTED_HIT. */
    public static final SimpleParticleType f_123808_ = register("enchanted_hit", false);
    /** END_ROD. */
    public static final SimpleParticleType f_123810_ = register("end_rod", false);
    /** ELECTRIC_SPARK. */
    public static final SimpleParticleType f_175830_ = register("electric_spark", true);

    private static SimpleParticleType register(String path, boolean overrideLimiter) {
        SimpleParticleType type = new SimpleParticleType(overrideLimiter);
        ForgeRegistries.PARTICLE_TYPES.register(path, type);
        return type;
    }
}
