// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageTypes (not Mojang's code): the damage
// types the stand-in deals, with the tag membership vanilla's data pack gives them.
package net.minecraft.world.damagesource;

import java.util.Set;

public class DamageTypes {
    public static final DamageType GENERIC = new DamageType("generic", Set.of());
    public static final DamageType MOB_ATTACK = new DamageType("mob", Set.of());
    public static final DamageType PLAYER_ATTACK = new DamageType("player", Set.of());
    public static final DamageType ARROW = new DamageType("arrow", Set.of("is_projectile"));
    public static final DamageType FALL = new DamageType("fall", Set.of("is_fall", "bypasses_armor"));
    public static final DamageType ON_FIRE = new DamageType("onFire", Set.of("is_fire", "bypasses_armor"));
    public static final DamageType LIGHTNING_BOLT = new DamageType("lightningBolt", Set.of("is_lightning"));
    public static final DamageType GENERIC_KILL = new DamageType("genericKill", Set.of("bypasses_armor",
            "bypasses_invulnerability", "bypasses_cooldown", "bypasses_effects", "bypasses_resistance", "bypasses_enchantments"));
}
