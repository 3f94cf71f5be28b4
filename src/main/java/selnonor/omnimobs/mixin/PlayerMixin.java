/*
 * Makes every hurt call on a player whose EntityRemover compound tag has
 * m_128471_("omnimobs_playerInvulnerability") true return false before any damage logic runs.
 */
package selnonor.omnimobs.mixin;

import selnonor.omnimobs.items.EntityRemover;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin {
    
    @Inject(at = @At("HEAD"), method = "hurt", cancellable = true)
    private void cancelHurt(DamageSource pSource, float pAmount, CallbackInfoReturnable<Boolean> cir) {
        // The test holds for every instance, since the mixin targets Player; it only supplies a
        // typed handle for the tag lookup.
        if ((Object) this instanceof Player player) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(player);
            if (dataTag != null && dataTag.m_128471_("omnimobs_playerInvulnerability")) cir.setReturnValue(false);
        }
    }
}
