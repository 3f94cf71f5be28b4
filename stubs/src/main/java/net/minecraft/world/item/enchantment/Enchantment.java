// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantment (not Mojang's code): an
// enchantment's id, maximum level and its damage bonus per level (0 unless it is a damage enchantment).
package net.minecraft.world.item.enchantment;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobType;

public class Enchantment {
    /** Set once when Enchantments registers it. */
    ResourceLocation id;
    private final int maxLevel;

    protected Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    /** getDescriptionId. */
    public String m_44704_() {
        return "enchantment." + this.id.m_135827_() + "." + this.id.m_135815_();
    }

    /** getFullname: the grey name, with the level in roman numerals unless the enchantment has one level. */
    public Component m_44700_(int level) {
        MutableComponent name = Component.m_237115_(this.m_44704_()).m_130940_(ChatFormatting.GRAY);
        if (level != 1 || this.maxLevel != 1) name.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + level));
        return name;
    }

    /** getDamageBonus(level, mobType). */
    public float m_7335_(int level, MobType type) {
        return 0.0F;
    }

    /** getDamageProtection(level, source). */
    public int m_7205_(int level, DamageSource source) {
        return 0;
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
