/*
 * Pins players in place. Every position, rotation and velocity setter of Entity gets a head hook.
 * For a Player whose EntityRemover compound tag has m_128471_("omnimobs_playerImmovability") true,
 * the hook cancels the call when StackChecker.notCalledFromOmniMobsOrMinecraftLonger() also
 * returns true. The nine movement hooks repeat the same three-part test, so changing the rule
 * means editing each of them. Non-player entities are never touched by these hooks. A last hook
 * refuses every rider on an ISelnonor vehicle.
 */
package selnonor.omnimobs.mixin;

import selnonor.omnimobs.entities.anticheat.StackChecker;
import selnonor.omnimobs.entities.selnonor.Selnonor;
import selnonor.omnimobs.entities.interfaces.ISelnonor;
import selnonor.omnimobs.items.EntityRemover;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityMixin {

    /**
     * The descriptor "(DDD)V" selects only the three-double overload, so any other teleportTo
     * overload still runs unhooked.
     */
    @Inject(at = @At("HEAD"), method = "teleportTo(DDD)V", cancellable = true)
    private void cancelTeleportTo(double x, double y, double z, CallbackInfo ci) {
        // The (Object) cast is needed because the mixin class is not a Player subtype at compile
        // time; at run time this is the Entity being moved.
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            // The test short-circuits left to right: a null tag or a false flag ends it early.
            // StackChecker is therefore called only for players carrying the flag.
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "moveTo(DDD)V", cancellable = true)
    private void cancelMoveTo(double x, double y, double z, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }

    /**
     * Both absMoveTo overloads need their own hook with their own descriptor. That is why the two
     * handlers share a name and differ only in their parameters.
     */
    @Inject(at = @At("HEAD"), method = "absMoveTo(DDDFF)V", cancellable = true)
    private void cancelAbsMoveTo(double x, double y, double z, float yRot, float xRot, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "absMoveTo(DDD)V", cancellable = true)
    private void cancelAbsMoveTo(double x, double y, double z, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "setPos(DDD)V", cancellable = true)
    private void cancelSetPos(double x, double y, double z, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }

    /**
     * setPosRaw is hooked as well as setPos, so a caller that writes the position without going
     * through setPos is still blocked under the same test.
     */
    @Inject(at = @At("HEAD"), method = "setPosRaw", cancellable = true)
    private void cancelSetPosRaw(double x, double y, double z, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }
    
    /**
     * The rotation setters take a single float, so a change of pitch or yaw alone is blocked even
     * when the position is left alone.
     */
    @Inject(at = @At("HEAD"), method = "setXRot", cancellable = true)
    private void cancelSetXRot(float pitch, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "setYRot", cancellable = true)
    private void cancelSetYRot(float yaw, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }

    /**
     * Cancelling this stops velocity from being set on a flagged player. Knockback is cancelled
     * separately, in LivingEntityMixin, and without the stack check.
     */
    @Inject(at = @At("HEAD"), method = "setDeltaMovement(Lnet/minecraft/world/phys/Vec3;)V", cancellable = true)
    private void cancelSetDeltaMovement(Vec3 movement, CallbackInfo ci) {
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerImmovability") && StackChecker.notCalledFromOmniMobsOrMinecraftLonger())
                ci.cancel();
        }
    }

    // To prevent mounting
    @Inject(at = @At("HEAD"), method = "startRiding(Lnet/minecraft/world/entity/Entity;Z)Z", cancellable = true)
    private void cancelRiding(Entity vehicle, boolean force, CallbackInfoReturnable<Boolean> cir) {
        // Nothing can ride an ISelnonor: startRiding returns false for every rider, even when
        // force is true.
        if (vehicle instanceof ISelnonor selnonorVehicle) {
            // The double cast turns the mixin instance back into the Entity on which startRiding
            // was called, which is the would-be rider.
            Entity rider = (Entity) (Object) this;
            // Only a Selnonor whose m_5448_() is null reacts to a living rider, through m_6710_
            // and a sound. Other riders are just refused.
            if (selnonorVehicle instanceof Selnonor selnonor && selnonor.m_5448_() == null && rider instanceof LivingEntity livingRider) {
                selnonor.m_6710_(livingRider);
                selnonor.m_216990_(SoundEvents.f_11789_);
            }
            // The false result is set on every ISelnonor branch, after any targeting, so the
            // original mounting logic never runs for these vehicles.
            cir.setReturnValue(false);
        }
    }
}
