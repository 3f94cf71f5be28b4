// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantments (not Mojang's code): the
// enchantments the mod puts on its weapons, findable by id.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobType;

public class Enchantments {
    static final Map<ResourceLocation, Enchantment> BY_ID = new HashMap<>();

    /** SHARPNESS: 1 + 0.5 per level above the first, against every mob. */
    public static final Enchantment f_44977_ = register("sharpness", new Enchantment(5) {
        @Override
        public float m_7335_(int level, MobType type) {
            return 1.0F + (float) Math.max(0, level - 1) * 0.5F;
        }
    });
    /** KNOCKBACK. */
    public static final Enchantment f_44980_ = register("knockback", 2);
    /** MOB_LOOTING. */
    public static final Enchantment f_44982_ = register("looting", 3);
    /** SWEEPING_EDGE. */
    public static final Enchantment f_44983_ = register("sweeping", 3);
    /** UNBREAKING. */
    public static final Enchantment f_44986_ = register("unbreaking", 3);
    /** POWER_ARROWS. */
    public static final Enchantment f_44988_ = register("power", 5);
    /** PUNCH_ARROWS. */
    public static final Enchantment f_44989_ = register("punch", 2);
    /** INFINITY_ARROWS. */
    public static final Enchantment f_44952_ = register("infinity", 1);
    /** MENDING. */
    public static final Enchantment f_44962_ = register("mending", 1);

    private static Enchantment register(String path, int maxLevel) {
        return register(path, new Enchantment(maxLevel));
    }

    private static Enchantment register(String path, Enchantment e) {
        e.id = new ResourceLocation("minecraft", path);
        BY_ID.put(e.id, e);
        return e;
    }
}
