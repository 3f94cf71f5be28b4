/*
 * Adds one synced float to LivingEntity, plus three protection rules. The static hook assigns
 * GetHealthModifyUtil.DATA_MODIFY_GET_HEALTH_DELTA once, when LivingEntity is loaded. The instance
 * hook then defines that accessor with 0F on each entity, so the assignment must come before any
 * entity is built. Players flagged "omnimobs_playerInvulnerability" get m_21223_()'s replacement,
 * m_21233_(), from getHealth. Players flagged "omnimobs_playerImmovability" ignore knockback. Any
 * living entity whose persistent "omnimobs_counter_data" is at least 5 refuses health increases.
 */
package selnonor.omnimobs.mixin;

import selnonor.omnimobs.items.EntityRemover;
import selnonor.omnimobs.util.GetHealthModifyUtil;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity {

    @Shadow @Final public static EntityDataAccessor<Float> f_20961_;
    
    @Shadow public abstract float m_21223_();

    /**
     * This constructor is private and never called; it exists only so the class compiles as an
     * Entity subclass.
     */
    private LivingEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    // SYNCED DATA MODIFIERS

    @Inject(at = @At("TAIL"), method = "<clinit>")
    private static void defineSyncedDataIds(CallbackInfo ci) {
        // Running at the tail of the static initialiser assigns the accessor after all of
        // LivingEntity's own static fields are set.
        GetHealthModifyUtil.DATA_MODIFY_GET_HEALTH_DELTA = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    }

    @Inject(at = @At("TAIL"), method = "defineSynchedData")
    private void addModSyncedData(CallbackInfo ci) {
        // The starting value is 0F, set at the tail of defineSynchedData on every living entity.
        this.f_19804_.m_135372_(GetHealthModifyUtil.DATA_MODIFY_GET_HEALTH_DELTA, 0F);
    }

    // TRUE MAX HEALTH MODIFIER

    @Inject(at = @At(value = "HEAD"), method = "getHealth", cancellable = true)
    private void modifyGetHealth(CallbackInfoReturnable<Float> cir) {
        if ((Entity) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerInvulnerability")) cir.setReturnValue(player.m_21233_());
        }
    }

    @Inject(at = @At(value = "HEAD"), method = "setHealth", cancellable = true)
    private void modifySetHealth(float health, CallbackInfo ci) {
        // Example: with the counter at 5 and a current m_21223_() of 10, setHealth(12) is
        // cancelled while setHealth(8) goes through. At a counter of 4, both calls are applied.
        if (getPersistentData().m_128451_("omnimobs_counter_data") >= 5 && health > this.m_21223_()) ci.cancel();
    }

    // KNOCKBACK CANCELER:
    
    @Inject(at = @At(value = "HEAD"), method = "knockback", cancellable = true)
    private void cancelKnockback(double x, double y, double z, CallbackInfo ci) {
        if ((Entity) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") ) ci.cancel();
        }
    }
}
