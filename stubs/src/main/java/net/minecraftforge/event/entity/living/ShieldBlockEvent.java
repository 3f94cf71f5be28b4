// Stand-in for Forge 47's net.minecraftforge.event.entity.living.ShieldBlockEvent (not Forge's code): posted when
// a raised shield blocks damage; cancelling it cancels the block.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ShieldBlockEvent extends EntityEvent {
    private final float dmgBlocked;
    private final boolean shieldTakesDamage = true;

    public ShieldBlockEvent(LivingEntity blocker, DamageSource source, float blocked) {
        super(blocker);
        this.dmgBlocked = blocked;
    }

    public float getBlockedDamage() {
        return this.dmgBlocked;
    }

    public boolean shieldTakesDamage() {
        return this.shieldTakesDamage;
    }
}
