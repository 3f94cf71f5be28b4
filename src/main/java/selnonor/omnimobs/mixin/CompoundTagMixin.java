/*
 * Guards CompoundTag keys that start with "omnimobs". Each hook runs at the head of remove,
 * putInt, putFloat, getInt or getFloat. When StackChecker.notCalledFromOmniMobsOrMinecraft()
 * returns true, the hook skips the write or removal, or makes the read return zero. Any other key,
 * and any call for which the checker returns false, passes through unchanged.
 */
package selnonor.omnimobs.mixin;

import selnonor.omnimobs.entities.anticheat.StackChecker;

import net.minecraft.nbt.CompoundTag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CompoundTag.class)
public class CompoundTagMixin {

    /**
     * The prefix test comes first, so StackChecker is consulted only for "omnimobs" keys and
     * ordinary tag traffic never reaches it.
     */
    @Inject(at = @At("HEAD"), method = "remove", cancellable = true)
    private void cancelRemove(String string, CallbackInfo ci) {
        if (string.startsWith("omnimobs") && StackChecker.notCalledFromOmniMobsOrMinecraft()) ci.cancel();
    }

    @Inject(at = @At("HEAD"), method = "putInt", cancellable = true)
    private void cancelPutInt(String string, int value, CallbackInfo ci) {
        if (string.startsWith("omnimobs") && StackChecker.notCalledFromOmniMobsOrMinecraft()) ci.cancel();
    }

    @Inject(at = @At("HEAD"), method = "putFloat", cancellable = true)
    private void cancelPutFloat(String string, float value, CallbackInfo ci) {
        if (string.startsWith("omnimobs") && StackChecker.notCalledFromOmniMobsOrMinecraft()) ci.cancel();
    }

    @Inject(at = @At("HEAD"), method = "getInt", cancellable = true)
    private void cancelGetInt(String string, CallbackInfoReturnable<Integer> cir) {
        // A blocked read returns 0 whether or not the key is present, so the caller cannot tell a
        // guarded value from an empty one.
        if (string.startsWith("omnimobs") && StackChecker.notCalledFromOmniMobsOrMinecraft()) cir.setReturnValue(0);
    }

    @Inject(at = @At("HEAD"), method = "getFloat", cancellable = true)
    private void cancelGetFloat(String string, CallbackInfoReturnable<Float> cir) {
        if (string.startsWith("omnimobs") && StackChecker.notCalledFromOmniMobsOrMinecraft()) cir.setReturnValue(0.0F);
    }
}
