// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.AnimationChannel (not Mojang's code): the keyframes
// of one target (position, rotation or scale) of one part, with linear and Catmull-Rom interpolation.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {

    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    /**
     * This stub has only two targets, where Minecraft's Targets also has a scale target.
     */
    public static class Targets {
        public static final Target f_232250_ = ModelPart::m_252854_;
        public static final Target f_232251_ = ModelPart::m_253123_;
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int current, int next, float scale);
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (dest, alpha, k, cur, next, scale) ->
            k[cur].target().lerp(k[next].target(), alpha, dest).mul(scale);
        public static final Interpolation f_232230_ = (dest, alpha, k, cur, next, scale) -> {
            Vector3f p0 = k[Math.max(0, cur - 1)].target();
            Vector3f p1 = k[cur].target();
            Vector3f p2 = k[next].target();
            Vector3f p3 = k[Math.min(k.length - 1, next + 1)].target();
            return dest.set(catmullrom(alpha, p0.x(), p1.x(), p2.x(), p3.x()) * scale, catmullrom(alpha, p0.y(), p1.y(), p2.y(), p3.y()) * scale, catmullrom(alpha, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
        };

        private static float catmullrom(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
        }
    }
}
