// Stand-in for Forge 47's net.minecraftforge.registries.ForgeRegistries (not Forge's code): the registries the mod
// reads or registers into.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * Only four registries are defined here, whereas Forge's class lists many more, such as blocks.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.named(new ResourceLocation("minecraft", "item"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.named(new ResourceLocation("minecraft", "entity_type"));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.named(new ResourceLocation("minecraft", "sound_event"));
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.named(new ResourceLocation("minecraft", "particle_type"));
}
