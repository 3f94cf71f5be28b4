// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageType (not Mojang's code): a damage
// type's message id plus the damage-type tags (by path, e.g. "bypasses_armor") it belongs to.
package net.minecraft.world.damagesource;

import java.util.Set;

public record DamageType(String f_268677_, Set<String> tags) {
}
