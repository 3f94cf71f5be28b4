// Stand-in for Mojang's com.mojang.blaze3d.vertex.VertexConsumer (not Mojang's code): the vertex sink that
// renderers write to; matrix variants really transform the position/normal.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * This stub declares only seven abstract methods, unlike Minecraft's VertexConsumer, which also
 * requires defaultColor and unsetDefaultColor and has more default methods, such as putBulkData.
 */
public interface VertexConsumer {
    /** vertex */
    VertexConsumer m_5483_(double x, double y, double z);

    /** color(int...) */
    VertexConsumer m_6122_(int r, int g, int b, int a);

    /** uv */
    VertexConsumer m_7421_(float u, float v);

    /** overlayCoords(u, v) */
    VertexConsumer m_7122_(int u, int v);

    /** uv2(u, v) */
    VertexConsumer m_7120_(int u, int v);

    /** normal */
    VertexConsumer m_5601_(float x, float y, float z);

    /** endVertex */
    void m_5752_();

    /** vertex with every element */
    default void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
        this.m_5483_(x, y, z);
        this.m_85950_(r, g, b, a);
        this.m_7421_(u, v);
        this.m_86008_(overlay);
        this.m_85969_(light);
        this.m_5601_(nx, ny, nz);
        this.m_5752_();
    }

    /** color(float...) */
    default VertexConsumer m_85950_(float r, float g, float b, float a) {
        return this.m_6122_((int) (r * 255.0F), (int) (g * 255.0F), (int) (b * 255.0F), (int) (a * 255.0F));
    }

    /** uv2(packed) */
    default VertexConsumer m_85969_(int packed) {
        return this.m_7120_(packed & 0xFFFF, packed >> 16 & 0xFFFF);
    }

    /** overlayCoords(packed) */
    default VertexConsumer m_86008_(int packed) {
        return this.m_7122_(packed & 0xFFFF, packed >> 16 & 0xFFFF);
    }

    /** vertex(Matrix4f, ...) */
    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F));
        return this.m_5483_(v.x, v.y, v.z);
    }

    /** normal(Matrix3f, ...) */
    default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
        Vector3f v = matrix.transform(new Vector3f(x, y, z));
        return this.m_5601_(v.x, v.y, v.z);
    }
}
