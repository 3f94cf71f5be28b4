/*
 * Changes target finding for bosses that run NearestAttackableTargetGoal. For a BossEntity mob,
 * canUse replaces the rest of vanilla's check with a search on every call and succeeds when
 * f_26050_ ends up non-null. The search box comes from the boss's own box with m_82400_ applied to
 * the target distance. Other mobs keep vanilla behaviour.
 */
package selnonor.omnimobs.mixin;

import selnonor.omnimobs.entities.base.BossEntity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = NearestAttackableTargetGoal.class, priority = Integer.MAX_VALUE)
public abstract class NearestAttackableTargetGoalMixin extends TargetGoal {

    @Shadow @Nullable protected LivingEntity f_26050_;

    /**
     * Set when the goal is constructed. It is the same object as this, cast so the goal's own
     * methods can be called on it.
     */
    NearestAttackableTargetGoal goal = (NearestAttackableTargetGoal) (Object) this;
    
    public NearestAttackableTargetGoalMixin(Mob pMob, boolean pCheckVisibility) {
        super(pMob, pCheckVisibility);
    }

    @Inject(at = @At("HEAD"), method = "canUse", cancellable = true)
    private void bossFastTargeting(CallbackInfoReturnable<Boolean> cir) {
        if (this.f_26135_ instanceof BossEntity) {
            this.goal.m_26073_(); // The findTarget() method
            // The result depends only on whether the search just run stored a target, so a failed
            // search makes canUse return false.
            cir.setReturnValue(this.f_26050_ != null);
        }
    }

    @Inject(at = @At("HEAD"), method = "getTargetSearchArea", cancellable = true)
    private void verticalFollowRange(double pTargetDistance, CallbackInfoReturnable<AABB> cir) {
        if (this.f_26135_ instanceof BossEntity bossEntity) {
            cir.setReturnValue(bossEntity.m_20191_().m_82400_(pTargetDistance));
        }
    }
}
