/*
 * Changes how bosses are drawn. For a BossEntity, the overlay coordinates are rebuilt from pU and
 * bossEntity.hasOverlay() in place of vanilla's. The flip angle is forced to 0 while
 * HealthManager.isDead reports false. Every other living entity keeps vanilla behaviour.
 */
package selnonor.omnimobs.mixin;

import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin<T extends LivingEntity> {

    @Shadow protected abstract float m_6441_(T pLivingEntity);

    @Inject(method = "getOverlayCoords", at = @At("HEAD"), cancellable = true)
    private static void removeRedOverlay(LivingEntity livingEntity, float pU, CallbackInfoReturnable<Integer> cir) {
        // The second overlay value comes from hasOverlay() alone, so the boss itself decides when
        // the tint shows, whatever its hurt state.
        if (livingEntity instanceof BossEntity bossEntity) cir.setReturnValue(OverlayTexture.m_118093_(OverlayTexture.m_118088_(pU), OverlayTexture.m_118096_(bossEntity.hasOverlay())));
    }

    @Inject(method = "getFlipDegrees", at = @At("HEAD"), cancellable = true)
    private void preventDeathRotation(T livingEntity, CallbackInfoReturnable<Float> cir) {
        // Forces a flip angle of 0 while HealthManager.isDead returns false; otherwise vanilla's angle
        // applies.
        if (livingEntity instanceof BossEntity bossEntity && !HealthManager.isDead(bossEntity)) cir.setReturnValue(0F);
    }
}
