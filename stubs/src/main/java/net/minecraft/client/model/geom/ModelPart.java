// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart (not Mojang's code): a posed node with
// cubes and named children. Rendering walks the tree through the pose stack and emits each cube face's four
// transformed vertices to the consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, f_104205_;
    public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;
    public boolean f_104207_ = true;
    public boolean f_233556_;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /** loadPose */
    public void m_171322_(PartPose pose) {
        this.f_104200_ = pose.f_171405_;
        this.f_104201_ = pose.f_171406_;
        this.f_104202_ = pose.f_171407_;
        this.f_104203_ = pose.f_171408_;
        this.f_104204_ = pose.f_171409_;
        this.f_104205_ = pose.f_171410_;
        this.f_233553_ = 1.0F;
        this.f_233554_ = 1.0F;
        this.f_233555_ = 1.0F;
    }

    /** setInitialPose */
    public void m_233560_(PartPose pose) {
        this.initialPose = pose;
    }

    /** resetPose */
    public void m_233569_() {
        this.m_171322_(this.initialPose);
    }

    /** hasChild */
    public boolean m_233562_(String name) {
        return this.children.containsKey(name);
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart part = this.children.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    /** getAllParts: this part and every descendant */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), this.children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** Children by name, for descendant lookups. */
    public Map<String, ModelPart> children() {
        return this.children;
    }

    /** offsetPos */
    public void m_252854_(Vector3f v) {
        this.f_104200_ += v.x();
        this.f_104201_ += v.y();
        this.f_104202_ += v.z();
    }

    /** offsetRotation */
    public void m_253123_(Vector3f v) {
        this.f_104203_ += v.x();
        this.f_104204_ += v.y();
        this.f_104205_ += v.z();
    }

    /** offsetScale */
    public void m_253226_(Vector3f v) {
        this.f_233553_ += v.x();
        this.f_233554_ += v.y();
        this.f_233555_ += v.z();
    }

    /** translateAndRotate */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
        if (this.f_104203_ != 0.0F || this.f_104204_ != 0.0F || this.f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(this.f_104205_, this.f_104204_, this.f_104203_));
        }
        if (this.f_233553_ != 1.0F || this.f_233554_ != 1.0F || this.f_233555_ != 1.0F) {
            poseStack.m_85841_(this.f_233553_, this.f_233554_, this.f_233555_);
        }
    }

    /** render */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!this.f_104207_ || (this.cubes.isEmpty() && this.children.isEmpty())) {
            return;
        }
        poseStack.m_85836_();
        this.m_104299_(poseStack);
        if (!this.f_233556_) {
            PoseStack.Pose pose = poseStack.m_85850_();
            for (Cube cube : this.cubes) {
                cube.compile(pose, consumer, light, overlay, r, g, b, a);
            }
        }
        for (ModelPart child : this.children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
        }
        poseStack.m_85849_();
    }

    /** A box: six faces of four vertices with texture coordinates laid out as the game's box UV. */
    public static class Cube {
        /**
         * Minecraft's Cube holds polygons and public min and max corner fields; this stub keeps
         * only flat vertex, UV and normal arrays.
         */
        private final float[][] positions = new float[24][3];
        private final float[][] uvs = new float[24][2];
        private final float[][] normals = new float[6][3];

        public Cube(int texU, int texV, float x, float y, float z, float w, float h, float d, float growX, float growY, float growZ, boolean mirror, float texW, float texH) {
            float x2 = x + w + growX, y2 = y + h + growY, z2 = z + d + growZ;
            x -= growX;
            y -= growY;
            z -= growZ;
            if (mirror) {
                float t = x2;
                x2 = x;
                x = t;
            }
            float[][] c = {{x, y, z}, {x2, y, z}, {x2, y2, z}, {x, y2, z}, {x, y, z2}, {x2, y, z2}, {x2, y2, z2}, {x, y2, z2}};
            float u0 = texU, u1 = texU + d, u2 = texU + d + w, u3 = texU + d + w + w, u4 = texU + d + w + d, u5 = texU + d + w + d + w;
            float v0 = texV, v1 = texV + d, v2 = texV + d + h;
            int[][] faces = {{5, 4, 0, 1}, {2, 3, 7, 6}, {0, 4, 7, 3}, {1, 0, 3, 2}, {5, 1, 2, 6}, {4, 5, 6, 7}};
            float[][] faceUv = {{u1, v0, u2, v1}, {u2, v1, u3, v0}, {u0, v1, u1, v2}, {u1, v1, u2, v2}, {u2, v1, u4, v2}, {u4, v1, u5, v2}};
            float[][] faceNormal = {{0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {0, 0, -1}, {1, 0, 0}, {0, 0, 1}};
            for (int f = 0; f < 6; f++) {
                float[] uv = faceUv[f];
                float[][] corner = {{uv[2], uv[1]}, {uv[0], uv[1]}, {uv[0], uv[3]}, {uv[2], uv[3]}};
                for (int i = 0; i < 4; i++) {
                    int k = mirror ? 3 - i : i;
                    this.positions[f * 4 + k] = c[faces[f][i]];
                    this.uvs[f * 4 + k] = new float[]{corner[i][0] / texW, corner[i][1] / texH};
                }
                this.normals[f] = faceNormal[f].clone();
                if (mirror) {
                    this.normals[f][0] *= -1.0F;
                }
            }
        }

        /** compile: emits the 24 vertices through the pose. */
        public void compile(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
            Matrix4f m = pose.m_252922_();
            Matrix3f n = pose.m_252943_();
            for (int f = 0; f < 6; f++) {
                Vector3f normal = n.transform(new Vector3f(this.normals[f]));
                for (int i = 0; i < 4; i++) {
                    float[] p = this.positions[f * 4 + i];
                    Vector4f v = m.transform(new Vector4f(p[0] / 16.0F, p[1] / 16.0F, p[2] / 16.0F, 1.0F));
                    consumer.m_5954_(v.x(), v.y(), v.z(), r, g, b, a, this.uvs[f * 4 + i][0], this.uvs[f * 4 + i][1], overlay, light, normal.x(), normal.y(), normal.z());
                }
            }
        }
    }
}
