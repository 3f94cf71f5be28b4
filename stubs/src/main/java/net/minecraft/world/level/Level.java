// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level (not Mojang's code): what server and client levels
// share. A flat world: below y=64 the ground (bedrock at -64, stone, dirt, grass at 63), air above, and blocks that
// were set kept per column. Heights and ray clips are computed from those blocks; entity queries go through the
// subclass's entity storage (m_142646_). Game time, random, game rules, scoreboard and world border live here.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.entity.PartEntity;

public abstract class Level implements LevelAccessor {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(
            ResourceKey.<Level>m_135788_(new ResourceLocation("minecraft", "dimension")), new ResourceLocation("minecraft", "overworld"));
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 320;
    /** The first air block above the flat ground. */
    public static final int GROUND_TOP = 64;

    /** isClientSide */
    public boolean f_46443_;
    /** random */
    public RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private long gameTime;
    private final Map<Long, TreeMap<Integer, BlockState>> setBlocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    protected Scoreboard scoreboard = new Scoreboard();
    private final WorldBorder worldBorder = new WorldBorder();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return this.f_46443_;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return this.dimension;
    }

    @Override
    public MinecraftServer m_7654_() {
        return null;
    }

    /** getGameTime */
    public long m_46467_() {
        return this.gameTime;
    }

    public void setGameTime(long time) {
        this.gameTime = time;
    }

    /** getGameRules */
    public GameRules m_46469_() {
        return this.gameRules;
    }

    /** getScoreboard */
    public Scoreboard m_6188_() {
        return this.scoreboard;
    }

    /** getWorldBorder */
    public WorldBorder m_6857_() {
        return this.worldBorder;
    }

    // ---- blocks

    private static long column(int x, int z) {
        return ((long) x << 32) ^ (z & 0xFFFFFFFFL);
    }

    /** The block the flat world has at this height when nothing was set there. */
    public static BlockState groundAt(int y) {
        if (y >= GROUND_TOP || y < MIN_Y) return Blocks.f_50016_.m_49966_();
        if (y == MIN_Y) return Blocks.f_50752_.m_49966_();
        if (y == GROUND_TOP - 1) return Blocks.f_50440_.m_49966_();
        return y >= GROUND_TOP - 3 ? Blocks.f_50493_.m_49966_() : Blocks.f_50069_.m_49966_();
    }

    /** isOutsideBuildHeight */
    public boolean m_151570_(BlockPos pos) {
        return pos.m_123342_() < MIN_Y || pos.m_123342_() >= MAX_Y;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        TreeMap<Integer, BlockState> col = this.setBlocks.get(column(pos.m_123341_(), pos.m_123343_()));
        BlockState state = col == null ? null : col.get(pos.m_123342_());
        return state != null ? state : groundAt(pos.m_123342_());
    }

    /** isEmptyBlock */
    public boolean m_46859_(BlockPos pos) {
        return this.m_8055_(pos).m_60795_();
    }

    /** setBlock: false outside the build height or when the block is already there. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (this.m_151570_(pos) || this.m_8055_(pos) == state) return false;
        this.setBlocks.computeIfAbsent(column(pos.m_123341_(), pos.m_123343_()), k -> new TreeMap<>()).put(pos.m_123342_(), state);
        return true;
    }

    /** The blocks set in this level, as {X,Y,Z,Block} tags (for the world save). */
    public ListTag saveBlocks() {
        ListTag list = new ListTag();
        this.setBlocks.forEach((col, blocks) -> blocks.forEach((y, state) -> {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("X", (int) (col >> 32));
            tag.m_128405_("Y", y);
            tag.m_128405_("Z", (int) (long) col);
            tag.m_128359_("Block", state.m_60734_().name);
            list.add(tag);
        }));
        return list;
    }

    public void loadBlocks(ListTag list) {
        for (Tag t : list) {
            CompoundTag tag = (CompoundTag) t;
            Block block = Blocks.BY_NAME.get(tag.m_128461_("Block"));
            if (block != null) this.m_7731_(new BlockPos(tag.m_128451_("X"), tag.m_128451_("Y"), tag.m_128451_("Z")), block.m_49966_(), 3);
        }
    }

    /** getHeight: one above the highest non-air block of the column (MIN_Y when there is none). */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        TreeMap<Integer, BlockState> col = this.setBlocks.get(column(x, z));
        int top = col == null || col.isEmpty() ? GROUND_TOP : Math.max(GROUND_TOP, col.lastKey() + 1);
        for (int y = top - 1; y >= MIN_Y; y--) {
            if (!this.m_8055_(new BlockPos(x, y, z)).m_60795_()) return y + 1;
        }
        return MIN_Y;
    }

    /** isLoaded: the whole flat world is loaded within the build height. */
    public boolean m_46749_(BlockPos pos) {
        return !this.m_151570_(pos);
    }

    /** getChunk */
    public LevelChunk m_6325_(int x, int z) {
        return new LevelChunk(this, new ChunkPos(x, z));
    }

    /**
     * clip: walks the blocks the ray passes through, in order, and stops at the first one the context says stops it
     * (full cubes, so the hit is where the ray enters it). A ray starting inside such a block hits it at once.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int x = Mth.m_14107_(from.f_82479_), y = Mth.m_14107_(from.f_82480_), z = Mth.m_14107_(from.f_82481_);
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double tdx = dx == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dx);
        double tdy = dy == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dy);
        double tdz = dz == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dz);
        double tx = dx == 0 ? Double.POSITIVE_INFINITY : (sx > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x) * tdx;
        double ty = dy == 0 ? Double.POSITIVE_INFINITY : (sy > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y) * tdy;
        double tz = dz == 0 ? Double.POSITIVE_INFINITY : (sz > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z) * tdz;
        Direction face = null;
        double t = 0.0D;
        while (true) {
            BlockPos hit = new BlockPos(x, y, z);
            if (context.stopsAt(this.m_8055_(hit))) {
                if (face == null) {
                    Vec3 inside = new Vec3(from.f_82479_ + dx * 0.001D, from.f_82480_ + dy * 0.001D, from.f_82481_ + dz * 0.001D);
                    return new BlockHitResult(inside, Direction.m_122372_(dx, dy, dz).m_122424_(), hit, true);
                }
                return new BlockHitResult(new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t), face, hit, false);
            }
            if (tx <= ty && tx <= tz) {
                t = tx;
                x += sx;
                tx += tdx;
                face = sx > 0 ? Direction.WEST : Direction.EAST;
            } else if (ty <= tz) {
                t = ty;
                y += sy;
                ty += tdy;
                face = sy > 0 ? Direction.DOWN : Direction.UP;
            } else {
                t = tz;
                z += sz;
                tz += tdz;
                face = sz > 0 ? Direction.NORTH : Direction.SOUTH;
            }
            if (t > 1.0D) {
                return BlockHitResult.m_82426_(to, Direction.m_122372_(from.f_82479_ - to.f_82479_, from.f_82480_ - to.f_82480_, from.f_82481_ - to.f_82481_), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
            }
        }
    }

    // ---- entities

    /** getEntities: the level's entity storage */
    public abstract LevelEntityGetter<Entity> m_142646_();

    /** players */
    public abstract List<? extends Player> m_6907_();

    /** getEntity by id */
    public Entity m_6815_(int id) {
        return this.m_142646_().m_142597_(id);
    }

    /** addFreshEntity: only a server level adds entities this way. */
    public boolean m_7967_(Entity entity) {
        return false;
    }

    /** getEntities(except, box, predicate): entities (and Forge part entities) whose box intersects the given one. */
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        this.m_142646_().getOfClass(Entity.class, box, entity -> {
            if (entity != except && predicate.test(entity)) list.add(entity);
            if (entity.isMultipartEntity()) {
                for (PartEntity<?> part : entity.getParts()) {
                    if (part != except && part.m_20191_().m_82381_(box) && predicate.test(part)) list.add(part);
                }
            }
        });
        return list;
    }

    /** getEntities(except, box) */
    public List<Entity> m_45933_(Entity except, AABB box) {
        return this.m_6249_(except, box, entity -> !entity.m_5833_());
    }

    /** broadcastEntityEvent: the server sends it to clients; a client level has no one to tell. */
    public void m_7605_(Entity entity, byte event) {
    }

    // ---- sounds and particles

    /** playSound at a block's centre */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.m_6263_(except, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    /** playSound: the server sends it to players; a client level leaves it to the client. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** addParticle: shown by the client only. */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }
}
