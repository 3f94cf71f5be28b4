/*
 * Builds visual-effect entities (camera shake, explosion and shockwave renders) and measures the
 * gap between two entities' hitboxes. The create methods only construct an entity and write its
 * size, duration, colour and flags into its m_20088_() data; the void methods pass the result to
 * level.m_7967_. The shockwave wrappers scale their inputs before creating: they divide size by
 * five, multiply time by 1.5 and shift the position in y. The meta variants fix the colour from
 * MetapotentSelnonor.lightBlue and set isMeta.
 */
package selnonor.omnimobs.util;

import selnonor.omnimobs.entities.base.CameraShakeEntity;
import selnonor.omnimobs.entities.base.ExplosionRender;
import selnonor.omnimobs.entities.base.ShockwaveRender;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.init.EntityInit;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class VFXUtil {
    public static void cameraShake(float intensity, double x, double y, double z, Level level) {
        CameraShakeEntity shake = new CameraShakeEntity(EntityInit.CAMERA_SHAKE.get(), level, intensity);
        shake.m_6027_(x, y, z);
        level.m_7967_(shake);
    }

    public static double distanceToEntityWithHitboxes(Entity entity, Entity otherEntity) {
        // Subtracts half of each entity's m_20205_() from MathsUtil.distance between the two
        // positions. For example, a distance of 10 with values 2 and 4 gives 10 - 1 - 2 = 7, and
        // entities that overlap give a negative result.
        return MathsUtil.distance(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), otherEntity.m_20185_(), otherEntity.m_20186_(), otherEntity.m_20189_()) - entity.m_20205_() / 2.0f - otherEntity.m_20205_() / 2.0f;
    }

    public static ExplosionRender createExplosionVfx(float size, int time, Vec3 position, @Nullable Vec3 colour, Level level, boolean isBillboard) {
        ExplosionRender explosionRender = new ExplosionRender(EntityInit.EXPLOSION_RENDER.get(), level);
        explosionRender.m_20219_(position);
        explosionRender.m_20088_().m_135381_(ExplosionRender.DATA_SIZE, size);
        explosionRender.m_20088_().m_135381_(ExplosionRender.DATA_TIME, time);
        // DATA_TIMER starts equal to DATA_TIME. A null colour leaves DATA_COLOUR at whatever value
        // the entity already holds.
        explosionRender.m_20088_().m_135381_(ExplosionRender.DATA_TIMER, time);
        if (colour != null) {
            explosionRender.m_20088_().m_135381_(ExplosionRender.DATA_COLOUR, new Vector3f((float) colour.f_82479_, (float) colour.f_82480_, (float) colour.f_82481_));
        }
        explosionRender.m_20088_().m_135381_(ExplosionRender.DATA_IS_BILLBOARD, isBillboard);

        return explosionRender;
    }

    public static ShockwaveRender createShockwaveVfx(float size, int time, Vec3 position, Vec3 rotation, @Nullable Vec3 colour, Level level, boolean glowing) {
        ShockwaveRender shockwaveRender = new ShockwaveRender(EntityInit.SHOCKWAVE_RENDER.get(), level);
        shockwaveRender.m_20219_(position);
        shockwaveRender.m_20088_().m_135381_(ShockwaveRender.DATA_SIZE, size);
        shockwaveRender.m_20088_().m_135381_(ShockwaveRender.DATA_TIME, time);
        shockwaveRender.m_20088_().m_135381_(ShockwaveRender.DATA_ROTATION, new Vector3f((float) rotation.f_82479_, (float) rotation.f_82480_, (float) rotation.f_82481_));
        shockwaveRender.m_20088_().m_135381_(ShockwaveRender.DATA_TIMER, time);
        if (colour != null) {
            shockwaveRender.m_20088_().m_135381_(ShockwaveRender.DATA_COLOUR, new Vector3f((float) colour.f_82479_, (float) colour.f_82480_, (float) colour.f_82481_));
        }
        shockwaveRender.m_20088_().m_135381_(ShockwaveRender.DATA_GLOWING, glowing);

        return shockwaveRender;
    }

    /**
     * Here shockwave is the shockwave's own duration, separate from the explosion's time. With
     * size 10, time 20 and shockwave 40, the explosion gets size 10 for 20. The shockwave is asked
     * for size 5, which shockwaveVfx turns into size 1.0 and time 60, placed 2.5 above the
     * position.
     */
    public static void explosionVfx(Vec3 position, float size, int time, int shockwave, Level level) {
        VFXUtil.explosionVfx(size, time, position, null, level);
        // The tilt is random in x and z within -1 to 1 and always 0 in y.
        Vec3 rotation = new Vec3(MathsUtil.randDouble(-1, 1), 0, MathsUtil.randDouble(-1, 1));
        VFXUtil.shockwaveVfx(size / 2, shockwave, position.m_82520_(0, 0, 0), rotation, null, level, false);
    }

    public static void shockwaveVfx(float size, int time, Vec3 position, Vec3 rotation, @Nullable Vec3 colour, Level level, boolean glowing) {
        // The y offset uses the size before it is divided. With size 10 and time 7, the entity is
        // created at size 2.0 with time (int) 10.5 = 10, raised by 5.
        level.m_7967_(VFXUtil.createShockwaveVfx(size / 5.0f, (int) (time * 1.5), position.m_82520_(0, size / 2, 0), rotation, colour, level, glowing));
    }

    public static void explosionVfx(float size, int time, Vec3 position, @Nullable Vec3 colour, Level level, boolean isBillboard) {
        level.m_7967_(VFXUtil.createExplosionVfx(size, time, position, colour, level, isBillboard));
    }

    public static void explosionVfx(float size, int time, Vec3 position, @Nullable Vec3 colour, Level level) {
        VFXUtil.explosionVfx(size, time, position, colour, level, false);
    }

    public static void metaExplosionVfx(float size, int time, Vec3 position, boolean isBillboard, Level level) {
        // Colour components are MetapotentSelnonor.lightBlue scaled by 255. isMeta is set before
        // the entity is handed to the level.
        ExplosionRender explosionRender = createExplosionVfx(size, time, position, new Vec3(
                MetapotentSelnonor.lightBlue[0] * 255.0f,
                MetapotentSelnonor.lightBlue[1] * 255.0f,
                MetapotentSelnonor.lightBlue[2] * 255.0f
        ), level, isBillboard);
        explosionRender.isMeta = true;
        level.m_7967_(explosionRender);

        // The x and z tilt spans -10 to 10, ten times the range used by the plain explosionVfx,
        // and y is drawn from a zero-width range.
        VFXUtil.metaShockwaveVfx(
                size,
                time,
                position,
                new Vec3(MathsUtil.randDouble(-10, 10), MathsUtil.randDouble(0, 0), MathsUtil.randDouble(-10, 10)),
                level
        );
    }

    public static void metaShockwaveVfx(float size, int time, Vec3 position, Vec3 rotation, Level level) {
        // Uses the same size and time scaling as shockwaveVfx, but raises the position by size / 5
        // instead of size / 2, and always sets glowing and a colour. With size 10 and time 20,
        // this gives size 2.0, time 30, raised by 2.
        ShockwaveRender shockwaveRender = createShockwaveVfx(
                size / 5.0f,
                (int) (time * 1.5),
                position.m_82520_(0, size / 5, 0),
                rotation,
                new Vec3(
                        MetapotentSelnonor.lightBlue[0] * 255.0f,
                        MetapotentSelnonor.lightBlue[1] * 255.0f,
                        MetapotentSelnonor.lightBlue[2] * 255.0f
                ),
                level,
                true
        );
        shockwaveRender.isMeta = true;
        level.m_7967_(shockwaveRender);
    }
}
