package selnonor.omnimobs.entities.base.abilities;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.util.MathsUtil;

import net.minecraft.world.entity.AnimationState;

/**
 * A move the boss chooses in decideMove and runs alone. start() runs once, then every tick counts
 * getTicks() up from 1 and calls moveSpecificTick(); the move ends once the ticks reach its time,
 * or earlier when a subclass calls end().
 * <p>
 * Both sides run the move: the server starts it from decideMove, the client from
 * S2CSyncBossMove. What only the server knows (the chosen animation, the end) reaches the client
 * copy through syncField.
 */
public abstract class AbstractMove extends AbstractAbility {
    private final AnimationState[] state;
    private final int time;
    private final boolean blocking;
    private final int endCooldown;
    private int priority;
    private int ticks = 0;
    /**
     * 1 while the move runs. An int because S2CSyncAbilityData writes only numeric fields; the
     * server's end() sends 0, which ends the client copy too.
     */
    private int active = 0;
    /**
     * Index into state, chosen on the server in start() and sent to the client, which has no
     * target to choose from.
     */
    private int animation = 0;
    /**
     * The index whose AnimationState this side has started, or -1.
     */
    private int playing = -1;

    public AbstractMove(BossEntity entity, AnimationState[] state, int time, boolean blocking, int endCooldown) {
        super(entity);
        this.state = state;
        this.time = time;
        this.blocking = blocking;
        this.endCooldown = endCooldown;
    }

    /**
     * Needs no running move of its own, a target, and the boss's shared move cooldown at 0.
     */
    public boolean canUse() {
        return !this.isActive() && this.getEntity().m_5448_() != null && this.getEntity().m_20088_().m_135370_(BossEntity.DATA_MOVE_COOLDOWN) <= 0;
    }

    public void start() {
        this.active = 1;
        this.ticks = 0;
        if (!this.getEntity().m_9236_().m_5776_()) {
            this.animation = this.chooseAnimation();
            this.syncField("animation", this.animation);
        }
        this.updateAnimation();
    }

    /**
     * Clears the boss's current move, so decideMove can choose again once the end cooldown set
     * here has counted down.
     */
    public void end() {
        this.active = 0;
        this.updateAnimation();
        if (this.getEntity().currentMove == this) this.getEntity().currentMove = null;
        if (!this.getEntity().m_9236_().m_5776_()) {
            this.getEntity().m_20088_().m_135381_(BossEntity.DATA_MOVE_COOLDOWN, this.endCooldown);
            this.syncField("active", 0);
        }
    }

    @Override
    public void tick() {
        if (this.getEntity().m_9236_().m_5776_()) {
            // The server's end and animation choice may arrive after the client's own start().
            if (!this.isActive() && this.getEntity().currentMove == this) this.getEntity().currentMove = null;
            this.updateAnimation();
        }
        if (!this.isActive()) return;
        this.ticks++;
        this.moveSpecificTick();
        // moveSpecificTick may already have ended the move.
        if (this.isActive() && this.ticks >= this.time) this.end();
    }

    protected void moveSpecificTick() {

    }

    /**
     * Picks one of the move's animations at random; subclasses choose by the situation.
     */
    protected int chooseAnimation() {
        if (this.state.length > 1) return MathsUtil.randInt(0, this.state.length - 1);
        return 0;
    }

    private void updateAnimation() {
        int wanted = this.isActive() && this.animation >= 0 && this.animation < this.state.length ? this.animation : -1;
        if (wanted == this.playing) return;
        if (this.playing >= 0 && this.playing < this.state.length) this.state[this.playing].m_246184_(false, this.getEntity().f_19797_);
        if (wanted >= 0) this.state[wanted].m_246184_(true, this.getEntity().f_19797_);
        this.playing = wanted;
    }

    /**
     * The priority is the insertion index, lowered by getSpecialPriority(): decideMove tries the
     * lowest value first, so a larger special priority makes the move more preferred.
     */
    public int getPriority() {
        return this.priority - this.getSpecialPriority();
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    protected int getSpecialPriority() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return this.active == 1;
    }

    /**
     * While a blocking move runs, Selnonor neither parries nor dodges.
     */
    public boolean isBlocking() {
        return this.blocking;
    }

    public int getTicks() {
        return this.ticks;
    }

    public void setTicks(int ticks) {
        this.ticks = ticks;
    }
}
