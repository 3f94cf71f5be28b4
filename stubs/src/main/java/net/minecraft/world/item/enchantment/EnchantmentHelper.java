// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentHelper (not Mojang's code): reads
// enchantments from a stack's "Enchantments" tag and sums their effects.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** getEnchantmentId. */
    public static ResourceLocation m_182432_(Enchantment e) {
        return e.id;
    }

    /** getEnchantments: id -> level, in tag order; unknown ids are skipped. */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            ResourceLocation id = ResourceLocation.m_135820_(entry.m_128461_("id"));
            Enchantment e = id == null ? null : Enchantments.BY_ID.get(id);
            if (e != null) map.put(e, Mth.m_14045_(entry.m_128451_("lvl"), 0, 255));
        }
        return map;
    }

    /** getItemEnchantmentLevel. */
    public static int m_44843_(Enchantment e, ItemStack stack) {
        return stack.m_41619_() ? 0 : m_44831_(stack).getOrDefault(e, 0);
    }

    /** getDamageBonus(stack, mobType): the sum over the stack's enchantments. */
    public static float m_44833_(ItemStack stack, MobType type) {
        float bonus = 0.0F;
        for (Map.Entry<Enchantment, Integer> en : m_44831_(stack).entrySet()) bonus += en.getKey().m_7335_(en.getValue(), type);
        return bonus;
    }

    /** getDamageProtection(armour, source): the sum over every armour piece's enchantments. */
    public static int m_44856_(Iterable<ItemStack> armour, DamageSource source) {
        int total = 0;
        for (ItemStack stack : armour) {
            for (Map.Entry<Enchantment, Integer> en : m_44831_(stack).entrySet()) total += en.getKey().m_7205_(en.getValue(), source);
        }
        return total;
    }

    /** getKnockbackBonus: the knockback level of the main-hand item. */
    public static int m_44894_(LivingEntity entity) {
        return m_44843_(Enchantments.f_44980_, entity.m_21205_());
    }
}
