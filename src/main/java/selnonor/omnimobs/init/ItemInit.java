/*
 * Registers the mod's items: a creative-tier entity remover and one spawn egg per boss, each egg
 * tied to its entity type through a RegistryObject from EntityInit. Every supplier runs only when
 * ITEMS fires, and CreativeTabInit lists every entry of ITEMS in its tab.
 */
package selnonor.omnimobs.init;

import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.items.EntityRemover;
import selnonor.omnimobs.items.MetapotentSelnonorSpawnEgg;
import selnonor.omnimobs.items.OmniMobsSpawnEgg;

import java.awt.Color;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "omnimobs");

    // Items
    public static final RegistryObject<EntityRemover> ENTITY_REMOVER = ITEMS.register("entity_remover",
            () -> new EntityRemover(ToolTiers.CREATIVE_TIER, Integer.MAX_VALUE, 100.0f, new Item.Properties().m_41497_(Rarity.EPIC)));

    // Spawn Eggs
    // 131586 = Almost Black
    // 16777215 = White
    public static final RegistryObject<OmniMobsSpawnEgg> SELNONOR_SPAWN_EGG = ITEMS
            .register("selnonor_spawn_egg", () -> new OmniMobsSpawnEgg(EntityInit.SELNONOR, 131586, 16777215, Color.HSBtoRGB(0, 0, 0.75f), Color.HSBtoRGB(0.65f, 1, 0.75f), new Item.Properties().m_41497_(Rarity.EPIC)));
    /**
     * The last colours come from MetapotentSelnonor, not MetapotentSelnonorEntity, and are read
     * when the supplier runs.
     */
    public static final RegistryObject<MetapotentSelnonorSpawnEgg> METAPOTENT_SELNONOR_SPAWN_EGG = ITEMS
            .register("metapotent_selnonor_spawn_egg", () -> new MetapotentSelnonorSpawnEgg(EntityInit.METAPOTENT_SELNONOR_ENTITY, 131586, 16777215, MetapotentSelnonor.rgb2, MetapotentSelnonor.rgb, new Item.Properties().m_41497_(Rarity.EPIC)));
    /**
     * Eggs receive the EntityInit RegistryObject itself rather than its get() result, so building
     * an egg does not need the entity type resolved at that moment. Color.HSBtoRGB packs hue,
     * saturation and brightness into an RGB int with full alpha; saturation 0 at brightness 0.75
     * gives the grey used by several eggs.
     */
    public static final RegistryObject<OmniMobsSpawnEgg> IRON_GOLEM_SPAWN_EGG = ITEMS
            .register("iron_golem_spawn_egg", () -> new OmniMobsSpawnEgg(EntityInit.IRON_GOLEM, 16777215, 13121592, 1118481, Color.HSBtoRGB(0, 1, 0.25f), new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<OmniMobsSpawnEgg> ALARM_SPAWN_EGG = ITEMS
            .register("alarm_spawn_egg", () -> new OmniMobsSpawnEgg(EntityInit.ALARM, 16711680, 16777215, Color.HSBtoRGB(0, 0, 0.75f), Color.HSBtoRGB(0, 1, 0.75f), new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<OmniMobsSpawnEgg> SILVERLIGHT_SPAWN_EGG = ITEMS
            .register("silverlight_spawn_egg", () -> new OmniMobsSpawnEgg(EntityInit.SILVERLIGHT, 9671590, 15856116, Color.HSBtoRGB(0, 0, 0.75f), Color.HSBtoRGB(0.588727f, 1, 0.75f), new Item.Properties().m_41497_(Rarity.EPIC)));

    /**
     * ToolTiers is first initialised when the ENTITY_REMOVER supplier reads CREATIVE_TIER, not
     * when ItemInit loads.
     */
    public static class ToolTiers {
        /**
         * In Forge's order, the arguments are level 1000, durability 0, speed 14, attack bonus 5
         * and enchantability 15, followed by the block tag and the repair-ingredient supplier.
         */
        public static final Tier CREATIVE_TIER = new ForgeTier(1000, 0, 14, 5, 15, null, () -> {
            return Ingredient.f_43901_;
        });
    }
}
