/*
 * Applies damage, health changes, knockback, movement, position, spawning and removal to entities
 * by writing their fields, synced data and reflected members directly, rather than relying only on
 * the usual entity calls. forceHurt is the main path: it runs boss attack-ability hooks, an
 * optional shield step and damageHealth (armour, absorption pool and magic reduction), then hands
 * off to forceSetHealth. forceSetHealth escalates from m_21153_ to synced data, then to every
 * health-named field and setter, stopping once getTrueHealth agrees with the target. Reflection
 * results are kept per entity class in the static caches, so only the first entity of a class pays
 * for the scan. Client copies are kept in step through PacketHandler packets for damage flashes,
 * float data, field writes, player movement and despawns.
 */
package selnonor.omnimobs.util;

import selnonor.omnimobs.OmniMobs;
import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.ProtectedHashMap;
import selnonor.omnimobs.entities.anticheat.ProtectedWeakHashMap;
import selnonor.omnimobs.entities.anticheat.StackChecker;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.RemoveDeadEntities;
import selnonor.omnimobs.entities.base.abilities.AbstractAbility;
import selnonor.omnimobs.entities.base.abilities.AbstractAttackAbility;
import selnonor.omnimobs.entities.selnonor.powers.IRespawningEntity;
import selnonor.omnimobs.entities.selnonor.powers.Respawning;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorEntity;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSyncDamageFlash;
import selnonor.omnimobs.network.S2CSyncDespawn;
import selnonor.omnimobs.network.S2CSyncPlayerSetDeltaMovement;
import selnonor.omnimobs.network.S2CSyncPutFloat;
import selnonor.omnimobs.network.S2CSyncSetFloatField;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetterAdapter;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

import org.apache.commons.lang3.ObjectUtils;

public class EntityUtil
{
    /**
     * Per-class field list used by setAllHealthFields. It is built once from the first entity of
     * each class and never rescanned, so fields picked up by value on that entity stay in the list
     * for every later entity of the class.
     */
    public static final ProtectedHashMap<Class<?>, List<Field>> FIELD_CACHE = new ProtectedHashMap<>();
    /**
     * Per-class list of setter-like methods that runSetHealthMethods invokes with the new health.
     * Like FIELD_CACHE, it is built once per class.
     */
    public static final ProtectedHashMap<Class<?>, List<Method>> METHOD_CACHE = new ProtectedHashMap<>();
    /**
     * Holds the zero-argument float method that getTrueHealth reads for each entity class. A class
     * with no matching method gets no entry, so the scan is repeated on every call for it.
     */
    public static final ProtectedHashMap<Class<?>, Method> TRUE_GETHEALTH_CACHE = new ProtectedHashMap<>();
    public static final ProtectedWeakHashMap<Entity, Float> REAL_MAX_HEALTH = new ProtectedWeakHashMap<>();

    public static void forceHurt(LivingEntity attacker, LivingEntity entity, ForceDamageSource damageSource)
    {
        // The pre hook runs before anything else, including the early exits below.
        callAttackAbilityMethod(attacker, abstractAttackAbility -> abstractAttackAbility.onPreAttackEntity(entity));

        try
        {
            float     amount         = damageSource.getAmount();
            boolean   bypassCreative = damageSource.isBypassCreative();
            // Aborts when the target fails m_6084_. It also aborts when m_7307_ holds from
            // attacker to target and the attacker is a Mob whose m_5448_ is this same target; both
            // of these must hold. The post hook is still fired before returning.
            if (!entity.m_6084_() || ((attacker.m_7307_(entity) && (attacker instanceof Mob mob && mob.m_5448_() != null && mob.m_5448_() == entity))) ) {
                callAttackAbilityMethod(attacker, abstractAttackAbility -> abstractAttackAbility.onPostAttackEntity(entity));
                return;
            }

            // BossEntity targets get only the regular m_6469_ call. The movement saved beforehand
            // is restored on a successful hit, so the knockback that remains comes from
            // forceAttackKnockback alone. On a failed hit, neither the movement nor the knockback
            // is touched.
            if (entity instanceof BossEntity)
            {
                Vec3 oldMovement = entity.m_20184_();
                if (entity.m_6469_(entity.m_269291_().m_269333_(attacker), amount))
                {
                    EntityUtil.forceSetDeltaMovement(entity, oldMovement);
                    forceAttackKnockback(attacker, entity, damageSource.getKnockback(), damageSource.isForceKnockback());
                }
                callAttackAbilityMethod(attacker, abstractAttackAbility -> abstractAttackAbility.onPostAttackEntity(entity));
                return;
            }

            // Read before the shield step and health-delta reset, so the snapshot below reflects
            // the health the caller could observe.
            float entityGetHealth = entity.m_21223_();

            // The shield step is skipped when amount is 0 or less, or when the attacker is a
            // MetapotentSelnonorEntity. The blocked damage lowers only the local amount.
            // damageHealth rereads damageSource.getAmount(), so the reduction reaches only the
            // percentage delta and the m_6469_ fallback.
            if (amount > 0 && entity.m_21275_(entity.m_269291_().m_269333_(attacker)) && !(attacker instanceof MetapotentSelnonorEntity))
            {
                ShieldBlockEvent shieldEvent = ForgeHooks.onShieldBlock(entity, entity.m_269291_().m_269333_(attacker), amount);
                if (!shieldEvent.isCanceled())
                {
                    // The shield is damaged by the full amount, before the blocked part is
                    // subtracted.
                    if (shieldEvent.shieldTakesDamage())
                        entity.m_7909_(amount);

                    // Example: an amount of 10 with 4 blocked leaves 6 for the percentage delta
                    // and for the fallback hurt call.
                    amount -= shieldEvent.getBlockedDamage();
                    entity.m_6728_(attacker);
                    entity.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_12346_, entity.m_5720_(), 1.0F, 0.8F + entity.m_9236_().f_46441_.m_188501_() * 0.4F);
                }
            }

            // Snapshot of getHealth (with its delta) plus the m_6103_ pool taken before damage. It is
            // compared against the same sum afterwards to decide whether the hit landed.
            float entityHealth = entityGetHealth + entity.m_6103_();

            boolean canTakeDamage = true;
            // A player for whom m_7500_ or m_5833_ holds takes no damage. The exception is when
            // bypassCreative is set and the attacker is a MetapotentSelnonorEntity whose target is
            // this entity.
            if ((!bypassCreative  || !(attacker instanceof MetapotentSelnonorEntity metapotentSelnonor && metapotentSelnonor.metapotentSelnonor.getTarget() == entity)) && entity instanceof Player player && (player.m_7500_() || player.m_5833_()))
                canTakeDamage = false;

            if (canTakeDamage)
            {
                // The health delta is cleared so damageHealth works on undisturbed health, then
                // restored afterwards. Because of this, damage lands under the delta rather than
                // wiping it out.
                float healthDelta = GetHealthModifyUtil.resetHealthDelta(entity);

                // When the shield blocked everything (amount is now 0 or less), the health write
                // is skipped entirely.
                if (amount > 0) damageHealth(entity, attacker, entity.m_21223_(), damageSource);

                GetHealthModifyUtil.setHealthDelta(entity, healthDelta);

                if (damageSource.getGetHealthPercentage() != 0)
                    GetHealthModifyUtil.addHealthDelta(entity, -amount * (damageSource.getGetHealthPercentage() / 100));

                // A NaN health or a positive checkEntityDead result queues the entity in
                // RemoveDeadEntities, whatever the later steps do.
                if (Float.isNaN(entity.m_21223_()) || GetHealthModifyUtil.checkEntityDead(entity))
                    RemoveDeadEntities.add(entity);
            }

            if (attacker instanceof BossEntity bossEntity)
            {
                // These abilities receive whether damage was allowed and the pre-hit snapshot, so
                // they can compare it with current health themselves.
                for (AbstractAbility ability : bossEntity.getAbilities())
                {
                    if (ability instanceof AbstractAttackAbility attackAbility)
                        attackAbility.onAttackEntity(entity, canTakeDamage, entityHealth);
                }
            }

            entityGetHealth = entity.m_21223_() + entity.m_6103_();
            // A drop in health plus the m_6103_ pool means the hit counted. That triggers the
            // flash, the sounds, the knockback and retargeting. Otherwise the code falls back to a
            // normal hurt call.
            if (entityHealth > entityGetHealth)
            {
                // The flash packet is only sent when the attacker's level is not the client side.
                if (!attacker.m_9236_().m_5776_())
                    PacketHandler.sendToClient(new S2CSyncDamageFlash(10, entity.m_19879_()));
                entity.m_6053_(10);
                entity.m_6703_(attacker);
                // Only a living Mob not related to the attacker by m_7307_ is made to target it.
                if (!attacker.m_7307_(entity) && entity.m_6084_() && entity instanceof Mob mob)
                    mob.m_6710_(attacker);
                playDamageSounds(entity);
                forceAttackKnockback(attacker, entity, damageSource.getKnockback(), damageSource.isForceKnockback());
                // If the forced write left health NaN or at 0 or less, a further m_6469_ with the
                // m_269264_ source and 100 follows.
                if (Float.isNaN(entity.m_21223_()) || entity.m_21223_() <= 0)
                    entity.m_6469_(entity.m_269291_().m_269264_(), 100);
            }
            else
            {
                // f_19802_ is zeroed before the fallback m_6469_, which uses the shield-reduced
                // amount.
                entity.f_19802_ = 0;
                entity.m_6469_(entity.m_269291_().m_269333_(attacker), amount);
            }
        }
        catch (Exception e) { OmniMobs.logErr(e.getMessage()); }

        callAttackAbilityMethod(attacker, abstractAttackAbility -> abstractAttackAbility.onPostAttackEntity(entity));
    }

    /**
     * Does nothing for attackers that are not a BossEntity. Otherwise the consumer runs on each
     * AbstractAttackAbility, in the order getAbilities returns them.
     */
    private static void callAttackAbilityMethod(LivingEntity attacker, Consumer<AbstractAttackAbility> abstractAttackAbilityConsumer)
    {
        if (attacker instanceof BossEntity bossEntity)
        {
            for (AbstractAbility ability : bossEntity.getAbilities())
            {
                if (ability instanceof AbstractAttackAbility attackAbility)
                    abstractAttackAbilityConsumer.accept(attackAbility);
            }
        }
    }

    /**
     * Writes the float under the given key in the entity's persistent data, then sends the same
     * key, value and entity id to clients so their copy matches.
     */
    public static void putFloatSynced(Entity entity, String dataValue, float value)
    {
        entity.getPersistentData().m_128350_(dataValue, value);
        PacketHandler.sendToClient(new S2CSyncPutFloat(entity.m_19879_(), dataValue, value));
    }

    public static List<Entity> entityList(float radius, Level level, double x, double y, double z)
    {
        // The box is a cube extending radius on each side. Example: radius 2 at (0, 64, 0) spans
        // (-2, 62, -2) to (2, 66, 2).
        AABB aabb = new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        List<Entity> entities = getAllEntities(level).stream().filter(entity -> aabb.m_82390_(entity.m_20182_())).toList();
        // The level's own box query is only used when the position filter found nothing.
        if (entities.isEmpty())
            entities = level.m_45933_(null, new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
        return entities;
    }

    /**
     * Copies the values of the entity lookup map reached through the level's getter adapter into a
     * new mutable list. On a server with an empty map it falls back to iterating m_8583_. Any
     * other Level type yields an empty list.
     */
    public static List<Entity> getAllEntities(Level level)
    {
        List<Entity> entityList = new ArrayList<>();
        if (level instanceof ServerLevel serverLevel)
        {
            entityList.addAll(((LevelEntityGetterAdapter<Entity>)serverLevel.f_143244_.f_157496_).f_156940_.f_156807_.values());
            if (entityList.isEmpty())
                serverLevel.m_8583_().forEach(entityList::add);
        }
        else if (level instanceof ClientLevel clientLevel)
            entityList.addAll(((LevelEntityGetterAdapter<Entity>)clientLevel.f_171631_.f_157640_).f_156940_.f_156807_.values());
        return entityList;
    }

    public static void forceAttackKnockback(LivingEntity attacker, LivingEntity entity, double amount, boolean force)
    {
        // dx and dz point from the target toward the attacker. forceKnockback subtracts along this
        // direction, which pushes the target away from the attacker.
        double dx;
        double dz;
        // While the horizontal squared distance is below 0.0001 (closer than 0.01), both
        // components are replaced with random jitter of at most 0.01 each. This gives the
        // normalisation in forceKnockback a non-zero vector.
        for (dx = attacker.m_20185_() - entity.m_20185_(), dz = attacker.m_20189_() - entity.m_20189_();
             dx * dx + dz * dz < 0.0001; dz = (Math.random() - Math.random()) * 0.01)
        {
            dx = (Math.random() - Math.random()) * 0.01;
        }
        // Strength is 0.4 (as a float widened to double) times the amount. Example: an amount of 2
        // gives about 0.8. The force flag is passed on unchanged.
        if (force)
            forceKnockback(entity, 0.4000000059604645 * amount, dx, dz, true);
        else
            forceKnockback(entity, 0.4000000059604645 * amount, dx, dz, false);
    }

    /**
     * dx and dz are the horizontal direction components. Without the ignore flag, strength is
     * scaled by 1 minus the attribute clamped to 0..0.9. An attribute of 0.5 halves it, and 0.9 or
     * more leaves 10 percent.
     */
    public static void forceKnockback(LivingEntity entity, double strength, double dx, double dz, boolean ignoreKnockbackResistance)
    {
        if (ignoreKnockbackResistance)
            strength *= 1;
        else
            strength = strength * (1.0 - Mth.m_14008_(entity.m_21133_(Attributes.f_22278_), 0.0, 0.9));

        // A strength of 0 or less returns before any movement change. Resistance is clamped to
        // 0.9, so a positive strength always survives the scaling.
        if (strength <= 0)
            return;
        entity.f_19812_ = true;
        Vec3 currentMovement = entity.m_20184_();
        // The direction is normalised and then scaled to the strength. Example: dx 3, dz 0 and
        // strength 0.8 give a vector of (0.8, 0, 0), so new x is old x / 2 minus 0.8.
        Vec3 knockbackVec = new Vec3(dx, 0, dz).m_82541_().m_82490_(strength);
        // Horizontal movement is halved before the push. Vertical movement changes only when
        // m_20096_ holds; it becomes old y / 2 plus strength, capped at 0.4.
        forceSetDeltaMovement(entity,
                (currentMovement.f_82479_ / 2 - knockbackVec.f_82479_),
                entity.m_20096_() ? Math.min(.4, (currentMovement.f_82480_ / 2 + strength)) : currentMovement.f_82480_,
                (currentMovement.f_82481_ / 2 - knockbackVec.f_82481_));
    }

    /**
     * On a living entity it plays the m_7975_ sound for players, or calls m_6677_ otherwise. On a
     * non-living entity it calls m_6667_ and plays m_5592_ if that is not null.
     */
    private static void playDamageSounds(LivingEntity entity)
    {
        if (entity.m_6084_())
        {
            if (entity instanceof Player)
                entity.m_9236_().m_5594_(null, entity.m_20183_(), Objects.requireNonNull(entity.m_7975_(entity.m_269291_().m_269264_())), entity.m_5720_(), entity.m_6121_(), entity.m_6100_());
            else entity.m_6677_(entity.m_269291_().m_269264_());
        }
        else
        {
            try
            {
                // An exception here is printed and swallowed, so the m_5592_ sound below still
                // plays.
                entity.m_6667_(entity.m_269291_().m_269264_());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (entity.m_5592_() != null)
                entity.m_216990_(entity.m_5592_());
        }
    }

    /**
     * Reads the full amount from damageSource, not the shield-reduced local amount. The bypass
     * share skips defence and the m_6103_ pool; the rest is reduced and then absorbed by the pool
     * first. A bypass percentage of 100 or more sends the whole amount straight to health.
     */
    private static void damageHealth(LivingEntity entity, LivingEntity attacker, float getHealth, ForceDamageSource damageSource)
    {
        float value = damageSource.getAmount();
        if (damageSource.getBypassArmourPercentage() < 100)
        {
            float bypassArmourValue = value * (damageSource.getBypassArmourPercentage() / 100);
            value -= bypassArmourValue;
            value = calculateDefence(entity, attacker, value);
            // Example with a pool of 3 and reduced damage of 5: value becomes -2, the pool is set
            // to 0, then 0 - (-2) gives 2 that reaches health. With reduced damage of 2 instead,
            // the pool drops to 1 and 0 reaches health.
            value = entity.m_6103_() - value;
            entity.m_7911_(Mth.m_14036_(value, 0.0f, Float.POSITIVE_INFINITY));
            value = entity.m_6103_() - value;
            value = Mth.m_14154_(value);
            // Example: an amount of 10 at 40 percent bypass adds back 4 after the remaining 6 went
            // through defence and the pool.
            value += bypassArmourValue;
        }
        if (Float.isNaN(value)) value = damageSource.getAmount();
        // Health is set from the getHealth passed in by the caller, not reread after the pool
        // change.
        forceSetHealth(entity, getHealth - value);
    }

    /**
     * Builds the damage source from m_269333_ with the attacker, applies m_21161_ to it, then the
     * effect and enchantment step.
     */
    private static float calculateDefence(LivingEntity entity, LivingEntity attacker, float value)
    {
        DamageSource source = entity.m_269291_().m_269333_(attacker);
        float newValue = entity.m_21161_(source, value);
        return getDamageAfterMagicAbsorb(entity, source, newValue);
    }

    private static float getDamageAfterMagicAbsorb(LivingEntity entity, DamageSource source, float value)
    {
        // A source tagged f_268437_ skips both the effect and the enchantment reduction.
        if (source.m_269533_(DamageTypeTags.f_268437_)) return value;
        else
        {
            if (entity.m_21023_(MobEffects.f_19606_) && !source.m_269533_(DamageTypeTags.f_268630_))
            {
                // The amplifier plus 1 is clamped to 0..4 and multiplied by 5. Example: amplifier
                // 0 gives 5, so 20/25 remains and 10 damage becomes 8. Amplifier 4 or more gives
                // 25, and nothing remains.
                int absorbLevel = Mth.m_14045_((entity.m_21124_(MobEffects.f_19606_).m_19564_() + 1), 0, 4) * 5;
                int remaining = 25 - absorbLevel;
                float scaled = value * remaining;
                float original = value;
                value = Math.max(scaled / 25.0F, 0.0F);
                float absorbed = original - value;
                // The stat is awarded as absorbed times 10, rounded. It goes to the target if the
                // target is a ServerPlayer, else to a ServerPlayer source entity.
                if (absorbed > 0.0F && absorbed < 3.4028235E37F)
                {
                    if (entity instanceof ServerPlayer)
                        ((ServerPlayer) entity).m_6278_(Stats.f_12988_.m_12902_(Stats.f_12934_), Math.round(absorbed * 10.0F));
                    else if (source.m_7639_() instanceof ServerPlayer)
                        ((ServerPlayer) source.m_7639_()).m_6278_(Stats.f_12988_.m_12902_(Stats.f_12930_), Math.round(absorbed * 10.0F));
                }
            }

            // Zero or negative damage returns 0 before the enchantment step. A source tagged
            // f_268413_ returns without it.
            if (value <= 0.0F) return 0.0F;
            else if (source.m_269533_(DamageTypeTags.f_268413_)) return value;
            else
            {
                int enchantLevel = EnchantmentHelper.m_44856_(entity.m_6168_(), source);
                if (enchantLevel > 0) value = CombatRules.m_19269_(value, enchantLevel);
                return value;
            }
        }
    }

    /**
     * True when any one of these holds. NaN needs its own check because NaN > 0 is false, so an
     * entity with NaN health still counts as alive here.
     */
    public static boolean actuallyAlive(LivingEntity entity)
    {
        return entity.m_6084_() || entity.m_21223_() > 0 || Float.isNaN(entity.m_21223_()) || entity.m_21223_() == Float.POSITIVE_INFINITY;
    }

    public static float getTrueHealth(LivingEntity entity)
    {
        // The scan reads LivingEntity's declared methods rather than the entity's own class.
        // Whatever is found is cached under the entity's class, so each class repeats the same
        // scan once.
        if (!TRUE_GETHEALTH_CACHE.containsKey(entity.getClass()))
        {
            for (Method method : ClassUtil.getAllDeclaredMethods(LivingEntity.class))
            {
                try
                {
                    method.setAccessible(true);
                    // A match needs "get" in the name (case-insensitive), a
                    // FormattingUtil.isHealth name other than gethealth, no parameters and a float
                    // return. putIfAbsent keeps the first match in scan order.
                    if (method.getName().toLowerCase().contains("get") && FormattingUtil.isHealth(method.getName()) && !method.getName().equalsIgnoreCase("gethealth") && method.getParameterCount() == 0 && method.getReturnType() == float.class)
                    {
                        AccessChecker.performPrivilegedAction(() -> TRUE_GETHEALTH_CACHE.putIfAbsent(entity.getClass(), method));
                    }
                }
                catch (IllegalArgumentException ignored) { }
            }
        }

        if (TRUE_GETHEALTH_CACHE.containsKey(entity.getClass()))
        {
            Method method = TRUE_GETHEALTH_CACHE.get(entity.getClass());
            try
            {
                method.setAccessible(true);
                return (float) method.invoke(entity);
            }
            catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e)
            {
                // A failed invoke is printed and control falls through to the delta-based
                // fallback.
                e.printStackTrace();
            }
        }

        // Fallback: current health minus the GetHealthModifyUtil delta. Example: 20 with a delta
        // of 5 reports 15.
        return entity.m_21223_() - GetHealthModifyUtil.obtainHealthDelta(entity);
    }

    /**
     * Each stage runs only if getTrueHealth still disagrees with the value after the previous
     * stage. The last stage applies all three reflective writers.
     */
    public static void forceSetHealth(LivingEntity entity, float value)
    {
        entity.m_21153_(value);
        if (!MathsUtil.approxEquals(getTrueHealth(entity), value))
        {
            forceSetEntityData(entity.m_20088_(), LivingEntity.f_20961_, value);
            if (!MathsUtil.approxEquals(getTrueHealth(entity), value))
            {
                setAllSyncedHealthData(entity, value);
                setAllHealthFields(entity, value);
                runSetHealthMethods(entity, value);
            }
        }
    }

    public static void setAllSyncedHealthData(LivingEntity entity, float value)
    {
        // Every synced item is tried. The cast is unchecked, so a non-float item only fails with
        // ClassCastException when its value is used as a float, and it is then skipped. Items
        // whose value is close to the current m_21223_ are overwritten.
        entity.m_20088_().f_135345_.forEach((integer, dataItem) ->
        {
            EntityDataAccessor<?> entityDataAccessor = dataItem.m_135396_();
            try
            {
                EntityDataAccessor<Float> accessor = (EntityDataAccessor<Float>) entityDataAccessor;
                if (MathsUtil.approxEquals(entity.m_20088_().m_135370_(accessor), entity.m_21223_()))
                    forceSetEntityData(entity.m_20088_(), accessor, value);
            }
            catch (ClassCastException ignored) { }
        });
    }

    public static <T> void forceSetEntityData(SynchedEntityData entityData, EntityDataAccessor<T> entityDataAccessor, T t)
    {
        SynchedEntityData.DataItem<T> dataitem = entityData.m_135379_(entityDataAccessor);
        // An equal value leaves the item, its flags and the listener untouched.
        if (ObjectUtils.notEqual(t, dataitem.m_135403_()))
        {
            dataitem.m_135397_(t);
            entityData.f_135344_.m_7350_(entityDataAccessor);
            dataitem.m_135401_(true);
            entityData.f_135348_ = true;
        }
    }

    public static synchronized void setAllHealthFields(LivingEntity entity, float value)
    {
        if (!FIELD_CACHE.containsKey(entity.getClass()))
        {
            // An empty list is stored before the scan, so the loop below finds a list even when no
            // field matches.
            AccessChecker.performPrivilegedAction(() -> FIELD_CACHE.putIfAbsent(entity.getClass(), new ArrayList<>()));

            for (Field field : ClassUtil.getAllDeclaredFields(entity.getClass()))
            {
                try
                {
                    field.setAccessible(true);
                    // || short-circuits, so a health-named field is added whatever its type. Other
                    // fields are added only if getFloat reads them and they are close to current
                    // health; non-numeric fields throw and are skipped.
                    if ((FormattingUtil.isHealth(field.getName()) || MathsUtil.approxEquals(field.getFloat(entity), entity.m_21223_())) && FIELD_CACHE.get(entity.getClass()) != null)
                        FIELD_CACHE.get(entity.getClass()).add(field);
                }
                catch (IllegalAccessException | IllegalArgumentException ignored) { }
            }
        }

        for (Field field : FIELD_CACHE.get(entity.getClass()))
        {
            try
            {
                field.setAccessible(true);
                // Only these six primitive types are written; fields of any other type are left as
                // they are. Integer types truncate, so 12.7 is stored as 12.
                if (field.getType() == float.class)
                    field.setFloat(entity, value);
                else if (field.getType() == double.class)
                    field.setDouble(entity, value);
                else if (field.getType() == int.class)
                    field.setInt(entity, (int) value);
                else if (field.getType() == long.class)
                    field.setLong(entity, (long) value);
                else if (field.getType() == byte.class)
                    field.setByte(entity, (byte) value);
                else if (field.getType() == short.class)
                    field.setShort(entity, (short) value);
            }
            catch (IllegalAccessException | IllegalArgumentException ignored) { }
        }
        // The client sync packet is skipped on threads whose name contains "Render".
        if (!Thread.currentThread().getName().contains("Render"))
            PacketHandler.sendToClient(new S2CSyncSetFloatField(value, entity.m_19879_()));
    }

    public static void runSetHealthMethods(LivingEntity entity, float value)
    {
        if (!METHOD_CACHE.containsKey(entity.getClass()))
        {
            AccessChecker.performPrivilegedAction(() -> METHOD_CACHE.putIfAbsent(entity.getClass(), new ArrayList<>()));

            for (Method method : ClassUtil.getAllDeclaredMethods(entity.getClass()))
            {
                try
                {
                    method.setAccessible(true);
                    // The filter uses only the name ("set" plus isHealth). Methods that cannot
                    // take a single float throw IllegalArgumentException on invoke, which is
                    // ignored.
                    if (method.getName().toLowerCase().contains("set") && FormattingUtil.isHealth(method.getName()))
                        METHOD_CACHE.get(entity.getClass()).add(method);
                }
                catch (IllegalArgumentException ignored) { }
            }
        }

        for (Method method : METHOD_CACHE.get(entity.getClass()))
        {
            try
            {
                method.setAccessible(true);
                method.invoke(entity, value);
            }
            catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException ignored) { }
        }
    }

    /**
     * An existing removal reason is kept and only a null one is replaced. After that, f_146801_ is
     * notified, each entity from m_20197_ gets m_8127_, and capabilities are invalidated.
     */
    public static void forceSetRemoved(Entity entity, Entity.RemovalReason reason)
    {
        if (entity.f_146795_ == null)
            entity.f_146795_ = reason;
        entity.f_146801_.m_142472_(reason);
        entity.m_20197_().forEach(Entity::m_8127_);
        entity.invalidateCaps();
    }

    /**
     * Same removal as forceRemoveNoPacket with leave-level calls, followed by a despawn packet
     * carrying true.
     */
    public static void forceRemove(Entity entity, Entity.RemovalReason reason)
    {
        forceRemoveNoPacket(entity, reason, true);
        PacketHandler.sendToClient(new S2CSyncDespawn(entity.m_19879_(), true));
    }

    /**
     * Skips runRemoveMethods and forceSetRemoved, and the despawn packet carries false.
     */
    public static void forceRemoveNoLeaveLevelCalls(Entity entity, Entity.RemovalReason reason)
    {
        forceRemoveNoPacket(entity, reason, false);
        PacketHandler.sendToClient(new S2CSyncDespawn(entity.m_19879_(), false));
    }

    public static void forceRemoveNoPacket(Entity entity, Entity.RemovalReason reason, boolean leaveLevelCalls)
    {
        // The Respawning entry is dropped only on the non-client side, and only when
        // StackChecker.notCalledFromOmniMobsOrMinecraft returns false.
        if (entity instanceof IRespawningEntity respawningEntity && (!entity.m_9236_().m_5776_() && !StackChecker.notCalledFromOmniMobsOrMinecraft()))
            AccessChecker.performPrivilegedAction(() -> Respawning.remove(respawningEntity));
        if (leaveLevelCalls)
        {
            // The remove-style methods and removal state run before EntityRemovalUtil deletes the
            // entity from its level.
            EntityUtil.runRemoveMethods(entity);
            EntityUtil.forceSetRemoved(entity, reason);
        }
        EntityRemovalUtil.deleteEntity(entity, entity.m_9236_(), leaveLevelCalls);
    }

    /**
     * Nothing is cached here, so every call rescans the class. Matching methods are invoked with
     * no arguments, and ones that need arguments fail silently.
     */
    public static void runRemoveMethods(Entity entity)
    {
        for (Method method : ClassUtil.getAllDeclaredMethods(entity.getClass()))
        {
            try
            {
                method.setAccessible(true);
                if ((method.getName().toLowerCase().contains("set") || method.getName().toLowerCase().contains("start")) && FormattingUtil.isRemove(method.getName()))
                    method.invoke(entity);
            }
            catch (InvocationTargetException|IllegalAccessException|IllegalArgumentException ignored) { }
        }
    }

    public static void forceSetPos(Entity entity, Vec3 position)
    {
        double x = position.f_82479_;
        double y = position.f_82480_;
        double z = position.f_82481_;
        // The block and chunk fields are only recomputed when a coordinate actually changes. The
        // chunk load and bounding box steps below run either way.
        if (entity.f_19825_.f_82479_ != x || entity.f_19825_.f_82480_ != y || entity.f_19825_.f_82481_ != z)
        {
            entity.f_19825_ = new Vec3(x, y, z);
            int i = Mth.m_14107_(x);
            int j = Mth.m_14107_(y);
            int k = Mth.m_14107_(z);
            if (i != entity.f_19826_.m_123341_() || j != entity.f_19826_.m_123342_() || k != entity.f_19826_.m_123343_())
            {
                entity.f_19826_ = new BlockPos(i, j, k);
                entity.f_185934_ = null;
                // The chunk position is rebuilt only when the section coordinate changes. Example:
                // x of 31.5 is section 1, while 32.0 is section 2.
                if (SectionPos.m_123171_(i) != entity.f_185933_.f_45578_ || SectionPos.m_123171_(k) != entity.f_185933_.f_45579_)
                    entity.f_185933_ = new ChunkPos(entity.f_19826_);
            }
            entity.f_146801_.m_142044_();
        }
        // Loads the chunk under the new floor coordinates, but only off the client side and for an
        // entity that is added to the world and not removed.
        if (entity.isAddedToWorld() && !entity.m_9236_().f_46443_ && !entity.m_213877_())
            entity.m_9236_().m_6325_((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4);
        entity.m_20011_(entity.m_142242_());
    }

    public static void forceSetDeltaMovement(Entity entity, Vec3 vec3)
    {
        // Writes f_19827_ directly; for a player on the non-client side, the same vector is also
        // sent to clients.
        entity.f_19827_ = vec3;
        if (entity instanceof Player && !entity.m_9236_().m_5776_())
            PacketHandler.sendToClient(new S2CSyncPlayerSetDeltaMovement(entity.m_19879_(), vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_()));
    }

    public static void forceSetDeltaMovement(Entity entity, double x, double y, double z)
    {
        forceSetDeltaMovement(entity, new Vec3(x, y, z));
    }

    public static void addDeltaMovementWithKnockbackResistance(LivingEntity entity, Vec3 movement)
    {
        // The factor is 1 minus the resistance attribute clamped to 0..0.9. Example: 0.3 scales
        // the movement by 0.7 before adding it, and 1.0 leaves 0.1.
        double x = 1.0 - Mth.m_14008_(entity.m_21133_(Attributes.f_22278_), 0.0, 0.9);
        forceSetDeltaMovement(entity, entity.m_20184_().m_82549_(movement.m_82490_(x)));
    }

    public static void addDeltaMovementWithKnockbackResistance(LivingEntity entity, double x, double y, double z)
    {
        addDeltaMovementWithKnockbackResistance(entity, new Vec3(x, y, z));
    }

    /**
     * Only a ServerLevel is handled; on any other level the call does nothing. The entity is added
     * through addNewEntityWithoutEvent, then onAddedToWorld runs.
     */
    public static void forceAddEntity(Entity entity, Level level)
    {
        if (level instanceof ServerLevel serverLevel)
        {
            serverLevel.f_143244_.addNewEntityWithoutEvent(entity);
            entity.onAddedToWorld();
        }
    }
}
