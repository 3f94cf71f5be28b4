// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSources (not Mojang's code): builds
// damage sources; the entity-less ones are cached, so callers may compare them by identity as vanilla allows.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * One instance serves every level and entity here, and damage types are plain records; vanilla
     * builds a DamageSources per level from its registry access.
     */
    public static final DamageSources SHARED = new DamageSources();
    private final DamageSource generic = new DamageSource(DamageTypes.GENERIC);
    private final DamageSource fall = new DamageSource(DamageTypes.FALL);
    private final DamageSource onFire = new DamageSource(DamageTypes.ON_FIRE);
    private final DamageSource lightningBolt = new DamageSource(DamageTypes.LIGHTNING_BOLT);
    private final DamageSource genericKill = new DamageSource(DamageTypes.GENERIC_KILL);

    public DamageSource m_269264_() {
        return this.generic;
    }

    public DamageSource m_268989_() {
        return this.fall;
    }

    public DamageSource m_269549_() {
        return this.onFire;
    }

    public DamageSource m_269548_() {
        return this.lightningBolt;
    }

    public DamageSource m_287172_() {
        return this.genericKill;
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(DamageTypes.MOB_ATTACK, mob);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, player);
    }

    public DamageSource m_269418_(Entity arrow, @Nullable Entity owner) {
        return new DamageSource(DamageTypes.ARROW, arrow, owner);
    }
}
