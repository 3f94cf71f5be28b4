// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.culling.Frustum (not Mojang's code): the view frustum
// of a frame, handed to RenderLevelStageEvent (entities are not culled by it here).
package net.minecraft.client.renderer.culling;

import org.joml.FrustumIntersection;
import org.joml.Matrix4f;

public class Frustum {
    private final FrustumIntersection intersection;

    public Frustum(Matrix4f frustum, Matrix4f projection) {
        this.intersection = new FrustumIntersection(new Matrix4f(projection).mul(frustum));
    }
}
