// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.crafting.Ingredient (not Mojang's code): what a recipe slot
// or a repair accepts; only the empty ingredient (accepting nothing) is named by the mod.
package net.minecraft.world.item.crafting;

public class Ingredient {
    /** EMPTY. */
    public static final Ingredient f_43901_ = new Ingredient();

    private Ingredient() {
    }
}
