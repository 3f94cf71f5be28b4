/*
 * Runs server commands on behalf of an entity or a bare position, and breaks blocks around a point
 * with randomly aimed ray casts. Each runCommand overload builds a CommandSourceStack and passes
 * it, with the command string, to m_230957_ on the object from m_129892_(). The overloads differ
 * only in where the source stands and which entity it names. explode casts random rays from a
 * point and sends a setblock command for each struck block through the position-only overload, so
 * blocks change only on a ServerLevel.
 */
package selnonor.omnimobs.util;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class LevelUtil {
    /**
     * The source stands at the executor's own m_20182_() with its m_20155_() rotation, and nothing
     * runs when m_20194_() is null. When m_9236_() is not a ServerLevel, the source is built with
     * a null level.
     */
    public static void runCommand(Entity executor, String command) {
        if (executor.m_20194_() != null) {
            executor.m_20194_().m_129892_().m_230957_(
                    new CommandSourceStack(
                            CommandSource.f_80164_,
                            executor.m_20182_(),
                            executor.m_20155_(),
                            executor.m_9236_() instanceof ServerLevel ? (ServerLevel) executor.m_9236_() : null,
                            4,
                            executor.m_7755_().getString(),
                            executor.m_5446_(),
                            executor.m_9236_().m_7654_(),
                            executor
                    ), command
            );
        }
    }

    /**
     * Same as the overload above, except the source stands at the given position rather than the
     * executor's. Relative (~) coordinates in the command therefore resolve around that point,
     * while the executor is still named as the source entity.
     */
    public static void runCommand(Entity executor, Vec3 position, String command) {
        if (executor.m_20194_() != null) {
            executor.m_20194_().m_129892_().m_230957_(
                    new CommandSourceStack(
                            CommandSource.f_80164_,
                            position,
                            executor.m_20155_(),
                            executor.m_9236_() instanceof ServerLevel ? (ServerLevel) executor.m_9236_() : null,
                            4,
                            executor.m_7755_().getString(),
                            executor.m_5446_(),
                            executor.m_9236_().m_7654_(),
                            executor
                    ), command
            );
        }
    }

    /**
     * This variant names no entity: the source has an empty name and text, rotation Vec2.f_82462_
     * and a null entity, and the stack goes through m_81324_() before use. A level that is not a
     * ServerLevel is skipped silently, so a call made on the client side does nothing.
     */
    public static void runCommand(Level level, Vec3 position, String command) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(
                            CommandSource.f_80164_,
                            position,
                            Vec2.f_82462_,
                            serverLevel,
                            4,
                            "",
                            Component.m_237113_(""),
                            serverLevel.m_7654_(),
                            null
                    ).m_81324_(), command
            );
        }
    }

    /**
     * Casts 100 rays per unit of range from (x, y, z), each in a random direction, and may break
     * the first block each ray hits. The loop compares an int counter with the float count, so
     * range 2.5 gives 250 rays, range 0.5 gives 50, and a range of zero or less gives none.
     */
    public static void explode(double x, double y, double z, float range, Level level) {
        final float rayCount = 100 * range;
        for (int i = 0; i < rayCount; i++) {
            // A throwaway Husk, never added to the level, serves as a way to aim the ray.
            Husk husk = new Husk(EntityType.f_20458_, level);
            // A new husk is built for every ray, so no orientation carries over from the ray
            // before it.
            husk.m_6027_(x, y, z);
            // Yaw and pitch are drawn independently from the same random range. The next lines
            // copy the yaw into the husk's other yaw-style fields and the pitch into f_19860_, so
            // that all of its rotation fields agree before the ray is built.
            husk.m_146922_(MathsUtil.randFloat(-360.01f, 360.1f));
            husk.m_146926_(MathsUtil.randFloat(-360.01f, 360.1f));
            husk.m_5618_(husk.m_146908_());
            husk.m_5616_(husk.m_146908_());
            husk.f_19859_ = husk.m_146908_();
            husk.f_19860_ = husk.m_146909_();
            husk.f_20884_ = husk.m_146908_();
            husk.f_20886_ = husk.m_146908_();
            // Each coordinate repeats the same clip: a ray from m_20299_(1.0f) toward that point
            // plus m_20252_(1.0f) scaled by 100.0, stopping at block colliders and ignoring
            // fluids. The husk is not changed between the three calls, so they all give the same
            // hit, and m_82425_() on that hit supplies x, y and z in turn.
            Vec3i pos = new Vec3i(
                    husk.m_9236_()
                            .m_45547_(
                                    new ClipContext(husk.m_20299_(1.0f), husk.m_20299_(1.0f)
                                            .m_82549_(husk.m_20252_(1.0f).m_82490_(100.0)), ClipContext.Block.COLLIDER,
                                            ClipContext.Fluid.NONE, husk)
                            )
                            .m_82425_()
                            .m_123341_(),
                    husk.m_9236_()
                            .m_45547_(
                                    new ClipContext(husk.m_20299_(1.0f), husk.m_20299_(1.0f)
                                            .m_82549_(husk.m_20252_(1.0f).m_82490_(100.0)), ClipContext.Block.COLLIDER,
                                            ClipContext.Fluid.NONE, husk)
                            )
                            .m_82425_()
                            .m_123342_(),
                    husk.m_9236_()
                            .m_45547_(
                                    new ClipContext(husk.m_20299_(1.0f), husk.m_20299_(1.0f)
                                            .m_82549_(husk.m_20252_(1.0f).m_82490_(100.0)), ClipContext.Block.COLLIDER,
                                            ClipContext.Fluid.NONE, husk)
                            )
                            .m_82425_()
                            .m_123343_()
            );
            // A block breaks only when a random value in 0 to 200 is higher than its hardness, and
            // the f_50752_ block and any unbreakable block (hardness -1) are never removed. A
            // hardness of 50 breaks about 75% of the time, while a hardness of 200 or more never
            // breaks.
            if (
                    Math.random() * 200
                            > level.m_8055_(new BlockPos(pos)).m_60800_(level, new BlockPos(pos))
                            && level.m_8055_(new BlockPos(pos)).m_60800_(level, new BlockPos(pos)) >= 0
                            && !level.m_8055_(new BlockPos(pos)).m_60713_(Blocks.f_50752_)
            ) {
                // The block coordinates are whole numbers, so the ~ ~ ~ in the command resolves to
                // exactly the struck block, which becomes air. Because the change goes through the
                // command path, nothing happens when the level is not a ServerLevel.
                LevelUtil.runCommand(
                        level,
                        new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()),
                        "setblock ~ ~ ~ air"
                );
            }
        }
    }
}
