/*
 * Declares every entity type of the mod in one deferred register: the boss mobs, and the effect
 * entities their powers spawn. Each field holds a RegistryObject whose supplier builds the type
 * only when the register fires on the mod bus, so get() on these fields works only after that.
 * ModCommonEvents and ItemInit reach the types through these constants. CAMERA_SHAKE is typed as
 * plain Entity, so callers must cast to reach CameraShakeEntity members.
 */
package selnonor.omnimobs.init;

import selnonor.omnimobs.entities.alarm.Alarm;
import selnonor.omnimobs.entities.base.CameraShakeEntity;
import selnonor.omnimobs.entities.base.ColouredLightning;
import selnonor.omnimobs.entities.base.ExplosionRender;
import selnonor.omnimobs.entities.base.ShockwaveRender;
import selnonor.omnimobs.entities.selnonor.Selnonor;
import selnonor.omnimobs.entities.selnonor.powers.SlashVFX;
import selnonor.omnimobs.entities.iron_golem.IronGolem;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.powers.MetaBeam;
import selnonor.omnimobs.entities.metapotent_selnonor.powers.MetaLightning;
import selnonor.omnimobs.entities.silverlight.Silverlight;
import selnonor.omnimobs.entities.silverlight.powers.SilverlightLightning;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    /**
     * Each type passes its id twice, once as the register name and once as the "omnimobs:" string
     * at the end of its builder, so renaming a type means changing both.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "omnimobs");

    // Boss Mobs
    public static final RegistryObject<EntityType<Selnonor>> SELNONOR = ENTITIES.register("selnonor", () -> EntityType.Builder.m_20704_(Selnonor::new, MobCategory.CREATURE)
            .m_20699_(1.25f, 1.5f).setTrackingRange(1024).m_20712_("omnimobs:selnonor"));
    /**
     * The size values here are ten times Selnonor's 1.25 by 1.5, so the hitbox is 12.5 by 15.
     */
    public static final RegistryObject<EntityType<MetapotentSelnonorEntity>> METAPOTENT_SELNONOR_ENTITY = ENTITIES.register("metapotent_selnonor", () -> EntityType.Builder.m_20704_(MetapotentSelnonorEntity::new, MobCategory.CREATURE)
            .m_20699_(12.5f, 15f).setTrackingRange(1024).m_20698_().m_20712_("omnimobs:metapotent_selnonor"));
    /**
     * IronGolem here is the mod's own class from its iron_golem package, and its id sits under the
     * omnimobs namespace, apart from the vanilla golem. It and Alarm are registered as MONSTER,
     * while Selnonor, Metapotent Selnonor and Silverlight use CREATURE.
     */
    public static final RegistryObject<EntityType<IronGolem>> IRON_GOLEM = ENTITIES.register("iron_golem", () -> EntityType.Builder.m_20704_(IronGolem::new, MobCategory.MONSTER)
            .m_20699_(1.25f, 2.5f).setTrackingRange(1024).m_20712_("omnimobs:iron_golem"));
    public static final RegistryObject<EntityType<Alarm>> ALARM = ENTITIES.register("alarm", () -> EntityType.Builder.m_20704_(Alarm::new, MobCategory.MONSTER)
            .m_20699_(0.6f, 1.8f).setTrackingRange(1024).m_20712_("omnimobs:alarm"));
    /**
     * Every type in this class sets the same tracking range of 1024; a new type added without
     * setTrackingRange would fall back to the builder's default.
     */
    public static final RegistryObject<EntityType<Silverlight>> SILVERLIGHT = ENTITIES.register("silverlight", () -> EntityType.Builder.m_20704_(Silverlight::new, MobCategory.CREATURE)
            .m_20699_(1.25f, 1.5f).setTrackingRange(1024).m_20712_("omnimobs:silverlight"));

    // Powers
    public static final RegistryObject<EntityType<Entity>> CAMERA_SHAKE = ENTITIES.register("camera_shake", () -> EntityType.Builder.m_20704_(CameraShakeEntity::new, MobCategory.MISC)
            .m_20699_(0.0f, 0.0f).setTrackingRange(1024).m_20712_("omnimobs:camera_shake"));
    /**
     * All power types use MISC, keeping them out of the mob categories the bosses are counted in.
     */
    public static final RegistryObject<EntityType<MetaLightning>> META_LIGHTNING_BOLT = ENTITIES.register("meta_lightning_bolt", () -> EntityType.Builder.m_20704_(MetaLightning::new, MobCategory.MISC)
            .m_20699_(1, 1).setTrackingRange(1024).m_20712_("omnimobs:meta_lightning_bolt"));
    public static final RegistryObject<EntityType<SlashVFX>> SLASH = ENTITIES.register("slash", () -> EntityType.Builder.m_20704_(SlashVFX::new, MobCategory.MISC)
            .m_20699_(0, 0).setTrackingRange(1024).m_20712_("omnimobs:slash"));
    public static final RegistryObject<EntityType<MetaBeam>> META_BEAM = ENTITIES.register("meta_beam", () -> EntityType.Builder.m_20704_(MetaBeam::new, MobCategory.MISC)
            .m_20699_(1, 1).setTrackingRange(1024).m_20712_("omnimobs:meta_beam"));
    public static final RegistryObject<EntityType<ColouredLightning>> COLOURED_LIGHTNING_BOLT = ENTITIES.register("coloured_lightning_bolt", () -> EntityType.Builder.m_20704_(ColouredLightning::new, MobCategory.MISC)
            .m_20699_(1, 1).setTrackingRange(1024).m_20712_("omnimobs:coloured_lightning_bolt"));
    public static final RegistryObject<EntityType<ExplosionRender>> EXPLOSION_RENDER = ENTITIES.register("explosion_render", () -> EntityType.Builder.m_20704_(ExplosionRender::new, MobCategory.MISC)
            .m_20699_(0, 0).setTrackingRange(1024).m_20712_("omnimobs:explosion_render"));
    /**
     * This shares the name silverlight_lightning with a sound event in SoundInit; the two sit in
     * different registries, so the ids do not collide.
     */
    public static final RegistryObject<EntityType<SilverlightLightning>> SILVERLIGHT_LIGHTNING = ENTITIES.register("silverlight_lightning", () -> EntityType.Builder.m_20704_(SilverlightLightning::new, MobCategory.MISC)
            .m_20699_(0, 0).setTrackingRange(1024).m_20712_("omnimobs:silverlight_lightning"));
    public static final RegistryObject<EntityType<ShockwaveRender>> SHOCKWAVE_RENDER = ENTITIES.register("shockwave_render", () -> EntityType.Builder.m_20704_(ShockwaveRender::new, MobCategory.MISC)
            .m_20699_(0, 0).setTrackingRange(1024).m_20712_("omnimobs:shockwave_render"));
}
