// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity (not Mojang's code): id, UUID, position and
// old position, motion, rotation, bounding box, a flat-ground move with fall damage, fire, passengers, tags, synched
// data, NBT save/load, removal through the level callback, and Forge's extras (persistent data, added-to-world).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.entity.PartEntity;

/**
 * Keeps most state in plain fields beside a small synched-data set, moves against per-column
 * ground heights rather than vanilla's block-shape collision, and narrows or empties several
 * vanilla and Forge hooks, as the comments below say.
 */
public abstract class Entity implements EntityAccess {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    protected static final EntityDataAccessor<Byte> f_19805_ = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135027_);
    protected static final EntityDataAccessor<Pose> f_19806_ = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135045_);

    private final EntityType<?> type;
    public Level f_19853_;
    public int f_19848_ = ENTITY_COUNTER.incrementAndGet();
    public UUID f_19820_ = UUID.randomUUID();
    public String f_19821_ = this.f_19820_.toString();
    public SynchedEntityData f_19804_;
    public RandomSource f_19796_ = RandomSource.m_216327_();
    public double f_19854_, f_19855_, f_19856_;
    public double f_19790_, f_19791_, f_19792_;
    public Vec3 f_19825_ = new Vec3(0, 0, 0);
    public BlockPos f_19826_ = new BlockPos(0, 0, 0);
    public ChunkPos f_185933_ = new ChunkPos(this.f_19826_);
    @Nullable
    public BlockState f_185934_;
    public Vec3 f_19827_ = new Vec3(0, 0, 0);
    public float f_19857_, f_19858_, f_19859_, f_19860_;
    public AABB f_19828_ = new AABB(0, 0, 0, 0, 0, 0);
    public EntityDimensions f_19815_;
    public float f_19816_;
    public boolean f_19861_, f_19862_, f_19863_;
    /** noCulling (drawn even when its box is off screen). */
    public boolean f_19811_;
    /** noPhysics (moves through the ground). */
    public boolean f_19794_;
    public boolean f_19812_;
    public boolean f_19864_;
    public boolean f_19798_;
    public float f_19789_;
    public float f_19793_ = 0.6F;
    private float walkDist;
    private int nextStep = 1;
    public int f_19797_;
    public int f_19802_;
    public int f_19831_ = -1;
    private int airSupply = 300;
    /**
     * These are plain fields here, whereas vanilla keeps air supply, silent, no-gravity, custom
     * name, its visibility and frozen ticks in synched data, so a client copy follows their
     * changes.
     */
    public boolean invulnerable, silent, noGravity, customNameVisible;
    @Nullable
    private Component customName;
    private final Set<String> f_19819_ = new HashSet<>();
    private List<Entity> f_19823_ = List.of();
    @Nullable
    private Entity f_19824_;
    @Nullable
    public Entity.RemovalReason f_146795_;
    public EntityInLevelCallback f_146801_ = EntityInLevelCallback.f_156799_;
    private CompoundTag persistentData;
    private boolean isAddedToWorld;
    private boolean canUpdate = true;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19815_ = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        this.f_19804_.m_135372_(f_19805_, (byte) 0);
        this.f_19804_.m_135372_(f_19806_, Pose.STANDING);
        this.m_8097_();
        this.m_6034_(0.0D, 0.0D, 0.0D);
        this.f_19816_ = this.m_6431_(Pose.STANDING, this.f_19815_);
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    // ---- identity and level

    public int m_19879_() {
        return this.f_19848_;
    }

    public void m_20234_(int id) {
        this.f_19848_ = id;
    }

    public UUID m_20148_() {
        return this.f_19820_;
    }

    public void m_20084_(UUID uuid) {
        this.f_19820_ = uuid;
        this.f_19821_ = uuid.toString();
    }

    public String m_20149_() {
        return this.f_19821_;
    }

    /** getPermissionLevel: an entity is no operator. */
    protected int m_8088_() {
        return 0;
    }

    /** hasPermissions */
    public boolean m_20310_(int level) {
        return this.m_8088_() >= level;
    }

    public String m_6302_() {
        return this.f_19821_;
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public Level m_9236_() {
        return this.f_19853_;
    }

    protected void m_284535_(Level level) {
        this.f_19853_ = level;
    }

    @Nullable
    public MinecraftServer m_20194_() {
        return this.f_19853_.m_7654_();
    }

    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    /**
     * Every entity here gets the one DamageSources.SHARED, while vanilla returns its level's
     * damage sources.
     */
    public DamageSources m_269291_() {
        return DamageSources.SHARED;
    }

    public SynchedEntityData m_20088_() {
        return this.f_19804_;
    }

    public void m_7350_(EntityDataAccessor<?> accessor) {
        if (f_19806_.equals(accessor)) this.m_6210_();
    }

    public void m_269505_(List<SynchedEntityData.DataValue<?>> values) {
    }

    // ---- position

    public Vec3 m_20182_() {
        return this.f_19825_;
    }

    public BlockPos m_20183_() {
        return this.f_19826_;
    }

    public double m_20185_() {
        return this.f_19825_.f_82479_;
    }

    public double m_20186_() {
        return this.f_19825_.f_82480_;
    }

    public double m_20189_() {
        return this.f_19825_.f_82481_;
    }

    public double m_20227_(double scale) {
        return this.f_19825_.f_82480_ + this.m_20206_() * scale;
    }

    public double m_20188_() {
        return this.f_19825_.f_82480_ + this.f_19816_;
    }

    public final Vec3 m_20318_(float partialTick) {
        return new Vec3(Mth.m_14139_(partialTick, this.f_19854_, this.m_20185_()), Mth.m_14139_(partialTick, this.f_19855_, this.m_20186_()),
                Mth.m_14139_(partialTick, this.f_19856_, this.m_20189_()));
    }

    public final Vec3 m_20299_(float partialTick) {
        return this.m_20318_(partialTick).m_82520_(0.0D, this.f_19816_, 0.0D);
    }

    public void m_6034_(double x, double y, double z) {
        this.m_20343_(x, y, z);
        this.m_20011_(this.m_142242_());
    }

    public final void m_146884_(Vec3 pos) {
        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_20343_(double x, double y, double z) {
        if (this.f_19825_.f_82479_ != x || this.f_19825_.f_82480_ != y || this.f_19825_.f_82481_ != z) {
            this.f_19825_ = new Vec3(x, y, z);
            int i = Mth.m_14107_(x), j = Mth.m_14107_(y), k = Mth.m_14107_(z);
            if (i != this.f_19826_.m_123341_() || j != this.f_19826_.m_123342_() || k != this.f_19826_.m_123343_()) {
                this.f_19826_ = new BlockPos(i, j, k);
                this.f_185934_ = null;
                if ((i >> 4) != this.f_185933_.f_45578_ || (k >> 4) != this.f_185933_.f_45579_) this.f_185933_ = new ChunkPos(this.f_19826_);
            }
            this.f_146801_.m_142044_();
        }
    }

    public void m_6027_(double x, double y, double z) {
        this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
    }

    public void m_20219_(Vec3 pos) {
        this.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_20343_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.m_146867_();
        this.m_20011_(this.m_142242_());
    }

    public void m_20248_(double x, double y, double z) {
        double cx = Mth.m_14008_(x, -3.0E7D, 3.0E7D), cz = Mth.m_14008_(z, -3.0E7D, 3.0E7D);
        this.f_19854_ = cx;
        this.f_19855_ = y;
        this.f_19856_ = cz;
        this.m_6034_(cx, y, cz);
    }

    public void m_19890_(double x, double y, double z, float yRot, float xRot) {
        this.m_20248_(x, y, z);
        this.m_146922_(yRot % 360.0F);
        this.m_146926_(Mth.m_14036_(xRot, -90.0F, 90.0F) % 360.0F);
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    public void m_6021_(double x, double y, double z) {
        this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
    }

    /** Old position and rotation := current ones (done by the level before each tick). */
    public void m_146867_() {
        this.f_19790_ = this.f_19854_ = this.m_20185_();
        this.f_19791_ = this.f_19855_ = this.m_20186_();
        this.f_19792_ = this.f_19856_ = this.m_20189_();
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    /** Client side: moves to a position received from the server (LivingEntity interpolates instead). */
    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) {
        this.m_6034_(x, y, z);
        this.m_19915_(yRot, xRot);
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(this.m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return this.m_20275_(other.m_20185_(), other.m_20186_(), other.m_20189_());
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.m_20185_() - x, dy = this.m_20186_() - y, dz = this.m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- rotation

    public float m_146908_() {
        return this.f_19857_;
    }

    public float m_146909_() {
        return this.f_19858_;
    }

    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot)) this.f_19857_ = yRot;
    }

    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot)) this.f_19858_ = xRot;
    }

    protected void m_19915_(float yRot, float xRot) {
        this.m_146922_(yRot % 360.0F);
        this.m_146926_(xRot % 360.0F);
    }

    public void m_19884_(double yRot, double xRot) {
        float dx = (float) xRot * 0.15F, dy = (float) yRot * 0.15F;
        this.m_146926_(Mth.m_14036_(this.m_146909_() + dx, -90.0F, 90.0F));
        this.m_146922_(this.m_146908_() + dy);
        this.f_19860_ = Mth.m_14036_(this.f_19860_ + dx, -90.0F, 90.0F);
        this.f_19859_ += dy;
    }

    public float m_6080_() {
        return 0.0F;
    }

    public void m_5616_(float yHeadRot) {
    }

    public void m_5618_(float yBodyRot) {
    }

    public float m_5675_(float partialTick) {
        return partialTick == 1.0F ? this.m_146908_() : Mth.m_14179_(partialTick, this.f_19859_, this.m_146908_());
    }

    public float m_5686_(float partialTick) {
        return partialTick == 1.0F ? this.m_146909_() : Mth.m_14179_(partialTick, this.f_19860_, this.m_146909_());
    }

    public Vec3 m_20154_() {
        return this.m_20252_(1.0F);
    }

    public Vec3 m_20252_(float partialTick) {
        return this.m_20171_(this.m_5686_(partialTick), this.m_5675_(partialTick));
    }

    public final Vec3 m_20171_(float xRot, float yRot) {
        float x = xRot * ((float) Math.PI / 180F), y = -yRot * ((float) Math.PI / 180F);
        float cy = Mth.m_14089_(y), sy = Mth.m_14031_(y), cx = Mth.m_14089_(x), sx = Mth.m_14031_(x);
        return new Vec3(sy * cx, -sx, cy * cx);
    }

    public Vec2 m_20155_() {
        return new Vec2(this.m_146909_(), this.m_146908_());
    }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? this.m_20299_(1.0F) : this.m_20182_();
        double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        this.m_146926_(Mth.m_14177_((float) (-(Mth.m_14136_(dy, horizontal) * (180F / Math.PI)))));
        this.m_146922_(Mth.m_14177_((float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F));
        this.m_5616_(this.m_146908_());
        this.f_19860_ = this.m_146909_();
        this.f_19859_ = this.m_146908_();
    }

    // ---- motion

    public Vec3 m_20184_() {
        return this.f_19827_;
    }

    public void m_20256_(Vec3 motion) {
        this.f_19827_ = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        this.m_20256_(this.m_20184_().m_82520_(x, y, z));
        this.f_19812_ = true;
    }

    public void m_5834_() {
        this.f_19864_ = true;
    }

    public void m_19920_(float speed, Vec3 input) {
        double lengthSqr = input.f_82479_ * input.f_82479_ + input.f_82480_ * input.f_82480_ + input.f_82481_ * input.f_82481_;
        if (lengthSqr < 1.0E-7D) return;
        Vec3 scaled = (lengthSqr > 1.0D ? input.m_82541_() : input).m_82490_(speed);
        float sin = Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F)), cos = Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F));
        this.m_20256_(this.m_20184_().m_82520_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_, scaled.f_82481_ * cos + scaled.f_82479_ * sin));
    }

    /** Ground height of the flat world at a column: the top of its highest block that has collision (not water). */
    protected double groundAt(double x, double z) {
        int bx = Mth.m_14107_(x), bz = Mth.m_14107_(z);
        int y = this.f_19853_.m_6924_(Heightmap.Types.MOTION_BLOCKING, bx, bz);
        for (int i = 0; i < 384 && !this.f_19853_.m_8055_(new BlockPos(bx, y - 1, bz)).m_60734_().f_60443_; i++) y--;
        return y;
    }

    /**
     * Moves by the given amount against the level's ground: a column higher than the step height blocks the horizontal
     * part, landing stops the fall and applies fall damage; an entity buried in the ground does not sink further.
     */
    public void m_6478_(MoverType type, Vec3 move) {
        if (this.f_19794_) {
            this.m_6034_(this.m_20185_() + move.f_82479_, this.m_20186_() + move.f_82480_, this.m_20189_() + move.f_82481_);
            return;
        }
        // Vanilla collides the box against block shapes, slides along whichever axis is free and
        // steps up onto edges; here only the ground heights of the start and target columns count,
        // so overhangs and ceilings never stop motion and a blocked move cancels both horizontal
        // axes.
        double x = this.m_20185_() + move.f_82479_, y = this.m_20186_() + move.f_82480_, z = this.m_20189_() + move.f_82481_;
        double groundHere = this.groundAt(this.m_20185_(), this.m_20189_());
        boolean horizontal = false;
        double ground = this.groundAt(x, z);
        // For example, standing at y 64 with step 0.6, a target column topping at 65 blocks the
        // move (65 > 64.6), while one at 64.5 lets it through and the entity is lifted onto it
        // below.
        if (ground > groundHere && ground > this.m_20186_() + Math.max(this.f_19793_, 0.0F)) {
            x = this.m_20185_();
            z = this.m_20189_();
            ground = groundHere;
            horizontal = true;
        }
        boolean vertical = false;
        if (y < ground) {
            if (this.m_20186_() >= ground - 1.0E-7D || ground - y <= Math.max(this.f_19793_, 1.0F)) {
                y = ground;
                vertical = true;
            } else if (move.f_82480_ < 0.0D) {
                // Buried in the ground: the blocks below hold it where it is.
                y = this.m_20186_();
                vertical = true;
            }
        }
        this.f_19862_ = horizontal;
        this.f_19863_ = vertical;
        boolean onGround = vertical && move.f_82480_ < 0.0D || y == ground && move.f_82480_ == 0.0D;
        double oldY = this.m_20186_();
        this.m_289603_(onGround, move);
        this.m_6034_(x, y, z);
        Vec3 motion = this.m_20184_();
        if (horizontal || vertical) this.m_20334_(horizontal ? 0.0D : motion.f_82479_, vertical ? 0.0D : motion.f_82480_, horizontal ? 0.0D : motion.f_82481_);
        this.checkFallDamage(y - oldY, onGround);
        double dx = x - this.f_19854_, dz = z - this.f_19856_;
        this.walkDist += (float) Math.sqrt(dx * dx + dz * dz) * 0.6F;
        if (type == MoverType.SELF && onGround && !this.m_20159_() && this.walkDist > this.nextStep) {
            this.nextStep = (int) this.walkDist + 1;
            BlockPos below = new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y) - 1, Mth.m_14107_(z));
            this.m_7355_(below, this.f_19853_.m_8055_(below));
        }
    }

    private void checkFallDamage(double dy, boolean onGround) {
        if (this.f_19798_) {
            this.m_183634_();
        } else if (onGround) {
            // Calls causeFallDamage itself with multiplier 1; vanilla goes through the landed-on
            // block's fallOn, which lets blocks that soften or cancel falls change the damage.
            if (this.f_19789_ > 0.0F) this.m_142535_(this.f_19789_, 1.0F, this.m_269291_().m_268989_());
            this.m_183634_();
        } else if (dy < 0.0D) {
            this.f_19789_ -= (float) dy;
        }
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        for (Entity passenger : this.f_19823_) passenger.m_142535_(distance, multiplier, source);
        return false;
    }

    public void m_183634_() {
        this.f_19789_ = 0.0F;
    }

    public boolean m_20096_() {
        return this.f_19861_;
    }

    public void m_6853_(boolean onGround) {
        this.f_19861_ = onGround;
    }

    public void m_289603_(boolean onGround, Vec3 move) {
        this.m_6853_(onGround);
    }

    public void m_274367_(float maxUpStep) {
        this.f_19793_ = maxUpStep;
    }

    public boolean m_20069_() {
        return this.f_19798_;
    }

    // ---- bounding box and dimensions

    public AABB m_20191_() {
        return this.f_19828_;
    }

    public void m_20011_(AABB box) {
        this.f_19828_ = box;
    }

    public AABB m_142242_() {
        return this.f_19815_.m_20393_(this.f_19825_);
    }

    public AABB m_6921_() {
        return this.m_20191_();
    }

    public EntityDimensions m_6972_(Pose pose) {
        return this.type.m_20680_();
    }

    public void m_6210_() {
        this.f_19815_ = this.m_6972_(this.m_20089_());
        this.f_19816_ = this.m_6431_(this.m_20089_(), this.f_19815_);
        this.m_20011_(this.m_142242_());
    }

    public float m_20205_() {
        return this.f_19815_.f_20377_;
    }

    public float m_20206_() {
        return this.f_19815_.f_20378_;
    }

    public float m_20192_() {
        return this.f_19816_;
    }

    public final float m_20236_(Pose pose) {
        return this.m_6431_(pose, this.m_6972_(pose));
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    public boolean m_6000_(double x, double y, double z) {
        // Uses a fixed radius: a squared distance under 64³ means within 512 blocks, whereas
        // vanilla scales the radius with the box, 64 times its average side times the view scale.
        return this.m_20275_(x, y, z) < 64.0D * 64.0D * 64.0D;
    }

    // ---- flags and state

    protected boolean m_20291_(int flag) {
        return (this.f_19804_.m_135370_(f_19805_) & 1 << flag) != 0;
    }

    protected void m_20115_(int flag, boolean value) {
        byte b = this.f_19804_.m_135370_(f_19805_);
        this.f_19804_.m_135381_(f_19805_, (byte) (value ? b | 1 << flag : b & ~(1 << flag)));
    }

    /** isFullyFrozen: frozen ticks reached the 140 needed to freeze. */
    public boolean m_146890_() {
        // frozenTicks is a plain field that nothing here raises, so this stays false unless a
        // caller sets it.
        return this.frozenTicks >= 140;
    }

    /** Ticks spent in powder snow (none here unless set). */
    public int frozenTicks;

    /** isCurrentlyGlowing: the shared glowing flag (6). */
    public boolean m_142038_() {
        // Reads flag 6 on both sides, whereas vanilla's server side returns its own glowing tag
        // instead.
        return this.m_20291_(6);
    }

    /** handleEntityEvent: the client copy's reaction to an entity event byte (none at this level). */
    public void m_7822_(byte id) {
    }

    public boolean m_20145_() {
        return this.m_20291_(5);
    }

    public void m_6842_(boolean invisible) {
        this.m_20115_(5, invisible);
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_20177_(Player player) {
        // Skips vanilla's team rule that lets a teammate who sees friendly invisibles see this
        // entity.
        return !player.m_5833_() && this.m_20145_();
    }

    public boolean m_20142_() {
        return this.m_20291_(3);
    }

    public void m_6858_(boolean sprinting) {
        this.m_20115_(3, sprinting);
    }

    public Pose m_20089_() {
        return this.f_19804_.m_135370_(f_19806_);
    }

    public void m_20124_(Pose pose) {
        this.f_19804_.m_135381_(f_19806_, pose);
    }

    public boolean m_217003_(Pose pose) {
        return this.m_20089_() == pose;
    }

    public boolean m_20067_() {
        return this.silent;
    }

    public boolean m_20068_() {
        return this.noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_20147_() {
        return this.invulnerable;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean m_6673_(DamageSource source) {
        // Lacks vanilla's exception that lets a creative-mode player's damage through
        // invulnerability.
        return this.m_213877_() || this.invulnerable && !source.isTagged("bypasses_invulnerability")
                || source.isTagged("is_fire") && this.m_5825_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return false;
        this.m_5834_();
        return false;
    }

    public void m_20301_(int air) {
        this.airSupply = air;
    }

    /**
     * Empty here, whereas vanilla records whether the entity is in powder snow.
     */
    public void m_146924_(boolean inPowderSnow) {
    }

    /** Not used by the stand-in's physics (Alarm overrides it). */
    public boolean m_20151_() {
        return false;
    }

    // ---- fire

    public boolean m_5825_() {
        return this.type.m_20672_();
    }

    public boolean m_6060_() {
        return !this.m_5825_() && (this.f_19831_ > 0 || this.f_19853_ != null && this.f_19853_.m_5776_() && this.m_20291_(0));
    }

    public void m_20254_(int seconds) {
        // Has no fire-protection shortening, whereas vanilla reduces the ticks for a living entity
        // by its fire-protection enchantment before comparing.
        if (this.f_19831_ < seconds * 20) this.m_7311_(seconds * 20);
    }

    public void m_7311_(int ticks) {
        this.f_19831_ = ticks;
    }

    public void m_252836_() {
        this.m_7311_(0);
    }

    // ---- names and teams

    public Component m_7755_() {
        Component custom = this.m_7770_();
        return custom != null ? custom : this.type.m_20676_();
    }

    /**
     * Returns the plain name, whereas vanilla formats it with the team's colours and adds a hover
     * event and the UUID as insertion text.
     */
    public Component m_5446_() {
        return this.m_7755_();
    }

    @Nullable
    public Component m_7770_() {
        return this.customName;
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    @Nullable
    public Team m_5647_() {
        return this.f_19853_.m_6188_().m_83500_(this.m_6302_());
    }

    public boolean m_7307_(Entity other) {
        Team team = this.m_5647_();
        return team != null && team.m_83536_(other.m_5647_());
    }

    public void m_213846_(Component message) {
    }

    // ---- tags and persistent data

    public Set<String> m_19880_() {
        return this.f_19819_;
    }

    public boolean m_20137_(String tag) {
        return this.f_19819_.size() < 1024 && this.f_19819_.add(tag);
    }

    public CompoundTag getPersistentData() {
        if (this.persistentData == null) this.persistentData = new CompoundTag();
        return this.persistentData;
    }

    // ---- passengers

    public List<Entity> m_20197_() {
        return this.f_19823_;
    }

    @Nullable
    public Entity m_20202_() {
        return this.f_19824_;
    }

    public boolean m_20159_() {
        return this.f_19824_ != null;
    }

    public boolean m_20160_() {
        return !this.f_19823_.isEmpty();
    }

    public boolean m_7998_(Entity vehicle, boolean force) {
        // force is ignored here; vanilla, without force, also asks canRide and the vehicle's
        // canAddPassenger, and Forge posts its mount event.
        if (vehicle == this.f_19824_ || vehicle == this) return false;
        for (Entity e = vehicle.f_19824_; e != null; e = e.f_19824_) {
            if (e == this) return false;
        }
        if (this.m_20159_()) this.m_8127_();
        this.m_20124_(Pose.STANDING);
        this.f_19824_ = vehicle;
        List<Entity> list = new ArrayList<>(vehicle.f_19823_);
        list.add(this);
        vehicle.f_19823_ = List.copyOf(list);
        vehicle.m_7332_(this);
        return true;
    }

    public void m_8127_() {
        this.m_6038_();
    }

    public void m_6038_() {
        if (this.f_19824_ != null) {
            Entity vehicle = this.f_19824_;
            this.f_19824_ = null;
            List<Entity> list = new ArrayList<>(vehicle.f_19823_);
            list.remove(this);
            vehicle.f_19823_ = List.copyOf(list);
        }
    }

    public void m_20153_() {
        for (Entity passenger : List.copyOf(this.f_19823_)) passenger.m_8127_();
    }

    public void m_19877_() {
        this.m_20153_();
        this.m_6038_();
    }

    /** Puts a rider on top of this entity. */
    public void m_7332_(Entity passenger) {
        passenger.m_6034_(this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.75D, this.m_20189_());
    }

    @Override
    public Stream<Entity> m_142429_() {
        return Stream.concat(Stream.of(this), this.f_19823_.stream().flatMap(Entity::m_142429_));
    }

    @Override
    public Stream<Entity> m_142428_() {
        return Stream.concat(this.f_19823_.stream().flatMap(Entity::m_142428_), Stream.of(this));
    }

    // ---- ticking

    public void m_8119_() {
        this.m_6075_();
    }

    /** rideTick: a passenger's tick (run by the level), then it is put back on its vehicle. */
    public void m_6083_() {
        // Ticks even when canUpdate() is false, whereas Forge's rideTick skips the tick then.
        this.m_20256_(Vec3.f_82478_);
        this.m_8119_();
        if (this.m_20159_()) this.m_20202_().m_7332_(this);
    }

    public void m_6075_() {
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
        // Only the block at the feet position is tested and water never pushes; vanilla checks
        // fluid over the whole box and applies currents.
        this.f_19798_ = this.f_19853_.m_8055_(this.m_20183_()).m_60713_(Blocks.f_49990_);
        if (this.f_19798_) {
            this.m_183634_();
            if (this.f_19831_ > 0) this.m_252836_();
        }
        if (!this.f_19853_.m_5776_()) {
            if (this.f_19831_ > 0) {
                if (this.m_5825_()) {
                    this.m_7311_(Math.max(0, this.f_19831_ - 4));
                } else {
                    if (this.f_19831_ % 20 == 0) this.m_6469_(this.m_269291_().m_269549_(), 1.0F);
                    this.m_7311_(this.f_19831_ - 1);
                }
            }
            this.m_20115_(0, this.f_19831_ > 0);
        }
        // Fixed at -128; vanilla uses the level's minimum build height minus 64, which is -128
        // only where the floor is -64.
        if (this.m_20186_() < -128.0D) this.m_6089_();
    }

    /** Struck by lightning: set on fire for 8 seconds and hurt by 5. */
    public void m_8038_(ServerLevel level, LightningBolt bolt) {
        this.m_7311_(this.f_19831_ + 1);
        if (this.f_19831_ == 0) this.m_20254_(8);
        this.m_6469_(this.m_269291_().m_269548_(), 5.0F);
    }

    protected void m_6089_() {
        this.m_146870_();
    }

    // ---- removal

    public final void m_146870_() {
        this.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    public void m_142687_(Entity.RemovalReason reason) {
        this.m_142467_(reason);
    }

    @Override
    public void m_142467_(Entity.RemovalReason reason) {
        if (this.f_146795_ == null) this.f_146795_ = reason;
        if (this.f_146795_.m_146965_()) this.m_8127_();
        this.m_20197_().forEach(Entity::m_8127_);
        this.f_146801_.m_142472_(reason);
        this.invalidateCaps();
    }

    public boolean m_213877_() {
        return this.f_146795_ != null;
    }

    @Nullable
    public Entity.RemovalReason m_146911_() {
        return this.f_146795_;
    }

    public boolean m_6084_() {
        return !this.m_213877_();
    }

    public void m_142036_() {
    }

    @Override
    public void m_141960_(EntityInLevelCallback callback) {
        this.f_146801_ = callback;
    }

    @Override
    public boolean m_142389_() {
        // Lacks vanilla's rule that a vehicle carrying exactly one player passenger is not saved.
        return (this.f_146795_ == null || this.f_146795_.m_146966_()) && !this.m_20159_();
    }

    @Override
    public boolean m_142391_() {
        return false;
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {
    }

    // ---- Forge extras

    public void onAddedToWorld() {
        this.isAddedToWorld = true;
    }

    public void onRemovedFromWorld() {
        this.isAddedToWorld = false;
    }

    public final boolean isAddedToWorld() {
        return this.isAddedToWorld;
    }

    public void canUpdate(boolean value) {
        this.canUpdate = value;
    }

    public boolean canUpdate() {
        return this.canUpdate;
    }

    /**
     * Empty because this stub has no capabilities, whereas Forge's invalidates the ones attached
     * to the entity.
     */
    public void invalidateCaps() {
    }

    public boolean isMultipartEntity() {
        return false;
    }

    @Nullable
    public PartEntity<?>[] getParts() {
        return null;
    }

    // ---- sound

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_216990_(SoundEvent sound) {
        this.m_5496_(sound, 1.0F, 1.0F);
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!this.m_20067_()) this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), sound, this.m_5720_(), volume, pitch);
    }

    /**
     * Empty here, whereas vanilla plays the step sound of the block walked on.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    // ---- NBT

    public CompoundTag m_20240_(CompoundTag tag) {
        // Writes only part of vanilla's keys: Air, CustomName, CustomNameVisible, Glowing,
        // TicksFrozen, PortalCooldown and Passengers are never saved, nor is Forge's CanUpdate.
        tag.m_128365_("Pos", doubles(this.m_20185_(), this.m_20186_(), this.m_20189_()));
        Vec3 motion = this.m_20184_();
        tag.m_128365_("Motion", doubles(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        ListTag rotation = new ListTag();
        rotation.add(FloatTag.m_128566_(this.m_146908_()));
        rotation.add(FloatTag.m_128566_(this.m_146909_()));
        tag.m_128365_("Rotation", rotation);
        tag.m_128350_("FallDistance", this.f_19789_);
        tag.m_128405_("Fire", this.f_19831_);
        tag.m_128379_("OnGround", this.m_20096_());
        tag.m_128379_("Invulnerable", this.invulnerable);
        tag.m_128362_("UUID", this.m_20148_());
        if (this.silent) tag.m_128379_("Silent", true);
        if (this.noGravity) tag.m_128379_("NoGravity", true);
        if (!this.f_19819_.isEmpty()) {
            ListTag tags = new ListTag();
            for (String s : this.f_19819_) tags.add(StringTag.m_129297_(s));
            tag.m_128365_("Tags", tags);
        }
        if (this.persistentData != null) tag.m_128365_("ForgeData", this.persistentData.m_6426_());
        this.m_7380_(tag);
        return tag;
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double v : values) list.add(DoubleTag.m_128500_(v));
        return list;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        ListTag motion = tag.m_128437_("Motion", 6);
        ListTag rotation = tag.m_128437_("Rotation", 5);
        // Values are taken as stored, whereas vanilla zeroes a motion component above 10 in size
        // and throws on a non-finite position or rotation.
        if (motion.size() == 3) this.m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        if (pos.size() == 3) {
            this.m_20343_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
            this.f_19790_ = this.f_19854_ = this.m_20185_();
            this.f_19791_ = this.f_19855_ = this.m_20186_();
            this.f_19792_ = this.f_19856_ = this.m_20189_();
        }
        if (rotation.size() == 2) {
            this.m_146922_(rotation.m_128775_(0));
            this.m_146926_(rotation.m_128775_(1));
            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();
        }
        this.f_19789_ = tag.m_128457_("FallDistance");
        this.f_19831_ = tag.m_128451_("Fire");
        this.m_6853_(tag.m_128471_("OnGround"));
        this.invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID")) this.m_20084_(tag.m_128342_("UUID"));
        this.silent = tag.m_128471_("Silent");
        this.noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128425_("Tags", 9)) {
            this.f_19819_.clear();
            ListTag tags = tag.m_128437_("Tags", 8);
            for (int i = 0; i < tags.size(); i++) this.f_19819_.add(tags.m_128778_(i));
        }
        if (tag.m_128425_("ForgeData", 10)) this.persistentData = tag.m_128469_("ForgeData");
        this.m_7378_(tag);
        this.m_20011_(this.m_142242_());
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", this.getClass().getSimpleName(),
                this.m_7755_().getString(), this.f_19848_, this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    public enum RemovalReason {
        KILLED(true, false),
        DISCARDED(true, false),
        UNLOADED_TO_CHUNK(false, true),
        UNLOADED_WITH_PLAYER(false, false),
        CHANGED_DIMENSION(false, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        public boolean m_146965_() {
            return this.destroy;
        }

        public boolean m_146966_() {
            return this.save;
        }
    }
}
