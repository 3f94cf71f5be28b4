// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BowItem (not Mojang's code), with Forge's customArrow hook.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** Forge: lets a bow change the arrow it shoots; unchanged by default. */
    public AbstractArrow customArrow(AbstractArrow arrow) {
        return arrow;
    }
}
