// Stand-in for Mojang's com.mojang.blaze3d.vertex.PoseStack (not Mojang's code): a real JOML matrix stack
// (pose matrix + normal matrix per entry).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        this.poseStack.add(new Pose(new Matrix4f(), new Matrix3f()));
    }

    /** translate(double...) */
    public void m_85837_(double x, double y, double z) {
        this.m_252880_((float) x, (float) y, (float) z);
    }

    /** translate(float...) */
    public void m_252880_(float x, float y, float z) {
        this.poseStack.getLast().pose.translate(x, y, z);
    }

    /** scale: the normal matrix gets the inverse scale, normalised, as in the game. */
    public void m_85841_(float x, float y, float z) {
        Pose pose = this.poseStack.getLast();
        pose.pose.scale(x, y, z);
        if (x == y && y == z) {
            if (x > 0.0F) {
                return;
            }
            pose.normal.scale(-1.0F);
            return;
        }
        float ix = 1.0F / x, iy = 1.0F / y, iz = 1.0F / z;
        float f = (float) (1.0 / Math.cbrt(ix * iy * iz));
        pose.normal.scale(f * ix, f * iy, f * iz);
    }

    /** mulPose */
    public void m_252781_(Quaternionf q) {
        Pose pose = this.poseStack.getLast();
        pose.pose.rotate(q);
        pose.normal.rotate(q);
    }

    /** pushPose */
    public void m_85836_() {
        Pose last = this.poseStack.getLast();
        this.poseStack.addLast(new Pose(new Matrix4f(last.pose), new Matrix3f(last.normal)));
    }

    /** popPose */
    public void m_85849_() {
        // Popping the last remaining entry throws here, unlike the game's PoseStack, which removes
        // it without this check.
        if (this.poseStack.size() <= 1) {
            throw new IllegalStateException("PoseStack underflow");
        }
        this.poseStack.removeLast();
    }

    /** last */
    public Pose m_85850_() {
        return this.poseStack.getLast();
    }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        /** pose */
        public Matrix4f m_252922_() {
            return this.pose;
        }

        /** normal */
        public Matrix3f m_252943_() {
            return this.normal;
        }
    }
}
