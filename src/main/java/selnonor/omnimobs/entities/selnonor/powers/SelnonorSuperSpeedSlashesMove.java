package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractCooldownMove;
import selnonor.omnimobs.init.EntityInit;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSetPosNoLerp;
import selnonor.omnimobs.util.MathsUtil;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Selnonor turns invisible, and so untouchable (m_6469_ refuses all damage while m_20145_ holds),
 * for the 110-tick slashing window, and cuts around its target: a slash every tick and a hit every
 * 5 ticks, the shortest swipe cooldown of MetapotentSelnonor, blinking to a new side of the target
 * each time.
 */
public class SelnonorSuperSpeedSlashesMove extends AbstractCooldownMove implements ISelnonorMove {
    private static final int HIT_INTERVAL = 5;

    public SelnonorSuperSpeedSlashesMove(BossEntity entity, AnimationState[] state) {
        // Range 15, time 110, cooldown 400, end cooldown 20.
        super(entity, state, 15, 110, 400, true, 20);
    }

    @Override
    public void start() {
        super.start();
        if (this.getEntity().m_9236_().m_5776_()) return;
        this.getEntity().m_6842_(true);
        this.getEntity().m_9236_().m_6263_(null, this.getEntity().m_20185_(), this.getEntity().m_20186_(), this.getEntity().m_20189_(), SoundInit.SPEED_UP.get(), SoundSource.NEUTRAL, 5f, 1f);
    }

    @Override
    protected void moveSpecificTick() {
        super.moveSpecificTick();
        if (this.getEntity().m_9236_().m_5776_()) return;
        LivingEntity target = this.getEntity().m_5448_();
        if (target == null) {
            this.end();
            return;
        }

        // Slashes appear within 1.5 blocks of the target's middle.
        SlashVFX slash = new SlashVFX(EntityInit.SLASH.get(), this.getEntity().m_9236_());
        slash.m_20219_(target.m_20182_().m_82520_(MathsUtil.randDouble(-1.5, 1.5), target.m_20206_() / 2 + MathsUtil.randDouble(-1.5, 1.5), MathsUtil.randDouble(-1.5, 1.5)));
        this.getEntity().m_9236_().m_7967_(slash);

        if (this.getTicks() % HIT_INTERVAL != 0) return;
        // Two blocks from the target, at a random angle.
        double angle = MathsUtil.randDouble(0, Math.PI * 2);
        Vec3 pos = target.m_20182_().m_82520_(Math.cos(angle) * 2, 0, Math.sin(angle) * 2);
        this.getEntity().m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        PacketHandler.sendToClient(new S2CSetPosNoLerp(this.getEntity().m_19879_(), pos.f_82479_, pos.f_82480_, pos.f_82481_));
        this.swipeShockwave(this.getEntity(), target);
        this.swipeDamage(this.getEntity(), target);
        this.getEntity().m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundInit.SLASH.get(), SoundSource.NEUTRAL, 5f, MathsUtil.randFloat(0.85f, 1.15f));
    }

    @Override
    public void end() {
        super.end();
        if (this.getEntity().m_9236_().m_5776_()) return;
        this.getEntity().m_6842_(false);
        this.getEntity().m_9236_().m_6263_(null, this.getEntity().m_20185_(), this.getEntity().m_20186_(), this.getEntity().m_20189_(), SoundInit.SLOW_DOWN.get(), SoundSource.NEUTRAL, 5f, 1f);
    }
}
