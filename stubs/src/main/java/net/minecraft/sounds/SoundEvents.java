// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvents (not Mojang's code): the vanilla sounds the mod
// names, registered under "minecraft:" in Forge's sound registry.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the vanilla sounds listed here exist in this stub, each created and registered when the
 * class loads; the game's own class declares every vanilla sound.
 */
public class SoundEvents {
    /** EMPTY. */
    public static final SoundEvent f_271165_ = register("intentionally_empty");
    /** BUCKET_EMPTY. */
    public static final SoundEvent f_11778_ = register("item.bucket.empty");
    /** BUCKET_FILL. */
    public static final SoundEvent f_11781_ = register("item.bucket.fill");
    /** CAT_AMBIENT. */
    public static final SoundEvent f_11785_ = register("entity.cat.ambient");
    /** CAT_DEATH. */
    public static final SoundEvent f_11787_ = register("entity.cat.death");
    /** CAT_HISS. */
    public static final SoundEvent f_11789_ = register("entity.cat.hiss");
    /** CAT_HURT. */
    public static final SoundEvent f_11791_ = register("entity.cat.hurt");
    /** ENDERMAN_TELEPORT. */
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    /** END_PORTAL_SPAWN. */
    public static final SoundEvent f_11860_ = register("block.end_portal.spawn");
    /** GENERIC_DEATH (LivingEntity's default death sound). */
    public static final SoundEvent f_11910_ = register("entity.generic.death");
    /** GENERIC_EXPLODE. */
    public static final SoundEvent f_11913_ = register("entity.generic.explode");
    /** GENERIC_HURT (LivingEntity's default hurt sound). */
    public static final SoundEvent f_11915_ = register("entity.generic.hurt");
    /** IRON_GOLEM_HURT. */
    public static final SoundEvent f_12008_ = register("entity.iron_golem.hurt");
    /** IRON_GOLEM_STEP. */
    public static final SoundEvent f_12010_ = register("entity.iron_golem.step");
    /** IRON_GOLEM_ATTACK. */
    public static final SoundEvent f_12057_ = register("entity.iron_golem.attack");
    /** IRON_GOLEM_DEATH. */
    public static final SoundEvent f_12059_ = register("entity.iron_golem.death");
    /** PLAYER_ATTACK_CRIT. */
    public static final SoundEvent f_12313_ = register("entity.player.attack.crit");
    /** PLAYER_ATTACK_KNOCKBACK. */
    public static final SoundEvent f_12314_ = register("entity.player.attack.knockback");
    /** PLAYER_ATTACK_STRONG. */
    public static final SoundEvent f_12316_ = register("entity.player.attack.strong");
    /** PLAYER_ATTACK_SWEEP. */
    public static final SoundEvent f_12317_ = register("entity.player.attack.sweep");
    /** SHIELD_BLOCK. */
    public static final SoundEvent f_12346_ = register("item.shield.block");
    /** SKELETON_SHOOT. */
    public static final SoundEvent f_12382_ = register("entity.skeleton.shoot");
    /** WITHER_SPAWN. */
    public static final SoundEvent f_12563_ = register("entity.wither.spawn");
    /** ZOMBIE_ATTACK_IRON_DOOR. */
    public static final SoundEvent f_12600_ = register("entity.zombie.attack_iron_door");

    private static SoundEvent register(String path) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation("minecraft", path));
        // Registers into ForgeRegistries.SOUND_EVENTS under the bare path, whereas vanilla
        // registers each sound in the built-in sound-event registry under its full minecraft:
        // location.
        ForgeRegistries.SOUND_EVENTS.register(path, sound);
        return sound;
    }
}
