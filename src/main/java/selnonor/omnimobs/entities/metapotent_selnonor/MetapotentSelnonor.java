/*
 * Runs a boss that exists as a plain object outside the level's entity list. It keeps its own
 * position, rotation, velocity, bounding box and block collision, while a registered proxy entity
 * stands in for it in the world and is rebuilt whenever it is missing or dead. On the server, each
 * tick() moves the boss, picks the nearest valid target, and then chases it or wanders.
 * customTick() then runs sitting, cooldowns, four timed abilities, swipes, teleporting, lightning
 * and star effects. The abilities share countdown timers read by usingAbility(), so only one
 * starts at a time, and chasing and swiping pause while it runs. Kills go through instantKill and
 * eraseEntity, which suspend global spawning around their work.
 */
package selnonor.omnimobs.entities.metapotent_selnonor;

import selnonor.omnimobs.OmniMobs;
import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.BossMusic;
import selnonor.omnimobs.entities.base.EntitySpawnController;
import selnonor.omnimobs.entities.interfaces.ISelnonor;
import selnonor.omnimobs.entities.interfaces.IMusicEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.powers.MetaBeam;
import selnonor.omnimobs.entities.metapotent_selnonor.powers.MetaLightning;
import selnonor.omnimobs.entities.metapotent_selnonor.powers.ScreenFlash;
import selnonor.omnimobs.init.EntityInit;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSyncSetPos;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.MathsUtil;
import selnonor.omnimobs.util.ModCompatUtil;
import selnonor.omnimobs.util.VFXUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.WalkAnimationState;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Team;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

/**
 * Boss kept outside the normal entity list. A real MetapotentSelnonorEntity proxy stays in the
 * level to stand in for it, and all movement, targeting and abilities run from tick().
 */
public class MetapotentSelnonor implements ISelnonor, IMusicEntity {

    /**
     * Hue 0.6 is converted to a packed RGB int, then split into 0..1 floats by shifting out the
     * bytes at 16, 8 and 0 and dividing by 255; the throw-in-air attack scales them back up by 255
     * for its explosion colour.
     */
    public static int rgb = Color.HSBtoRGB(0.6f, 0.5f, 0.5f);
    public static float[] lightBlue = {((rgb >> 16) & 0xff) / 255f, ((rgb >> 8) & 0xff) / 255f, ((rgb) & 0xff) / 255f};
    public static int rgb2 = Color.HSBtoRGB(0.7f, 1f, 1f);
    public static float[] purple = {((rgb2 >> 16) & 0xff) / 255f, ((rgb2 >> 8) & 0xff) / 255f, ((rgb2) & 0xff) / 255f};
    /**
     * Stars are appended by tickStars each tick and all of them are ticked there, each holding
     * this boss as its owner.
     */
    public List<StarVFX> stars = new ArrayList<>();
    /**
     * pos is the current position and posO the one from the previous tick; getPos() interpolates
     * between them for rendering.
     */
    public Vec3 pos;
    public Vec3 posO;
    /**
     * Pitch (rotX) and yaw (rotY) in degrees; the O copies hold last tick's values for the
     * partial-tick getters.
     */
    private float rotX;
    private float rotXO;
    private float rotY;
    private float rotYO;
    private Level level;
    /**
     * Never holds the proxy, because setTarget rejects it.
     */
    private LivingEntity target = null;
    /**
     * Velocity in blocks per tick that move() applies on the next server tick, after adding
     * gravity.
     */
    private Vec3 deltaMovement = Vec3.f_82478_;
    public UUID id;
    /**
     * Rebuilt from pos by makeBoundingBox at the start of every tick and on every setPos.
     */
    private AABB boundingBox;
    public int tickCount = 0;
    public WalkAnimationState walkAnimation = new WalkAnimationState();
    private boolean removed = false;
    private MetapotentSelnonorEntity metapotentSelnonorProxy;
    /**
     * When null, isAlliedTo returns false for everything, so nothing is spared as an ally.
     */
    public PlayerTeam team = null;
    /**
     * eyeHeight offsets the aim in lookAt; width and height size the bounding box.
     */
    private final double eyeHeight = 8;
    private final double width = 10;
    private final double height = 12;
    private final BossMusic music = new BossMusic(this);
    public final ServerBossEvent bossEvent;
    /**
     * Cooldown in ticks that stops living sounds from repeating back to back.
     */
    private int livingSoundTimer = 0;
    /**
     * Wander destination and the remaining ticks to walk toward it when there is no live target.
     */
    private Vec3 pathfindingToPos;
    private int pathfindingTimer = 0;
    private boolean noGravity = false;
    /**
     * Ability and animation countdowns in ticks; each effect fires when its timer passes a set
     * value, for example the beam spawns when beamTimer reaches 90.
     */
    public int beamTimer = 0;
    public int eraseTimer = 0;
    public int swipeTimer = 0;
    public int swipeAnimationTimer = 0;
    public int swipeAnimation = 0;
    public int sittingAnimation = 0;
    public int stopSittingAnimation = 0;
    public int throwInAirTimer = 0;
    public int totalityBoomTimer = 0;
    /**
     * Counts ticks while oldTarget is dead; at 100 or more, tick() puts oldTarget back as the
     * target.
     */
    private int targetDeathTime = 0;
    private LivingEntity oldTarget = null;
    /**
     * Beam entity from the most recent beam cast, steered each tick while beamTimer is between 11
     * and 90.
     */
    MetaBeam metaBeam;
    /**
     * Filled when throwInAirTimer is 35 and struck when it reaches 20.
     */
    List<Entity> entitiesToAttack = new ArrayList<>();

    /**
     * Each state is started or stopped every tick in playAnimations from the timers above.
     */
    public AnimationState idleAnimationState = new AnimationState();
    public final AnimationState sitAnimationState = new AnimationState();
    public final AnimationState stopSittingAnimationState = new AnimationState();
    public final AnimationState swipe1AnimationState = new AnimationState();
    public final AnimationState swipe2AnimationState = new AnimationState();
    public final AnimationState swipe3AnimationState = new AnimationState();
    public final AnimationState swipe4AnimationState = new AnimationState();
    public final AnimationState swipe5AnimationState = new AnimationState();
    public AnimationState eraseAnimationState = new AnimationState();
    public AnimationState beamAnimationState = new AnimationState();
    public AnimationState throwInAirAnimationState = new AnimationState();
    public AnimationState totalityBoomAnimationState = new AnimationState();

    /**
     * Both pos and posO start at the spawn point, so the first frame does not interpolate. The
     * proxy is added to the level before the bounding box and boss bar are built. Spawning also
     * plays the arrival shake, flash, sounds and shockwaves.
     */
    public MetapotentSelnonor(Vec3 pos, float rotX, float rotY, Level level) {
        this.pos = pos;
        this.posO = pos;
        this.rotX = rotX;
        this.rotXO = rotX;
        this.rotY = rotY;
        this.rotYO = rotY;
        this.level = level;
        id = UUID.randomUUID();
        // Real entity in the world that stands in for this boss (damage source, lightning owner)
        MetapotentSelnonorEntity fakeEntity = new MetapotentSelnonorEntity(EntityInit.METAPOTENT_SELNONOR_ENTITY.get(), level());
        fakeEntity.metapotentSelnonor = this;
        fakeEntity.m_20219_(pos());
        EntityUtil.forceAddEntity(fakeEntity, level());
        this.metapotentSelnonorProxy = fakeEntity;
        makeBoundingBox();
        this.bossEvent = new ServerBossEvent(Component.m_237113_("Omni-Mobs:Metapotent Selnonor"), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);
        // Wandering starts aimed at the spawn point, so the field is never null before the first
        // random pick.
        pathfindingToPos = pos();
        playLivingSound();
        VFXUtil.cameraShake(2.5f, getX(), getY(), getZ(), level());
        ScreenFlash.setScreenFlash(20);
        // The volume is huge so the arrival sounds carry across a very large area around the block
        // position.
        this.level.m_5594_(null, blockPosition(), SoundEvents.f_12563_, SoundSource.NEUTRAL, 1000000000, 0.75f);
        this.level.m_5594_(null, blockPosition(), SoundEvents.f_11860_, SoundSource.NEUTRAL, 1000000000, 0.75f);
        // Draws 16 shockwaves, each with a random rotation between -180 and 180 on every axis.
        for (int i = 0; i < 16; i++) {
            VFXUtil.metaShockwaveVfx(25, 100, pos(), new Vec3(MathsUtil.randDouble(-180, 180), MathsUtil.randDouble(-180, 180), MathsUtil.randDouble(-180, 180)), level());
        }
    }

    /**
     * The box is centred on x and z with its floor at the feet; with width 10 and height 12,
     * x=0,y=64,z=0 gives -5..5 on x and z and 64..76 on y.
     */
    private void makeBoundingBox() {
        this.boundingBox = new AABB(pos.f_82479_ - (width / 2f), pos.f_82480_, pos.f_82481_ - (width / 2f), pos.f_82479_ + (width / 2f), pos.f_82480_ + height, pos.f_82481_ + (width / 2f));
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        if (target != metapotentSelnonorProxy)
            this.target = target;
    }

    public Vec3 pos() {
        return this.pos;
    }

    /**
     * Linear interpolation by the partial tick on each axis; with partial tick 0.5, posO.x 0 and
     * pos.x 2 give x 1.
     */
    public Vec3 getPos() {
        return new Vec3(Mth.m_14139_(MetapotentSelnonorLevel.getPartialTick(), posO.f_82479_, pos.f_82479_), Mth.m_14139_(MetapotentSelnonorLevel.getPartialTick(), posO.f_82480_, pos.f_82480_), Mth.m_14139_(MetapotentSelnonorLevel.getPartialTick(), posO.f_82481_, pos.f_82481_));
    }

    public double getX() {
        return pos().f_82479_;
    }

    public double getY() {
        return pos().f_82480_;
    }

    public double getZ() {
        return pos().f_82481_;
    }

    /**
     * posO is set too, so a teleport jumps straight to the new spot instead of sliding across the
     * frame.
     */
    public void setPos(Vec3 pos) {
        this.pos = pos;
        this.posO = pos;
        makeBoundingBox();
    }

    public void setPos(double x, double y, double z) {
        setPos(new Vec3(x, y, z));
    }

    /**
     * Straight-line distance from the boss's feet to the entity's position, counting height.
     */
    public double distanceTo(LivingEntity entity) {
        return pos().m_82554_(entity.m_20182_());
    }

    public Level level() {
        return this.level;
    }

    public boolean isNoGravity() {
        return this.noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /**
     * The box is rebuilt first so move() tests collisions from the current position. Walk
     * animation is computed from pos minus posO before move() overwrites posO, so it reflects the
     * previous tick's motion. Rotations are snapshotted before lookAt changes them.
     */
    public void tick() {
        makeBoundingBox();
        calculateEntityAnimation(false);
        rotXO = rotX;
        rotYO = rotY;
        // Movement, targeting and proxy upkeep run only on the server side; everything after this
        // block runs on both sides.
        if (!level().m_5776_()) {
            move();
            if (oldTarget != null && oldTarget.m_21224_())
                targetDeathTime++;
            targeting();
            // Chase and wander speed in blocks per tick along the horizontal look direction;
            // vertical velocity is kept.
            float speed = 2.5f;
            if (getTarget() != null && getTarget().m_6084_()) {
                // A new target resets the death counter so the hold-off for the previous one
                // starts over.
                if (target != oldTarget) {
                    targetDeathTime = 0;
                }
                oldTarget = getTarget();
                // While an ability runs the boss neither turns nor walks. Otherwise it faces the
                // target, and only closes in when more than 50 blocks away.
                if (!usingAbility()) {
                    lookAt(EntityAnchorArgument.Anchor.EYES, getTarget().m_20182_());
                    if (distanceTo(getTarget()) > 50)
                        setDeltaMovement(getLookAngle().f_82479_ * speed, getDeltaMovement().f_82480_, getLookAngle().f_82481_ * speed);
                }
                // Having a live target cancels any wander in progress.
                pathfindingTimer = 0;
            } else {
                // No live target: level the pitch, and drop oldTarget once it is gone from the
                // level's entity list.
                rotX = 0;
                if (!EntityUtil.getAllEntities(level()).contains(oldTarget))
                    oldTarget = null;
                // For 100 ticks after the old target dies, any dead target is cleared. After that,
                // target is set back to oldTarget, which may be null. A dead target set here makes
                // targeting() search again on the next tick.
                if (targetDeathTime < 100) {
                    if (getTarget() != null) {
                        target = null;
                    }
                } else {
                    target = oldTarget;
                }
                // While wandering, the boss walks toward the chosen point. Sitting, an ability, or
                // coming within 10 blocks of the point ends the walk early.
                if (pathfindingTimer > 0) {
                    pathfindingTimer--;
                    if (sittingAnimation <= 0 && !usingAbility()) {
                        lookAt(EntityAnchorArgument.Anchor.EYES, pathfindingToPos);
                        setDeltaMovement(getLookAngle().f_82479_ * speed, getDeltaMovement().f_82480_, getLookAngle().f_82481_ * speed);
                    } else {
                        pathfindingTimer = 0;
                    }
                    if (pos().m_82554_(pathfindingToPos) < 10)
                        pathfindingTimer = 0;
                } else {
                    // A 0.5% chance per idle tick to pick a point up to 100 blocks away on x and
                    // z, at the same height, and walk for 10 to 50 ticks.
                    if (Math.random() < 0.005) {
                        pathfindingToPos = new Vec3(getX() + MathsUtil.randDouble(-100, 100), getY(), getZ() + MathsUtil.randDouble(-100, 100));
                        pathfindingTimer = MathsUtil.randInt(10, 50);
                    }
                }
            }
            // If the proxy was killed or removed, a fresh one is created at the boss position and
            // tied back to this boss.
            if (this.metapotentSelnonorProxy == null || !this.metapotentSelnonorProxy.m_6084_()) {
                MetapotentSelnonorEntity fakeEntity = new MetapotentSelnonorEntity(EntityInit.METAPOTENT_SELNONOR_ENTITY.get(), level());
                fakeEntity.metapotentSelnonor = this;
                fakeEntity.m_20219_(pos());
                EntityUtil.forceAddEntity(fakeEntity, level());
                this.metapotentSelnonorProxy = fakeEntity;
            }
            // Counts server ticks only; animation states use it as their start time.
            tickCount++;
        }
        // A 1% chance per tick of a living sound, followed by a 50-tick cooldown.
        if (Math.random() < 0.01 && livingSoundTimer <= 0) {
            playLivingSound();
            livingSoundTimer = 50;
        }
        if (livingSoundTimer > 0)
            livingSoundTimer--;
        // customTick and music run on both sides, after the server-only movement and targeting
        // above.
        customTick();
        BossMusic.playMusic(music, this);
    }

    /**
     * Cooldowns are decremented before the perform/update pairs, so an ability started this tick
     * is seen at its full value by its own update in the same tick. The perform calls are tried in
     * order erase, beam, totality boom, throw in air; the first to start makes usingAbility() true
     * for the rest.
     */
    public void customTick() {
        updateSitting();
        updateTimers();
        performErase();
        updateErase();
        performBeam();
        updateBeam();
        performTotalityBoom();
        updateTotalityBoom();
        performThrowInAir();
        updateThrowInAir();
        updateSwipe();
        teleportToTarget();
        ModCompatUtil.destroyDragionn(level(), getX(), getY(), getZ());
        playAnimations();
        spawnRandomLightning(0.2, 100);
        tickStars();
        // Below y -100 the boss is put back on the world surface, at a random offset of whole tens
        // of blocks within 100 blocks on x and z.
        if (getY() < -100) {
            int x = (int) (getX() + (MathsUtil.randInt(-10, 10) * 10f));
            int z = (int) (getZ() + (MathsUtil.randInt(-10, 10) * 10f));
            setPos(x, level().m_6924_(Heightmap.Types.WORLD_SURFACE, x, z), z);
            level().m_6263_(null, getX(), getY(), getZ(), SoundEvents.f_11852_, SoundSource.NEUTRAL, 100, MathsUtil.randFloat(0.85f, 1.15f));
        }
    }

    /**
     * Each tick, 1000 random points are drawn in a cube of half-size 50. Points outside the sphere
     * are dropped, and those inside are dropped with probability d²/r², so a point 25 blocks out
     * is kept 75% of the time and one near the edge almost never. Every star in the list is then
     * ticked.
     */
    private void tickStars() {
        float radius = 50;
        for (int i = 0; i < 1000; i++) {
            double x = MathsUtil.randDouble(-radius, radius);
            double y = MathsUtil.randDouble(-radius, radius);
            double z = MathsUtil.randDouble(-radius, radius);
            double distance = Vec3.f_82478_.m_82554_(new Vec3(x, y, z));
            if (!(((Math.random() < Math.pow(distance, 2) / Math.pow(radius, 2))) || distance > radius)) {
                StarVFX star = new StarVFX(this, pos().m_82520_(x, y, z), MathsUtil.randFloat(0.01f, 0.025f), MathsUtil.randInt(6, 16));
                stars.add(star);
            }
        }
        // Any exception thrown while ticking stars ends that tick's pass without being logged.
        try {
            for (int i = 0; i < stars.size(); i++){
                StarVFX star = stars.get(i);
                star.tick();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * With no target there is a 0.25% chance per tick to sit for 300 ticks. Gaining a target cuts
     * sitting short and plays the 6-tick stand-up animation.
     */
    private void updateSitting() {
        if (getTarget() == null) {
            if (Math.random() < 0.0025 && sittingAnimation <= 0) {
                sittingAnimation = 300;
            }
        } else {
            if (sittingAnimation > 0) {
                sittingAnimation = 0;
                stopSittingAnimation = 6;
            }
        }
    }

    /**
     * Swipes are not counted here, so a swipe never blocks an ability from starting.
     */
    private boolean usingAbility() {
        return eraseTimer > 0 || beamTimer > 0 || totalityBoomTimer > 0 || throwInAirTimer > 0;
    }

    /**
     * swipeAnimationTimer counts down to -1 rather than 0, and is forced to -1 when an ability
     * starts; playAnimations treats -1 as no swipe. The other timers stop at 0.
     */
    private void updateTimers(){
        if (swipeAnimationTimer > -1){
            if(!usingAbility()) {
                swipeAnimationTimer--;
            } else {
                swipeAnimationTimer = -1;
            }
        }
        if (swipeTimer > 0)
            swipeTimer--;
        if (beamTimer > 0) {
            beamTimer--;
        }
        if (eraseTimer > 0) {
            eraseTimer--;
        }
        if (sittingAnimation > 0)
            sittingAnimation--;
        if (stopSittingAnimation > 0)
            stopSittingAnimation--;
        if (totalityBoomTimer > 0)
            totalityBoomTimer--;
        if (throwInAirTimer > 0)
            throwInAirTimer--;
    }

    /**
     * A swipe needs its cooldown at 0, a target within 60 blocks and no ability running. It sets
     * the animation timer to 5 and a 5 to 7 tick cooldown. Because updateTimers runs first next
     * tick, the timer is already 4 then, so the hit lands one tick after the swing sound.
     */
    private void updateSwipe(){
        if (swipeTimer == 0 && getTarget() != null && distanceTo(getTarget()) <= 60 && !usingAbility()) {
            swipeAnimation = MathsUtil.randInt(1, 5);
            swipeAnimationTimer = 5;
            swipeTimer = MathsUtil.randInt(5, 7);
            level().m_6263_(null, getTarget().m_20185_(), getTarget().m_20186_(), getTarget().m_20189_(), SoundInit.SWING.get(), SoundSource.NEUTRAL, 50, MathsUtil.randFloat(0.85f, 1.15f));
        }
        if (swipeAnimationTimer == 4 && getTarget() != null && distanceTo(getTarget()) <= 60) {
            level().m_6263_(null, getTarget().m_20185_(), getTarget().m_20186_(), getTarget().m_20189_(), SoundInit.SLASH.get(), SoundSource.NEUTRAL, 50, MathsUtil.randFloat(0.85f, 1.15f));
            level().m_6263_(null, getTarget().m_20185_(), getTarget().m_20186_(), getTarget().m_20189_(), SoundInit.POWERFUL_HIT.get(), SoundSource.NEUTRAL, 50, MathsUtil.randFloat(0.85f, 1.15f));
            if (level() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123766_, getTarget().m_20185_(), getTarget().m_20186_() + (getTarget().m_20206_() / 2), getTarget().m_20189_(), 0, 0, 0, 0, 0);
                VFXUtil.metaExplosionVfx(15, 10, getTarget().m_20182_(), true, level());
                VFXUtil.cameraShake(1.5f, getX(), getY(), getZ(), level());
            }
            // The hit takes every living entity within 20 blocks of the target, except the proxy
            // and allies; the target itself is hit even if allied.
            for (Entity entity : EntityUtil.entityList(20, level(), getTarget().m_20185_(), getTarget().m_20186_(), getTarget().m_20189_())) {
                if (entity != metapotentSelnonorProxy && entity instanceof LivingEntity livingEntity && (!isAlliedTo(entity) || getTarget() == livingEntity)) {
                    instantKill(livingEntity, 25);
                }
            }
        }
    }

    /**
     * A 2.5% chance per tick, when a target exists and no ability runs, to start the 40-tick
     * throw.
     */
    private void performThrowInAir(){
        if (throwInAirTimer <= 0) {
            if (!usingAbility() && getTarget() != null) {
                if (Math.random() < 0.025) {
                    throwInAirTimer = 40;
                }
            }
        }
    }

    private void updateThrowInAir(){
        // At 35, five ticks in, every non-allied living entity in the level (and the target) is
        // launched. Creative and spectator players are skipped unless they are the target. Adding
        // 5 to y and multiplying by (0,1,0) removes horizontal speed, so a velocity of (1, 0.2, 0)
        // becomes (0, 5.2, 0).
        if (throwInAirTimer == 35){
            VFXUtil.cameraShake(2f, getX(), getY(), getZ(), level());
            entitiesToAttack.clear();
            for (Entity entity : EntityUtil.getAllEntities(level())){
                if (entity != metapotentSelnonorProxy && entity instanceof LivingEntity livingEntity && (!isAlliedTo(entity) || getTarget() == livingEntity)) {
                    if (entity instanceof Player player && (player.m_7500_() || player.m_5833_()) && player != getTarget())
                        continue;
                    EntityUtil.forceSetDeltaMovement(entity, entity.m_20184_().m_82520_(0, 5, 0).m_82542_(0, 1, 0));
                    entitiesToAttack.add(livingEntity);
                }
            }
        }
        // At 20, for each launched entity, the instant kill is repeated over every valid living
        // entity within 100 blocks of the boss. A random-coloured explosion and a shockwave one
        // fifth its size then appear at the launched entity's position.
        if (throwInAirTimer == 20) {
            for (Entity entity : entitiesToAttack) {
                if (entity instanceof LivingEntity livingEntity) {
                    for (Entity indirect : EntityUtil.entityList(100, level(), getX(), getY(), getZ())) {
                        if (indirect != metapotentSelnonorProxy && indirect instanceof LivingEntity living && (!isAlliedTo(living) || getTarget() == living))
                            instantKill(living, 0);
                    }
                    Vec3 colour;
                    if (Math.random() < 0.5)
                        colour = new Vec3(purple[0], purple[1], purple[2]);
                    else
                        colour = new Vec3(lightBlue[0], lightBlue[1], lightBlue[2]);
                    float size = MathsUtil.randFloat(10, 100);
                    VFXUtil.explosionVfx(size, 10, livingEntity.m_20182_(), colour.m_82490_(255), level(), false);
                    VFXUtil.shockwaveVfx(size / 5, 15, livingEntity.m_20182_(), new Vec3(MathsUtil.randDouble(-10, 10), MathsUtil.randDouble(0, 0), MathsUtil.randDouble(-10, 10)), colour.m_82490_(255), level(), true);
                    level().m_5594_(null, livingEntity.m_20183_(), SoundInit.ERASURE_BOOM.get(), SoundSource.NEUTRAL, 10000, MathsUtil.randFloat(0.8f, 1.2f));
                    level().m_5594_(null, livingEntity.m_20183_(), SoundEvents.f_11913_, SoundSource.NEUTRAL, 10000, MathsUtil.randFloat(0.4f, 0.6f));
                }
            }
            // The big shake, sound and flash play only if something was launched.
            if (!entitiesToAttack.isEmpty()) {
                VFXUtil.cameraShake(5f, getX(), getY(), getZ(), level());
                level().m_5594_(null, blockPosition(), SoundInit.SELNONOR_EXPLOSION.get(), SoundSource.NEUTRAL, 10000, 0.5f);
                ScreenFlash.setScreenFlash(10);
            }
        }
    }

    /**
     * A 5% chance per tick to start the 15-tick erase, which strikes when the timer reaches 10.
     */
    private void performErase(){
        if (eraseTimer <= 0) {
            if (!usingAbility() && getTarget() != null) {
                if (Math.random() < 0.05) {
                    eraseTimer = 15;
                }
            }
        }
    }

    /**
     * A 0.25% chance per tick to start the 37-tick totality boom, which strikes at 7, thirty ticks
     * in.
     */
    private void performTotalityBoom(){
        if (totalityBoomTimer <= 0) {
            if (!usingAbility() && getTarget() != null) {
                if (Math.random() < 0.0025) {
                    totalityBoomTimer = 37;
                }
            }
        }
    }

    /**
     * Horizontal movement is held at zero for the whole boom, while vertical velocity is kept.
     */
    private void updateTotalityBoom(){
        if (totalityBoomTimer > 0){
            setDeltaMovement(0, getDeltaMovement().f_82480_, 0);
        }
        if (totalityBoomTimer == 7){
            // Strikes every valid living entity in the level, not only nearby ones, with knockback
            // 100.
            for (Entity entity : EntityUtil.getAllEntities(level)) {
                if (entity != metapotentSelnonorProxy && entity instanceof LivingEntity livingEntity && (!isAlliedTo(entity) || getTarget() == livingEntity)) {
                    instantKill(livingEntity, 100);
                }
            }
            for (int i = 0; i < 3; i++) {
                level().m_5594_(null, blockPosition(), SoundEvents.f_11913_, SoundSource.NEUTRAL, 10000000f, 0.2f);
                level().m_5594_(null, blockPosition(), SoundInit.SELNONOR_EXPLOSION.get(), SoundSource.NEUTRAL, 10000000f, 0.5f);
            }
            VFXUtil.cameraShake(10f, getX(), getY(), getZ(), level());
            ScreenFlash.setScreenFlash(100);
            ScreenFlash.screenFlashTimerMax = 80;
        }
    }

    /**
     * Horizontal movement is held at zero while erasing. At 10, every non-player entity that is
     * not allied (or is the target) is erased, living or not. Players are handled separately by
     * forcing health to negative infinity. Both need a target and a server level; the sound and
     * flash play regardless.
     */
    private void updateErase(){
        if (eraseTimer > 0){
            setDeltaMovement(0, getDeltaMovement().f_82480_, 0);
        }
        if (eraseTimer == 10){
            if (getTarget() != null && level() instanceof ServerLevel){
                EntityUtil.getAllEntities(level).forEach(entity -> {
                    if (entity != metapotentSelnonorProxy && (!isAlliedTo(entity) || getTarget() == entity) && (!(entity instanceof Player)))
                        eraseEntity(entity);
                    // Allied, creative and spectator players are only hit when they are the target.
                    if (entity instanceof Player player && (!isAlliedTo(player) && !player.m_7500_() && !player.m_5833_() || getTarget() == player))
                        EntityUtil.forceSetHealth(player, Float.NEGATIVE_INFINITY);
                });
            }
            for (int i = 0; i < 3; i++)
                level().m_5594_(null, blockPosition(), SoundInit.ERASURE_BOOM.get(), SoundSource.NEUTRAL, 100000000f, 1f);
            ScreenFlash.setScreenFlash(4);
            ScreenFlash.screenFlashTimerMax = 2;
        }
    }

    /**
     * A 1% chance per tick, when the target is within 1000 blocks, to start the 110-tick beam.
     */
    private void performBeam(){
        if (beamTimer <= 0) {
            if (!usingAbility() && getTarget() != null) {
                if (Math.random() < 0.01 && distanceTo(getTarget()) <= 1000) {
                    beamTimer = 110;
                }
            }
        }
    }

    /**
     * From 110 down to 91 the boss is pushed upward at 4 blocks per tick with no horizontal
     * motion. This gives 20 ticks of rise, and gravity still applies in move().
     */
    private void updateBeam(){
        if (beamTimer <= 110 && beamTimer > 90){
            setDeltaMovement(0, 4, 0);
        }
        // At 90 the beam spawns 5 blocks above the boss's feet, with its end on the target if one
        // exists.
        if (beamTimer == 90){
            metaBeam = new MetaBeam(EntityInit.META_BEAM.get(), level());
            metaBeam.m_6027_(getX(), getY() + 5, getZ());
            if (getTarget() != null)
                metaBeam.m_20088_().m_135381_(MetaBeam.DATA_END_POS, new Vector3f((float)getTarget().m_20185_(), (float)getTarget().m_20186_(), (float)getTarget().m_20189_()));
            EntityUtil.forceAddEntity(metaBeam, level());
        }
        // From 90 down to 11 the boss is frozen with gravity off. Each tick the previous end point
        // is copied to the old slot before the end is moved onto the target, so the beam can be
        // drawn moving between the two.
        if (beamTimer <= 90 && beamTimer > 10){
            setDeltaMovement(0, 0, 0);
            if (metaBeam != null)
                metaBeam.m_20088_().m_135381_(MetaBeam.DATA_END_POS_OLD, metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS));
            if (metaBeam != null && getTarget() != null) {
                lookAt(EntityAnchorArgument.Anchor.EYES, getTarget().m_20182_());
                metaBeam.m_20088_().m_135381_(MetaBeam.DATA_END_POS, new Vector3f((float)getTarget().m_20185_(), (float)getTarget().m_20186_(), (float)getTarget().m_20189_()));
                // Points are sampled along the line from beam origin to end, with spacing argument
                // 1. Each valid living entity within 10 blocks of a point is hit, and erased if it
                // is not alive afterwards.
                List<Vec3> traversal = MathsUtil.findPositionsInLine(metaBeam.m_20185_(), metaBeam.m_20186_(), metaBeam.m_20189_(), metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS).x, metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS).y, metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS).z, 1);
                for (Vec3 pos : traversal) {
                    for (Entity entity : EntityUtil.entityList(10, level(), pos.f_82479_, pos.f_82480_, pos.f_82481_)) {
                        if (entity != metapotentSelnonorProxy && entity instanceof LivingEntity livingEntity && (!isAlliedTo(entity) || getTarget() == livingEntity)) {
                            instantKill(livingEntity, 0);
                            if (!entity.m_6084_())
                                eraseEntity(entity);
                        }
                    }
                }
            }
            setNoGravity(true);
        } else if(beamTimer > 0){
            setNoGravity(false);
        }
    }

    /**
     * When the target is beyond 60 blocks, there is a 50% chance per tick outside abilities to
     * teleport. The distance must be within the client's render distance in blocks (chunks × 16)
     * or between 5000 and 999,000,000. The boss lands at the target's height, 5 blocks back along
     * its own look direction; facing +z, that is the target's z minus 5.
     */
    private void teleportToTarget(){
        if (getTarget() != null && distanceTo(getTarget()) > 60) {
            if (Math.random() < 0.5 && !usingAbility()) {
                if (distanceTo(getTarget()) < Minecraft.m_91087_().f_91066_.m_231984_().m_231551_() * 16 || (distanceTo(getTarget()) < 999000000 && distanceTo(getTarget()) > 5000)) {
                    level().m_6263_(null, getX(), getY(), getZ(), SoundEvents.f_11852_, SoundSource.NEUTRAL, 100, MathsUtil.randFloat(0.85f, 1.15f));
                    setPos(getTarget().m_20185_() - getLookAngle().f_82479_ * 5, getTarget().m_20186_(), getTarget().m_20189_() - getLookAngle().f_82481_ * 5);
                }
            }
        }
    }

    /**
     * The loop runs while i < probability, so 0.2 gives one pass, meaning one 20% chance per tick.
     * Each bolt lands at a random point within radius on x and z, at surface height, owned by the
     * proxy.
     */
    private void spawnRandomLightning(double probability, double radius) {
        for(int i = 0; i < probability; i++){
            if (Math.random() < probability) {
                MetaLightning metaLightning = new MetaLightning(EntityInit.META_LIGHTNING_BOLT.get(), level());
                double x = getX() + MathsUtil.randDouble(-radius, radius);
                double z = getZ() + MathsUtil.randDouble(-radius, radius);
                metaLightning.m_6027_(x, level().m_6924_(Heightmap.Types.WORLD_SURFACE, (int) x, (int) z), z);
                metaLightning.owner = getMetapotentSelnonorProxy();
                EntityUtil.forceAddEntity(metaLightning, level());
            }
        }
    }

    /**
     * Every state is switched each tick from its timer, with tickCount as the start time; idle is
     * always on. A swipe state plays while its number is picked and the swipe timer is 0 or more.
     */
    protected void playAnimations() {
        idleAnimationState.m_246184_(true, tickCount);
        swipe1AnimationState.m_246184_(swipeAnimation == 1 && swipeAnimationTimer >= 0, tickCount);
        swipe2AnimationState.m_246184_(swipeAnimation == 2 && swipeAnimationTimer >= 0, tickCount);
        swipe3AnimationState.m_246184_(swipeAnimation == 3 && swipeAnimationTimer >= 0, tickCount);
        swipe4AnimationState.m_246184_(swipeAnimation == 4 && swipeAnimationTimer >= 0, tickCount);
        swipe5AnimationState.m_246184_(swipeAnimation == 5 && swipeAnimationTimer >= 0, tickCount);
        sitAnimationState.m_246184_(sittingAnimation > 0, tickCount);
        stopSittingAnimationState.m_246184_(stopSittingAnimation > 0, tickCount);
        eraseAnimationState.m_246184_(eraseTimer > 0, tickCount);
        beamAnimationState.m_246184_(beamTimer > 0, tickCount);
        totalityBoomAnimationState.m_246184_(totalityBoomTimer > 0, tickCount);
        throwInAirAnimationState.m_246184_(throwInAirTimer > 0, tickCount);
    }

    /**
     * Players and immune classes are left alone. The rest are removed as killed, moved to x = 1E9
     * on the server, and sent the same position on clients. Spawning is blocked throughout, and
     * exceptions are caught and logged, so the pop after the try always matches the push.
     */
    public void eraseEntity(Entity entity) {
        if (entity instanceof Player){
            return;
        }
        if (isImmune(entity)) {
            return;
        }
        EntitySpawnController.getInstance().pushGlobalSpawningAllowed(false);
        try {
            EntityUtil.forceRemove(entity, Entity.RemovalReason.KILLED);
            EntityUtil.forceSetPos(entity, new Vec3(1E9, 0, 0));
            PacketHandler.sendToClient(new S2CSyncSetPos(entity.m_19879_(), 1E9, 0, 0));
        } catch (Exception exception) {
            OmniMobs.logErr(exception.getMessage());
        }
        EntitySpawnController.getInstance().popGlobalSpawningAllowed();
    }
    // Only this mod's own classes can opt out through the annotation
    private static boolean isImmune(@NotNull Entity entity) {
        return entity.getClass().isAnnotationPresent(MetapotentSelnonorImmune.class) && entity.getClass().getName().startsWith("selnonor.omnimobs.");
    }
    /**
     * Runs inside a spawn-blocked window: the mod-compat hook first, then a forced hurt from the
     * proxy with infinite damage and the given knockback. Boss entities also get health forced to
     * negative infinity. Any non-player still alive after that is erased.
     */
    public void instantKill(LivingEntity entity, float knockback) {
        EntitySpawnController.getInstance().pushGlobalSpawningAllowed(false);
        try {
            ModCompatUtil.destroyDragionnsStuffMobs(entity);
            EntityUtil.forceHurt(metapotentSelnonorProxy, entity, new ForceDamageSource(Float.POSITIVE_INFINITY, 100f, true, 100f, knockback, true));
            if (entity instanceof BossEntity bossEntity) {
                AccessChecker.performPrivilegedAction(() -> HealthManager.setHealth(bossEntity, Float.NEGATIVE_INFINITY));
            }
            if (EntityUtil.actuallyAlive(entity) && !(entity instanceof Player))
                eraseEntity(entity);
        } catch (Exception exception){
            OmniMobs.logErr(exception.getMessage());
        }
        EntitySpawnController.getInstance().popGlobalSpawningAllowed();
    }

    /**
     * With the EYES anchor, dy is measured from 8 blocks above the feet. Pitch is the negated
     * angle of dy over horizontal distance, and yaw is the xz angle minus 90, both wrapped to
     * -180..180. A target at foot height 10 blocks along +x gives dy -8, pitch about 38.7 (looking
     * down) and yaw -90.
     */
    public void lookAt(EntityAnchorArgument.Anchor anchorArgument, Vec3 targetPos) {
        Vec3 origin = pos();
        double dx = targetPos.f_82479_ - origin.f_82479_;
        double dy = targetPos.f_82480_ - origin.f_82480_ - (anchorArgument == EntityAnchorArgument.Anchor.EYES ? eyeHeight : 0);
        double dz = targetPos.f_82481_ - origin.f_82481_;
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        rotX = Mth.m_14177_((float)(-(Mth.m_14136_(dy, horizontalDistance) * (180F / (float)Math.PI))));
        rotY = Mth.m_14177_((float)(Mth.m_14136_(dz, dx) * (180F / (float)Math.PI)) - 90.0F);
    }

    /**
     * While sitting, horizontal velocity is dropped and only the vertical part is kept, so chasing
     * and abilities cannot slide the boss.
     */
    public void setDeltaMovement(Vec3 deltaMovement){
        if(sittingAnimation > 0){
            this.deltaMovement = new Vec3(0, deltaMovement.f_82480_, 0);
            return;
        }
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    /**
     * Int casts truncate toward zero, so x = -0.5 gives 0, not the -1 that flooring would give.
     */
    public BlockPos blockPosition() {
        return new BlockPos((int)pos().f_82479_, (int)pos().f_82480_, (int)pos().f_82481_);
    }

    /**
     * Compares the boss's team with the entity's team; with no team set, nothing counts as allied.
     */
    public boolean isAlliedTo(Entity entity) {
        if (this.getTeam() == null) {
            return false;
        } else {
            return this.getTeam().m_83536_(entity.m_5647_());
        }
    }

    public Team getTeam() {
        return team;
    }

    /**
     * Checks the block at the rounded interpolated position 0.01 below the feet; any non-empty
     * block counts as ground.
     */
    public boolean onGround() {
        return !(level().m_46859_(new BlockPos((int)Math.round(getPos().f_82479_), (int)Math.round(getPos().f_82480_ - 0.01), (int)Math.round(getPos().f_82481_))));
    }

    public float getRotY(){
        return this.rotY;
    }

    public float getRotX(){
        return this.rotX;
    }

    /**
     * Interpolates between last tick's and this tick's angle for smooth rendering.
     */
    public float getRotY(float partialTicks){
        return Mth.m_14179_(partialTicks, this.rotYO, this.rotY);
    }

    public float getRotX(float partialTicks){
        return Mth.m_14179_(partialTicks, this.rotXO, this.rotX);
    }

    /**
     * Turns pitch and yaw into a unit vector. Yaw -90 with pitch 0 gives (1, 0, 0), matching the
     * yaw lookAt computes for a target along +x.
     */
    public Vec3 getLookAngle() {
        float pitch = this.getRotX() * ((float)Math.PI / 180F);
        float yaw = -this.getRotY() * ((float)Math.PI / 180F);
        float cosYaw = Mth.m_14089_(yaw);
        float sinYaw = Mth.m_14031_(yaw);
        float cosPitch = Mth.m_14089_(pitch);
        float sinPitch = Mth.m_14031_(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    /**
     * Uses horizontal distance moved since the last tick unless includingY is set. walkSpeed is
     * that distance times 4, capped at 1, so anything from 0.25 blocks per tick up, including the
     * 2.5 chase speed, plays the walk at full speed.
     */
    public void calculateEntityAnimation(boolean includingY) {
        float distance = (float)Mth.m_184648_(pos.f_82479_ - posO.f_82479_, includingY ? pos.f_82480_ - posO.f_82480_ : 0.0D, pos.f_82481_ - posO.f_82481_);
        updateWalkAnimation(distance);
    }

    protected void updateWalkAnimation(float movement) {
        float walkSpeed = Math.min(movement * 4.0F, 1.0F);
        walkAnimation.m_267566_(walkSpeed, 0.4F);
    }

    /**
     * A target whose chunk is not loaded is dropped. A new one is searched only when there is none
     * or it is dying, keeping the closest entity that passes targetConditions.
     */
    public void targeting() {
        if (getTarget() != null && !getTarget().m_9236_().m_46749_(getTarget().m_20183_())) {
            setTarget(null);
        }
        double distance = Double.POSITIVE_INFINITY;
        if (getTarget() == null || getTarget().m_21224_()) {
            for (Entity entity : EntityUtil.getAllEntities(level())) {
                if (entity instanceof LivingEntity livingEntity && (targetConditions(livingEntity)) && distanceTo(livingEntity) < distance) {
                    setTarget(livingEntity);
                    distance = distanceTo(livingEntity);
                }
            }
        }
    }

    /**
     * The proxy, immune classes, creative and spectator players, and entities not in the level's
     * entity list are refused; with a team set, allies are refused too.
     */
    public boolean targetConditions(LivingEntity entity) {
        if (entity == metapotentSelnonorProxy) {
            return false;
        }
        if (isImmune(entity)){
            return false;
        }
        if (entity instanceof Player player && (player.m_7500_() || player.m_5833_())) {
            return false;
        }
        if (!EntityUtil.getAllEntities(level()).contains(entity))
            return false;
        if (getTeam() != null) {
            return !isAlliedTo(entity);
        }
        return true;
    }

    /**
     * Gravity adds -0.1 per tick unless it is off. Horizontal and vertical steps are tested on
     * their own against the old position. A blocked axis is skipped for this tick, but its
     * velocity is left unchanged.
     */
    private void move() {
        this.posO = this.pos;
        if (!isNoGravity())
            setDeltaMovement(deltaMovement.m_82549_(new Vec3(0, -0.1, 0)));
        Vec3 horizontalMove = new Vec3(getDeltaMovement().f_82479_, 0, getDeltaMovement().f_82481_);
        Vec3 verticalMove = new Vec3(0, getDeltaMovement().f_82480_, 0);
        Vec3 newPos = this.pos.m_82549_(horizontalMove);
        AABB newBoundingBox = this.boundingBox.m_82383_(newPos.m_82546_(this.pos));
        boolean canMoveHorizontally = true;
        // Tests every block the moved box covers. Only the bounding box of each collision shape is
        // compared, so a partial block such as a slab blocks as if it filled that box.
        for (BlockPos pos : BlockPos.m_121921_(newBoundingBox).map(BlockPos::m_7949_).toList()) {
            VoxelShape voxelShape = this.level().m_8055_(pos).m_60742_(this.level(), pos, CollisionContext.m_82749_());
            if (!voxelShape.m_83281_() && voxelShape.m_83216_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_83215_().m_82381_(newBoundingBox)) {
                canMoveHorizontally = false;
                break;
            }
        }
        newPos = this.pos.m_82549_(verticalMove);
        newBoundingBox = this.boundingBox.m_82383_(newPos.m_82546_(this.pos));
        boolean canMoveVertically = true;
        for (BlockPos pos : BlockPos.m_121921_(newBoundingBox).map(BlockPos::m_7949_).toList()) {
            VoxelShape voxelShape = this.level().m_8055_(pos).m_60742_(this.level(), pos, CollisionContext.m_82749_());
            if (!voxelShape.m_83281_() && voxelShape.m_83216_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_83215_().m_82381_(newBoundingBox)) {
                canMoveVertically = false;
                break;
            }
        }
        if (canMoveHorizontally) {
            this.pos = this.pos.m_82549_(horizontalMove);
        }
        if (canMoveVertically) {
            this.pos = this.pos.m_82549_(verticalMove);
        }
        // Damping multiplies velocity by 0.95, minus the friction of the block below when that
        // block is not air; a block with friction 0.6 leaves a factor of 0.35.
        setDeltaMovement(getDeltaMovement().m_82490_(0.95 - (level().m_8055_(new BlockPos((int)Math.round(getPos().f_82479_), (int)Math.round(getPos().f_82480_ - 1), (int)Math.round(getPos().f_82481_))).m_60795_() ? 0 : level().m_8055_(new BlockPos((int)Math.round(getPos().f_82479_), (int)Math.round(getPos().f_82480_ - 1), (int)Math.round(getPos().f_82481_))).m_60734_().m_49958_())));
        // On the ground vertical velocity is zeroed, which cancels the gravity added this tick.
        if (onGround()){
            setDeltaMovement(getDeltaMovement().m_82542_(1, 0, 1));
        }
    }

    /**
     * True while the boss is registered in the list kept by MetapotentSelnonorLevel.
     */
    public boolean exists() {
        return MetapotentSelnonorLevel.metapotentSelnonorList.contains(this);
    }

    public void playLivingSound() {
        level.m_5594_(null, blockPosition(), SoundEvents.f_11785_, SoundSource.NEUTRAL, 1000000000, MathsUtil.randFloat(0.9f, 1.1f));
    }

    public MetapotentSelnonorEntity getMetapotentSelnonorProxy() {
        return metapotentSelnonorProxy;
    }

    @Override
    public SoundEvent getMusic() {
        return SoundInit.METAPOTENT_SELNONOR_THEME.get();
    }

    /**
     * Checked on the client: music needs a local player, the boss still registered, and the player
     * within the game renderer's render distance.
     */
    @Override
    public boolean canPlayMusic() {
        if (Minecraft.m_91087_().f_91074_ == null) return false;
        return (MetapotentSelnonorLevel.metapotentSelnonorList.contains(this)) && (distanceTo(Minecraft.m_91087_().f_91074_) < Minecraft.m_91087_().f_91063_.m_172790_());
    }

}
