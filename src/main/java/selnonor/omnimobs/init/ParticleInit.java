/*
 * Registers one particle type, big_smoke, in a deferred register that must be fired on the mod bus
 * before BIG_SMOKE.get() can be used.
 */
package selnonor.omnimobs.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleInit {
    public static DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "omnimobs");

    public static final RegistryObject<SimpleParticleType> BIG_SMOKE = PARTICLES.register("big_smoke", () -> new SimpleParticleType(false));
}
