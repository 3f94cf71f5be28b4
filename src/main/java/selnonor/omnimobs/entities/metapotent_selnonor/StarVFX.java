/*
 * Holds one star's position, size and RGBA colour for the renderer. Each tick copies the colour
 * into oldColour for interpolation, ages the star, removes it from its boss's star list once age
 * passes maxAge, and lowers alpha by 1 / maxAge.
 */
package selnonor.omnimobs.entities.metapotent_selnonor;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class StarVFX {
    public Vec3 position;

    public float size;

    public float[] colour; // RGBA which are 0f-1f floats

    public float[] oldColour;

    public int age;

    public int maxAge;

    public MetapotentSelnonor entity;

    public StarVFX(MetapotentSelnonor entity, Vec3 pos, float size, int maxAge) {
        this.entity = entity;
        this.position = pos;
        this.size = size;
        this.colour = new float[]{1f, 1f, 1f, 1f};
        this.oldColour = colour;
        this.age = 0;
        this.maxAge = maxAge;
    }

    public void tick() {
        this.oldColour = new float[]{this.colour[0], this.colour[1], this.colour[2], this.colour[3]};
        age++;
        if (age > maxAge) {
            entity.stars.remove(this);
        }

        // Slowly Fade
        colour[3] = Mth.m_14036_(oldColour[3] - 1f / maxAge, 0f, 1f);
    }
}
