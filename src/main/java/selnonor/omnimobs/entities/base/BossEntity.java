/*
 * Gives boss mobs a health pool kept in HealthManager rather than the entity's own, a
 * priority-ordered moveset ticked each game tick, a boss bar, and damage rules: resistance,
 * weak-hit limit, per-hit cap, invulnerability ticks and flashing. Damage, set-health calls and
 * save/load all read or write HealthManager, so it holds the one health value the boss bar, death
 * checks and sounds agree on. Many setters and getters ask StackChecker about the caller first and
 * either skip the parent call or hand back a separate object, depending on the result.
 */
package selnonor.omnimobs.entities.base;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.anticheat.StackChecker;
import selnonor.omnimobs.entities.base.abilities.AbstractAbility;
import selnonor.omnimobs.entities.base.abilities.AbstractMove;
import selnonor.omnimobs.entities.interfaces.IMusicEntity;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSyncBossMove;
import selnonor.omnimobs.network.S2CSyncDamageFlash;
import selnonor.omnimobs.util.EntityUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Rotations;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BossEntity extends PathfinderMob implements IMusicEntity {
    /**
     * Key under which the HealthManager health is written on save and read back on load.
     */
    private static final String HEALTH_TAG = "omnimobs_boss_health";

    /**
     * Target is held in this private field, so setting and reading it goes through the two
     * overrides near the end of the class rather than the parent's storage.
     */
    private LivingEntity target = null;
    private final BossMusic music = new BossMusic(this);
    /**
     * Server-side invulnerability countdown: while above zero, the damage method returns false; it
     * is reset to getIFrames() on each accepted hit.
     */
    protected int iFrames = 0;
    /**
     * Countdown to the next passive heal; it starts at 0, so the first server tick heals at once
     * and then restarts it at getHealTime().
     */
    protected int healTimer = 0;
    /**
     * Boss bar shown to players as they start tracking the entity; its name and progress are
     * refreshed every tick.
     */
    protected final ServerBossEvent bossEvent;

    /**
     * Set to getIFrames() on each hit and lowered by one each server tick with no floor, so it can
     * go below zero; hasOverlay() only tests for a value above zero.
     */
    public static final EntityDataAccessor<Integer> DATA_OVERLAY_TIMER = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Rotations> DATA_ROTATION_LOCK = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135037_);
    /**
     * When true, the movement overrides further down keep only the vertical part of motion and
     * refuse the rotation update.
     */
    public static final EntityDataAccessor<Boolean> DATA_NO_MOVE = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> DATA_MOVE_COOLDOWN = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Abilities in the order they were added; each one's id and default priority equal its index
     * here.
     */
    public final List<AbstractAbility> abilities = new ArrayList<>();
    public AbstractAbility currentMove;
    /**
     * Tag handed to callers for which StackChecker.notCalledFromOmniMobsOrMinecraft() is true,
     * kept apart from the tag the parent class stores.
     */
    private CompoundTag otherModsPersistentData = new CompoundTag();

    /**
     * The boss bar is named before the entity is in a world, using bossBarFull(); the tick method
     * renames it each tick after that.
     */
    public BossEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.bossEvent = new ServerBossEvent(Component.m_237113_(this.bossBarFull()), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);
        // Registers the entity with HealthManager before any health is read, since m_21223_,
        // m_6084_ and the damage method all read from that map.
        AccessChecker.performPrivilegedAction(() -> HealthManager.addEntity(this));
        this.otherModsPersistentData = super.getPersistentData().m_6426_();
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Abilities are registered here rather than in the constructor, so fields set in subclass
        // constructors are already initialised. Only the first add registers them: an entity added
        // again (its chunk tracked again, or respawned) keeps its abilities and their ids.
        if (this.getAbilities().isEmpty()) this.registerAbilities();
    }

    /**
     * Gives the four synced values their start values: a zeroed rotation lock, movement allowed,
     * no move cooldown and no overlay.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ROTATION_LOCK, new Rotations(0f, 0f, 0f));
        this.f_19804_.m_135372_(DATA_NO_MOVE, false);
        this.f_19804_.m_135372_(DATA_MOVE_COOLDOWN, 0);
        this.f_19804_.m_135372_(DATA_OVERLAY_TIMER, 0);
    }

    /**
     * True only while the current move is an AbstractMove that reports itself as blocking; passive
     * abilities and no move give false.
     */
    protected boolean usingBlockingAbility() {
        if (this.currentMove instanceof AbstractMove abstractMove) {
            return abstractMove.isBlocking();
        }
        return false;
    }

    // MOVESET METHODS
    public void registerAbilities() {

    }

    // Handle Moves
    public void updateMoves() {
        // Nothing ticks while HealthManager.isAlive(this) is false.
        if (!HealthManager.isAlive(this)) return;
        if (!this.m_9236_().m_5776_()) {
            // The cooldown is lowered by one per server tick and stops at zero; it is only written
            // on the server, and the synced value carries it to clients.
            if (this.f_19804_.m_135370_(BossEntity.DATA_MOVE_COOLDOWN) > 0) {
                this.f_19804_.m_135381_(BossEntity.DATA_MOVE_COOLDOWN, this.f_19804_.m_135370_(BossEntity.DATA_MOVE_COOLDOWN) - 1);
            }
            this.decideMove();
        }
        // Every ability ticks on both sides, whether or not it is the current move.
        for (AbstractAbility move : this.getAbilities()) move.tick();
    }

    /**
     * Picks a move only when none is running and a target exists; the first move whose canUse()
     * passes, lowest priority value first, is set as current, then started.
     */
    public void decideMove() {
        if (this.currentMove == null && this.m_5448_() != null) {
            List<AbstractMove> moveList = new ArrayList<>();
            for (AbstractAbility ability : this.getAbilities()) {
                if (ability instanceof AbstractMove move) moveList.add(move);
            }
            // Sorting is ascending and stable, so with priorities equal to insertion index the
            // first-registered move is tried first, and ties keep list order.
            List<AbstractMove> sortedMoves = moveList.stream().sorted(Comparator.comparingInt(AbstractMove::getPriority)).toList();
            for (AbstractMove sortedMove : sortedMoves) {
                if (sortedMove.canUse()) {
                    this.setCurrentMove(sortedMove);
                    sortedMove.start();
                    break;
                }
            }
        }
    }

    /**
     * Id and priority are both the list size before adding: the third ability added gets id 2 and,
     * if it is a move, priority 2.
     */
    public void addAbility(AbstractAbility ability) {
        if (ability instanceof AbstractMove move) move.setPriority(this.getAbilities().size());
        ability.setId(this.getAbilities().size());
        this.getAbilities().add(ability);
    }

    /**
     * Events only reach abilities whose isActive() is true; inactive ones never see the string.
     */
    public void postMoveEvent(String event) {
        for (AbstractAbility move : this.getAbilities()) if (move.isActive()) move.handleEvent(event);
    }

    /**
     * A single hit can remove at most a twentieth of max health: with 500 max health, a 300-point
     * hit is cut to 25.
     */
    public float getDamageCap() {
        return this.m_21233_() / 20f;
    }

    protected int getIFrames() {
        return 10;
    }

    /**
     * The overlay also shows once HealthManager reports the boss dead, whatever the timer holds.
     */
    public boolean hasOverlay() {
        return this.f_19804_.m_135370_(BossEntity.DATA_OVERLAY_TIMER) > 0 || HealthManager.isDead(this);
    }

    /**
     * Incoming damage is divided by this, so 2 halves every hit and values below 1 raise it.
     */
    protected float getResistance() {
        return 1f;
    }

    /**
     * Hits below this amount after resistance are ignored; at the default 0 only the non-positive
     * check in the damage method filters hits.
     */
    protected float getWeakDamageLimit() {
        return 0f;
    }

    // MECHANIC DETAILS
    protected int getHealTime() {
        return 20;
    }

    /**
     * Healed every getHealTime() ticks: with 500 max health and the default 20 ticks, 2.5 health
     * per 20 ticks.
     */
    protected float getHealAmount() {
        return this.m_21233_() / 200f;
    }

    @Override
    public SoundEvent getMusic() {
        return SoundEvents.f_271165_;
    }

    /**
     * Reads client-only state through Minecraft.m_91087_(), so it is meant for the client side;
     * true when this entity is among the client level's entities and the local player is closer
     * than a client option value times 16.
     */
    @Override
    public boolean canPlayMusic() {
        boolean canPlay = false;
        for (Entity entity : Minecraft.m_91087_().f_91073_.m_104735_()) {
            if (entity.equals(this) && this.m_20270_(Minecraft.m_91087_().f_91074_) < Minecraft.m_91087_().f_91066_.m_231984_().m_231551_() * 16) canPlay = true;
        }
        return canPlay;
    }

    /**
     * Guards against a null list by handing back a fresh empty one; adding to that fresh list
     * would not register anything.
     */
    public List<AbstractAbility> getAbilities() {
        if (this.abilities == null) return new ArrayList<>();
        return this.abilities;
    }

    /**
     * Copies the stored rotation lock onto the entity: its first component to the pitch setter and
     * its second to both the head and body yaw setters.
     */
    public void correctRotation() {
        this.m_146926_(this.f_19804_.m_135370_(BossEntity.DATA_ROTATION_LOCK).m_123156_());
        this.m_5616_(this.f_19804_.m_135370_(BossEntity.DATA_ROTATION_LOCK).m_123157_());
        this.m_146922_(this.f_19804_.m_135370_(BossEntity.DATA_ROTATION_LOCK).m_123157_());
    }

    public AbstractAbility getCurrentMove() {
        return this.currentMove;
    }

    /**
     * The move must be non-null, since its id is read for the S2CSyncBossMove packet that tells
     * clients which ability is current.
     */
    public void setCurrentMove(AbstractMove currentMove) {
        this.currentMove = currentMove;
        PacketHandler.sendToClient(new S2CSyncBossMove(currentMove.getId(), this.m_19879_()));
    }

    public String bossBarName() {
        return this.m_7755_().getString();
    }

    /**
     * From a max health of 1e9 upward both numbers use two-decimal scientific notation (1.5e9
     * prints as 1.50e+09); below that both are rounded to whole numbers.
     */
    public String bossBarHealthDisplay() {
        if (this.m_21233_() >= 1000000000) return "§r§c" + String.format("%.2e", HealthManager.getHealth(this)) + "/" + String.format("%.2e", this.m_21233_());
        else return "§r§c" + Math.round(HealthManager.getHealth(this)) + "/" + Math.round(this.m_21233_());
    }

    /**
     * The boss bar text carries the entity's numeric id after a fixed prefix.
     */
    protected String bossBarFull() {
        return "Omni-Mobs:" + this.m_19879_();
    }

    public String bossBarTexture() {
        return "white_bossbar";
    }

    /**
     * Fraction of max health left in HealthManager, e.g. 150 of 600 gives 0.25.
     */
    protected float bossBarProgress() {
        return HealthManager.getHealth(this) / this.m_21233_();
    }

    public void renderOnBossbar(GuiGraphics pGuiGraphics, int pX, int pY, BossEvent pBossEvent, int textureWidth, int yOffset) {

    }

    /**
     * Order per tick: clear float synced values, run the parent tick, play music on the client,
     * drop a dead or vanished target, run moves, then server timers and boss bar updates.
     */
    @Override
    public void m_8119_() {
        this.negateHealthDeltaSyncedData();
        super.m_8119_();
        if (this.m_9236_().m_5776_()) BossMusic.playMusic(this.music, this);
        // The target is cleared when it is no longer alive or is missing from
        // EntityUtil.getAllEntities for this level.
        if (this.m_5448_() != null && (!this.m_5448_().m_6084_() || !EntityUtil.getAllEntities(this.m_9236_()).contains(this.m_5448_()))) this.m_6710_(null);
        // An exception from a move is printed and swallowed, so the timers and boss bar below
        // still update that tick.
        try {
            this.updateMoves();
        } catch (Exception ignored) {ignored.printStackTrace();}
        if (!this.m_9236_().m_5776_()) {
            if (this.iFrames > 0) this.iFrames--;
            // Unlike iFrames and healTimer, this decrement has no floor.
            this.f_19804_.m_135381_(BossEntity.DATA_OVERLAY_TIMER, this.f_19804_.m_135370_(BossEntity.DATA_OVERLAY_TIMER) - 1);
            if (this.healTimer > 0) this.healTimer--;
            // Heals through m_5634_ when the countdown hits zero and restarts it.
            if (this.healTimer == 0) {
                this.m_5634_(this.getHealAmount());
                this.healTimer = this.getHealTime();
            }
        }

        // Name and progress are pushed on both sides every tick, so changes to bossBarFull() or
        // health show within a tick.
        this.bossEvent.m_6456_(Component.m_237113_(this.bossBarFull()));
        this.bossEvent.m_142711_(this.bossBarProgress());
    }

    /**
     * Steps in order: refuse on client or when dead, divide by resistance, refuse during
     * invulnerability or below the weak or zero limit, cap, subtract from HealthManager, run the
     * living or dead branch, start invulnerability and flash, then knockback.
     */
    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        if (this.m_9236_().m_5776_()) return false;
        // Damage is refused while HealthManager.isDead(this) is true; m_21224_ reports the same flag.
        if (HealthManager.isDead(this)) return false;


        // CALCULATE IFRAMES AND WEAK DAMAGE
        amount /= this.getResistance();
        // Checked after the division: 30 damage with resistance 2 becomes 15 before being compared
        // with the weak limit.
        if (this.iFrames > 0) return false;
        if (amount < this.getWeakDamageLimit()) return false;
        if (amount <= 0) return false;

        // DAMAGE CAPPING AND HEALTH RECALCULATING
        amount = Math.min(amount, this.getDamageCap());
        // Copied to a final local because the lambda passed to
        // AccessChecker.performPrivilegedAction can only capture effectively final values.
        float finalAmount = amount;
        AccessChecker.performPrivilegedAction(() -> HealthManager.setHealth(this, HealthManager.getHealth(this) - finalAmount));

        // DEATH
        if (HealthManager.isAlive(this)) {
            // A hit that leaves the boss alive goes to m_6677_ with the source; a killing hit
            // takes the branch below instead.
            this.m_6677_(source);
        } else if (HealthManager.isDead(this)) {
            // On a killing blow the death sound plays here, before m_6667_ runs, and only if
            // m_5592_ gives a non-null sound.
            if (this.m_5592_() != null) this.m_5496_(this.m_5592_(), this.m_6121_(), this.m_6100_());
            this.m_6667_(source);
        }

        // FLASHING
        this.iFrames = this.getIFrames();
        // The overlay timer, the parent's two hurt counters and the invulnerability counter all
        // start from the same getIFrames() value.
        this.f_19804_.m_135381_(BossEntity.DATA_OVERLAY_TIMER, this.getIFrames());
        this.f_20917_ = this.getIFrames();
        this.f_20916_ = this.f_20917_;
        this.f_267362_.m_267771_(1.5F);

        // The flash length and entity id go to clients in S2CSyncDamageFlash.
        PacketHandler.sendToClient(new S2CSyncDamageFlash(this.f_20917_, this.m_19879_()));

        // KNOCKBACK
        if (source.m_7640_() != null) {
            // Knockback needs an entity carried by the source; sources without one skip it.
            Entity directEntity = source.m_7640_();
            double offsetX = directEntity.m_20185_() - this.m_20185_();
            double offsetZ = directEntity.m_20189_() - this.m_20189_();

            // If attacker and boss share nearly the same horizontal spot (squared distance under
            // 0.0001), random offsets up to 0.01 each way are drawn until they give a usable
            // direction.
            for(; offsetX * offsetX + offsetZ * offsetZ < 1.0E-4D; offsetZ = (Math.random() - Math.random()) * 0.01D) {
                offsetX = (Math.random() - Math.random()) * 0.01D;
            }

            // Passed through this class's own override of m_147240_, so the StackChecker test
            // there applies to this call too.
            this.m_147240_(0.4000000059604645D, offsetX, offsetZ);
        }

        return true;
    }

    /**
     * Raising health writes HealthManager directly; lowering it becomes damage, so it meets
     * resistance, invulnerability and the cap.
     */
    @Override
    public void m_21153_(float value) {
        if (value > HealthManager.getHealth(this)) AccessChecker.performPrivilegedAction(() -> HealthManager.setHealth(this, value));
        float amount = HealthManager.getHealth(this) - value;
        // Example: health 100, value 40 gives amount 60; with 200 max health the cap of 10 leaves
        // health at 90.
        if (amount > 0) this.m_6469_(this.m_269291_().m_269264_(), amount);
    }

    @Override
    public float m_21223_() {
        return HealthManager.getHealth(this);
    }

    @Override
    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    /**
     * Runs at the start of each tick over every synced entry, reading each as a Float.
     */
    private void negateHealthDeltaSyncedData() {
        this.f_19804_.f_135345_.forEach((id, dataItem) -> {
            EntityDataAccessor<?> entityDataAccessor = dataItem.m_135396_();
            try {
                // The generic cast itself never fails at run time; entries of other types throw
                // ClassCastException when their value is read as a Float below, and the catch
                // skips them.
                EntityDataAccessor<Float> accessor = (EntityDataAccessor<Float>) entityDataAccessor;
                // m_21223_ returns HealthManager.getHealth(this), so the subtraction is zero;
                // float entries that pass the test are overwritten with 0f through
                // EntityUtil.forceSetEntityData.
                if (this.f_19804_.m_135370_(accessor) == this.m_21223_() - HealthManager.getHealth(this) || this.f_19804_.m_135370_(accessor) != 0) {
                    EntityUtil.forceSetEntityData(this.f_19804_, accessor, 0f);
                }
            }catch (ClassCastException ignored) {}
        });
    }

    /**
     * Players who start tracking the boss are added to its boss bar.
     */
    @Override
    public void m_6457_(@NotNull ServerPlayer serverPlayer) {
        super.m_6457_(serverPlayer);
        this.bossEvent.m_6543_(serverPlayer);
    }

    /**
     * Players who stop tracking it are taken off the boss bar again.
     */
    @Override
    public void m_6452_(@NotNull ServerPlayer serverPlayer) {
        super.m_6452_(serverPlayer);
        this.bossEvent.m_6539_(serverPlayer);
    }

    /**
     * Death animation tick: does nothing while HealthManager health (or max health, if
     * unregistered) is above zero.
     */
    public void m_6153_() {
        if (HealthManager.getHealthHashMap().getOrDefault(this, this.m_21233_()) > 0) return;
        ++this.f_20919_;
        // m_213877_ is overridden to return false, so these checks depend only on the counter and
        // side; from 20 ticks on, the server broadcasts entity event 60.
        if (this.f_20919_ >= 20 && !this.m_9236_().m_5776_() && !this.m_213877_()) {
            this.m_9236_().m_7605_(this, (byte)60);
        }

        // Removal goes through EntityUtil.forceRemove with KILLED, since the ordinary removal
        // overrides below do nothing.
        if (this.f_20919_ >= 20 && !this.m_213877_()) {
            EntityUtil.forceRemove(this, Entity.RemovalReason.KILLED);
        }
    }

    // REMOVAL METHODS
    public void m_142687_(@NotNull Entity.RemovalReason removalReason) {
        // Both removal entry points return without acting, so removal only happens through the
        // EntityUtil.forceRemove paths.
        return;
    }

    public void m_142467_(@NotNull Entity.RemovalReason removalReason) {
        return;
    }

    /**
     * Always reports not removed, and m_146911_ always reports no removal reason.
     */
    @Override
    public boolean m_213877_() {
        return false;
    }

    @Nullable
    public Entity.RemovalReason m_146911_() {
        return null;
    }

    /**
     * When the StackChecker test is false, the entity is removed as DISCARDED through
     * EntityUtil.forceRemoveNoPacket; otherwise the call does nothing.
     */
    public void m_142036_() {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) EntityUtil.forceRemoveNoPacket(this, Entity.RemovalReason.DISCARDED, true);
    }

    /**
     * Ignores the int passed in; the position override further down likewise ignores its
     * coordinates.
     */
    public void m_146917_(int value) {
        return;
    }
    /**
     * Same pattern as many overrides below: the parent runs only when
     * StackChecker.notCalledFromOmniMobsOrMinecraft() returns false, and the call is dropped
     * otherwise.
     */
    @Override
    public void m_20301_(int ticks) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20301_(ticks);
    }

    public void m_6021_(double x, double y, double z) {
        return;
    }

    /**
     * Changing dimension is done by EntityUtil.forceRemove with CHANGED_DIMENSION when the
     * StackChecker test is false.
     */
    protected void m_6089_() {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) EntityUtil.forceRemove(this, Entity.RemovalReason.CHANGED_DIMENSION);
    }

    // PLANE REMOVAL METHODS
    @Override
    public boolean m_20137_(@NotNull String tag) {
        // Callers for which the StackChecker test is true get false and the tag is not handed to
        // the parent.
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) return super.m_20137_(tag);
        return false;
    }

    @Override
    public void m_147272_() {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_147272_();
    }

    @Override
    public void m_262441_(@NotNull Predicate<Goal> goalPredicate) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_262441_(goalPredicate);
    }

    // CLIENT AI METHODS
    @Override
    public @NotNull Brain<?> m_6274_() {
        // Callers for which the StackChecker test is true get the result of m_21973_ on the brain
        // instead of the brain itself.
        if (StackChecker.notCalledFromOmniMobsOrMinecraft()) {
            return super.m_6274_().m_21973_();
        }
        return super.m_6274_();
    }

    @Override
    public void m_146926_(float XRot) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_146926_(XRot);
    }

    @Override
    public @NotNull AABB m_20191_() {
        // Callers for which the StackChecker test is true get a new AABB with the same six bounds,
        // not the parent's instance.
        if (StackChecker.notCalledFromOmniMobsOrMinecraft()) return new AABB(super.m_20191_().f_82288_, super.m_20191_().f_82289_, super.m_20191_().f_82290_, super.m_20191_().f_82291_, super.m_20191_().f_82292_, super.m_20191_().f_82293_);
        return super.m_20191_();
    }

    /**
     * Always builds a new AABB from the parent's current box, with no StackChecker test.
     */
    public @NotNull AABB m_6921_() {
        return new AABB(super.m_20191_().f_82288_, super.m_20191_().f_82289_, super.m_20191_().f_82290_, super.m_20191_().f_82291_, super.m_20191_().f_82292_, super.m_20191_().f_82293_);
    }

    @Override
    public void m_20011_(@NotNull AABB aabb) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20011_(aabb);
    }

    @Override
    public @NotNull EntityDimensions m_6972_(@NotNull Pose pose) {
        // Same idea for dimensions: a new EntityDimensions with the same three fields for callers
        // for which the test is true.
        if (StackChecker.notCalledFromOmniMobsOrMinecraft()) return new EntityDimensions(super.m_6972_(pose).f_20377_, super.m_6972_(pose).f_20378_, super.m_6972_(pose).f_20379_);
        return super.m_6972_(pose);
    }

    /**
     * Always false, whatever distance is passed.
     */
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public void m_147240_(double x, double y, double z) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_147240_(x, y, z);
    }

    @Override
    public void m_6710_(LivingEntity target) {
        // Self-targeting is refused, as is any call StackChecker.isBadCall rejects for the given
        // package prefixes; otherwise the private field is set.
        if (target == this || StackChecker.isBadCall(new String[]{"selnonor.omnimobs.", "net.minecraft.", "net.minecraftforge.", "io.github.flemmli97.mobbattle."}, false, 1, 3)) return;
        this.target = target;
    }

    @Nullable
    @Override
    public LivingEntity m_5448_() {
        // Reads the private field that m_6710_ sets.
        return target;
    }

    @Override
    public void m_7618_(EntityAnchorArgument.@NotNull Anchor anchor, @NotNull Vec3 vec3) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_7618_(anchor, vec3);
    }

    @Override
    public void m_21391_(@NotNull Entity entity, float maxYawDiff, float maxPitchDiff) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_21391_(entity, maxYawDiff, maxPitchDiff);
    }

    // API CANCEL METHODS
    @Override
    public void m_20242_(boolean noGravity) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20242_(noGravity);
    }

    @Override
    public void m_21557_(boolean noAi) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_21557_(noAi);
    }

    @Override
    protected void m_19915_(float yRot, float xRot) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_19915_(yRot, xRot);
    }

    @Override
    public void m_147244_(boolean discardFriction) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_147244_(discardFriction);
    }

    @Override
    public void m_183634_() {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_183634_();
    }

    @Override
    public void m_21561_(boolean value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_21561_(value);
    }

    @Override
    public void m_289603_(boolean flag, @NotNull Vec3 vec) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_289603_(flag, vec);
    }

    @Override
    public void m_6862_(boolean jumping) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_6862_(jumping);
    }

    @Override
    public void m_6858_(boolean sprinting) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_6858_(sprinting);
    }

    /**
     * These four boolean getters return false whatever the entity's state.
     */
    public boolean m_20067_() {
        return false;
    }

    public boolean m_21255_() {
        return false;
    }

    public boolean m_146890_() {
        return false;
    }

    public boolean m_203117_() {
        return false;
    }

    /**
     * Returns false and m_147215_ below does nothing, so effects passed to either are not applied.
     */
    public boolean m_147207_(@NotNull MobEffectInstance mobEffectInstance, @Nullable Entity entity) {
        return false;
    }

    /**
     * Always true for any coordinates.
     */
    public boolean m_6000_(double x, double y, double z) {
        return true;
    }

    @Override
    public void m_146922_(float yRot) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_146922_(yRot);
    }

    @Override
    protected void m_284535_(@NotNull Level level) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_284535_(level);
    }

    @Override
    public void m_21570_(float yBodyRot) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_21570_(yBodyRot);
    }

    @Override
    public void m_21567_(float yHeadRot) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_21567_(yHeadRot);
    }

    @Override
    public void m_21564_(float value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_21564_(value);
    }

    @Override
    public void m_7910_(float value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_7910_(value);
    }

    @Override
    protected void m_20115_(int flag, boolean value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20115_(flag, value);
    }

    @Override
    public void m_6593_(@Nullable Component component) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_6593_(component);
    }

    @Override
    public void m_20340_(boolean value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20340_(value);
    }

    @Override
    public void m_20234_(int air) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20234_(air);
    }

    @Override
    public void m_20331_(boolean invulnerable) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20331_(invulnerable);
    }

    @Override
    public void m_146924_(boolean value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_146924_(value);
    }

    @Override
    public void m_274367_(float value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_274367_(value);
    }

    @Override
    protected void m_21155_(int id, boolean value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_21155_(id, value);
    }

    public boolean m_6162_() {
        return false;
    }

    @Override
    public @NotNull Set<String> m_19880_() {
        // Callers for which the StackChecker test is true get a HashSet copy, so their edits don't
        // reach the entity's own tag set.
        if (StackChecker.notCalledFromOmniMobsOrMinecraft()) return new HashSet<>(super.m_19880_());
        return super.m_19880_();
    }

    @Override
    public void canUpdate(boolean value) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.canUpdate(value);
    }

    @Override
    public void m_6038_() {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_6038_();
    }

    public void m_147215_(@NotNull MobEffectInstance mobEffectInstance, @Nullable Entity entity) {
        return;
    }

    @Override
    public void m_7911_(float absorptionAmount) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_7911_(absorptionAmount);
    }

    @Override
    public void m_21310_(int noActionTime) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_21310_(noActionTime);
    }

    @Override
    public void m_20334_(double x, double y, double z) {
        // Velocity set with DATA_NO_MOVE true keeps only y: (3, 1, 2) becomes (0, 1, 0). Calls for
        // which the StackChecker test is true are dropped.
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) {
            if (this.m_20088_().m_135370_(BossEntity.DATA_NO_MOVE)) {
                super.m_20334_(0, y, 0);
                return;
            }
            super.m_20334_(x, y, z);
        }
    }

    @Override
    public void m_20256_(@NotNull Vec3 movement) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) {
            if (this.m_20088_().m_135370_(BossEntity.DATA_NO_MOVE)) {
                super.m_20256_(movement.m_82542_(0, 1, 0));
                return;
            }
            super.m_20256_(movement);
            return;
        }
        // Callers for which the StackChecker test is true get a blended result: current +
        // (requested - current) * getSetDeltaMovementResistance(); at the default 1 the request
        // goes through unchanged, and 0.5 would move half way.
        Vec3 difference = movement.m_82546_(this.m_20184_());
        movement = this.m_20184_().m_82549_(difference.m_82490_(this.getSetDeltaMovementResistance()));
        super.m_20256_(movement);
    }

    @Override
    public void m_5997_(double x, double y, double z) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_5997_(x, y, z);
    }

    @Override
    public void m_19884_(double yRot, double xRot) {
        // With DATA_NO_MOVE set, this rotation update is refused for every caller, with no
        // StackChecker test.
        if (this.m_20088_().m_135370_(BossEntity.DATA_NO_MOVE)) return;
        super.m_19884_(yRot, xRot);
    }

    @Override
    public void m_6034_(double x, double y, double z) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_6034_(x, y, z);
    }

    @Override
    public void m_20343_(double x, double y, double z) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20343_(x, y, z);
    }

    @Override
    public void m_6027_(double x, double y, double z) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_6027_(x, y, z);
    }

    @Override
    public void m_20219_(@NotNull Vec3 pos) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20219_(pos);
    }

    @Override
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_7678_(x, y, z, yRot, xRot);
    }

    @Override
    public void m_20248_(double x, double y, double z) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20248_(x, y, z);
    }

    @Override
    public void m_19890_(double x, double y, double z, float yRot, float xRot) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_19890_(x, y, z, yRot, xRot);
    }

    @Override
    public void m_19920_(float speed, @NotNull Vec3 travelVector) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_19920_(speed, travelVector);
    }

    @Override
    public void m_6478_(@NotNull MoverType moverType, @NotNull Vec3 vec3) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_6478_(moverType, vec3);
    }

    @Override
    public void m_6842_(boolean invisible) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_6842_(invisible);
    }

    @Override
    public void m_20124_(@NotNull Pose pose) {
        if (!StackChecker.notCalledFromOmniMobsOrMinecraft()) super.m_20124_(pose);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        // Callers for which the StackChecker test is true get nothing written; otherwise
        // HealthManager health is stored under HEALTH_TAG before the parent adds its data.
        if (StackChecker.notCalledFromOmniMobsOrMinecraft()) return;
        compoundTag.m_128350_(BossEntity.HEALTH_TAG, HealthManager.getHealth(this));
        super.m_7380_(compoundTag);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compoundTag) {
        // Loading is skipped when StackChecker.notCalledFromAllowedPackage(1, 10, false) is true;
        // otherwise stored health is pushed back into HealthManager before the parent reads the
        // tag.
        if (StackChecker.notCalledFromAllowedPackage(1, 10, false)) return;
        if (compoundTag.m_128441_(BossEntity.HEALTH_TAG)) {
            AccessChecker.performPrivilegedAction(() -> HealthManager.updateHealth(this, compoundTag.m_128457_(BossEntity.HEALTH_TAG)));
        }
        super.m_7378_(compoundTag);
    }

    @Override
    public @NotNull CompoundTag getPersistentData() {
        // Callers for which the StackChecker test is true get the separate tag field, so their
        // writes stay out of the parent's persistent data.
        if (StackChecker.notCalledFromOmniMobsOrMinecraft()) return this.otherModsPersistentData;
        return super.getPersistentData();
    }

    @Override
    public void m_20258_(@NotNull CompoundTag compoundTag) {
        // Same StackChecker gate as the load method above.
        if (StackChecker.notCalledFromAllowedPackage(1, 10, false)) return;
        super.m_20258_(compoundTag);
    }

    public boolean m_6779_(@NotNull LivingEntity entity) {
        // Checks whether the entity can be targeted by the boss
        // Players in creative or spectator mode can't be targeted
        if (entity instanceof Player player) {
            return !player.m_7500_() && !player.m_5833_();
        } else {
            // If the entity has no health or is removed
            if (entity.m_21223_() <= 0.0F || entity.m_213877_()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Scale for the blended velocity path in m_20256_; 1 means no resistance.
     */
    public double getSetDeltaMovementResistance() {
        return 1;
    }

    /**
     * Both alive and dead checks come from HealthManager, so they agree with the damage method and
     * the death animation tick.
     */
    @Override
    public boolean m_21224_() {
        return HealthManager.isDead(this);
    }

    @Override
    public boolean m_6084_() {
        return HealthManager.isAlive(this);
    }

    /**
     * Returns flat damage plus a percent of the entity's max health, e.g. flat 5, percent 10, max
     * 200 gives 25.
     */
    public float calculatePercentDamage(LivingEntity entity, float flatDamage, float percentDamage) {
        float maxHealth = entity.m_21233_();
        // The first time an entity is seen with health above its max, that health is recorded in
        // EntityUtil.REAL_MAX_HEALTH and used as its max from then on: health 400 over max 200
        // makes the example above 45.
        if (!EntityUtil.REAL_MAX_HEALTH.containsKey(entity) && entity.m_21223_() > maxHealth) AccessChecker.performPrivilegedAction(() -> EntityUtil.REAL_MAX_HEALTH.put(entity, entity.m_21223_()));
        if (EntityUtil.REAL_MAX_HEALTH.containsKey(entity)) maxHealth = EntityUtil.REAL_MAX_HEALTH.getOrDefault(entity, maxHealth);
        return flatDamage + maxHealth * (percentDamage / 100);
    }

    @Override
    @Nullable
    public SoundEvent m_7975_(@NotNull DamageSource source) {
        // While invulnerability ticks remain, the same sound constant as getMusic() is returned
        // instead of the real hurt sound.
        if (this.iFrames > 0) return SoundEvents.f_271165_;
        return this.getRealHurtSound(source);
    }

    @Override
    @Nullable
    public SoundEvent m_5592_() {
        // The real death sound is used only once HealthManager.isDead(this) is true.
        if (!HealthManager.isDead(this)) return SoundEvents.f_271165_;
        return this.getRealDeathSound();
    }

    /**
     * Override these two to give the real hurt and death sounds; the overrides above decide when
     * they are used.
     */
    protected SoundEvent getRealHurtSound(DamageSource source) {
        return super.m_7975_(source);
    }

    protected SoundEvent getRealDeathSound() {
        return super.m_5592_();
    }
}
