// Stand-in for Minecraft 1.20.1's net.minecraft.tags.DamageTypeTags (not Mojang's code): the damage-type tags the
// mod tests.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    /** BYPASSES_ENCHANTMENTS. */
    public static final TagKey<DamageType> f_268413_ = create("bypasses_enchantments");
    /** BYPASSES_EFFECTS. */
    public static final TagKey<DamageType> f_268437_ = create("bypasses_effects");
    /** BYPASSES_RESISTANCE. */
    public static final TagKey<DamageType> f_268630_ = create("bypasses_resistance");

    private static TagKey<DamageType> create(String path) {
        return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft", path));
    }
}
