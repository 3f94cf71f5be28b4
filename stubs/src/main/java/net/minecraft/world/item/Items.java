// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items (not Mojang's code): the vanilla items the mod names,
// registered under "minecraft:" in Forge's item registry.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** AIR. */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /** NETHERITE_SWORD. */
    public static final Item f_42393_ = register("netherite_sword", new SwordItem(new ForgeTier(4, 2031, 9.0F, 4.0F, 15, null, () -> Ingredient.f_43901_), 3, -2.4F, new Item.Properties()));
    /** BOW. */
    public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties()));
    /** BUCKET. */
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties()));
    /** WATER_BUCKET. */
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties()));

    private static Item register(String path, Item item) {
        ForgeRegistries.ITEMS.register(path, item);
        return item;
    }
}
