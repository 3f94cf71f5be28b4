// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.SwordItem (not Mojang's code): a tiered weapon whose
// damage is its base plus the tier's bonus; it can sweep.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties);
        this.attackDamage = (float) attackDamage + tier.m_6631_();
    }

    /** getDamage. */
    public float m_43299_() {
        return this.attackDamage;
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(action);
    }
}
