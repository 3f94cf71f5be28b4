/*
 * Keeps bosses on their path. A call to PathNavigation.stop is cancelled when the navigator's mob
 * f_26494_ is a BossEntity and StackChecker.notCalledFromOmniMobsOrMinecraft() returns true, so
 * the current path stays in place. Navigators of non-boss mobs are never affected.
 */
package selnonor.omnimobs.mixin;

import selnonor.omnimobs.entities.anticheat.StackChecker;
import selnonor.omnimobs.entities.base.BossEntity;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PathNavigation.class)
public class PathNavigationMixin {

    @Final
    @Shadow protected Mob f_26494_;

    @Inject(at = @At("HEAD"), method = "stop", cancellable = true)
    private void cancelStopNavigation(CallbackInfo ci) {
        if (this.f_26494_ instanceof BossEntity && StackChecker.notCalledFromOmniMobsOrMinecraft()) ci.cancel();
    }
}
