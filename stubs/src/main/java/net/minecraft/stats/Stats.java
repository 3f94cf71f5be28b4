// Stand-in for Minecraft 1.20.1's net.minecraft.stats.Stats (not Mojang's code): the statistics the mod awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    /** CUSTOM. */
    public static final StatType<ResourceLocation> f_12988_ = new StatType<>("minecraft:custom");
    /** DAMAGE_DEALT_RESISTED. */
    public static final ResourceLocation f_12930_ = new ResourceLocation("minecraft", "damage_dealt_resisted");
    /** DAMAGE_RESISTED. */
    public static final ResourceLocation f_12934_ = new ResourceLocation("minecraft", "damage_resisted");
}
