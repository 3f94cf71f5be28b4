// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.builders.CubeListBuilder (not Mojang's code):
// collects boxes with their texture offsets.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<float[]> cubes = new ArrayList<>();
    private final List<CubeDeformation> deformations = new ArrayList<>();
    private int xTexOffs, yTexOffs;
    /**
     * Unlike Minecraft's builder, there is no mirror() setter, so every box bakes unmirrored, and
     * only one addBox overload exists.
     */
    private boolean mirror;

    /** create */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs */
    public CubeListBuilder m_171514_(int u, int v) {
        this.xTexOffs = u;
        this.yTexOffs = v;
        return this;
    }

    /** addBox(x, y, z, w, h, d, deformation) */
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        this.cubes.add(new float[]{this.xTexOffs, this.yTexOffs, x, y, z, w, h, d, this.mirror ? 1 : 0});
        this.deformations.add(deformation);
        return this;
    }

    List<ModelPart.Cube> bake(int texW, int texH) {
        List<ModelPart.Cube> list = new ArrayList<>();
        for (int i = 0; i < this.cubes.size(); i++) {
            float[] c = this.cubes.get(i);
            CubeDeformation g = this.deformations.get(i);
            list.add(new ModelPart.Cube((int) c[0], (int) c[1], c[2], c[3], c[4], c[5], c[6], c[7], g.growX, g.growY, g.growZ, c[8] != 0, texW, texH));
        }
        return list;
    }
}
