/*
 * A short-lived visual entity that carries a random rotation and size for SlashRenderer and
 * removes itself when its timer runs out. Its save, load and synced-data hooks are empty, so each
 * instance keeps only the values its own constructor picked. Motion and position setters do
 * nothing, so the entity stays where it was spawned.
 */
package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorImmune;
import selnonor.omnimobs.util.MathsUtil;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

@MetapotentSelnonorImmune
public class SlashVFX extends Entity {
    public Vec3 rotation;
    public Vec3 size;

    /**
     * The timer counts 7 down to 0 over seven ticks, and the entity is removed on the eighth tick.
     */
    public int timer = 7;

    public Vec3 pos;

    public SlashVFX(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.rotation = new Vec3(MathsUtil.randFloat(0, 360), MathsUtil.randFloat(0, 360), MathsUtil.randFloat(0, 360));
        // X is 10 to 20, Y is 0.1 to 0.5 and Z is 1, which gives a long, thin slash shape.
        this.size = new Vec3(MathsUtil.randFloat(10, 20), MathsUtil.randFloat(0.1f, 0.5f), 1);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder attributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 1D);
    }

    @Override
    protected void m_8097_() {

    }

    @Override
    protected void m_7378_(@NotNull CompoundTag compoundTag) {

    }

    @Override
    protected void m_7380_(@NotNull CompoundTag compoundTag) {

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (timer <= 0) {
            this.m_146870_();
        } else {
            timer--;
        }
    }

    @Override
    public void m_20256_(Vec3 deltaMovement) {

    }

    @Override
    public void m_20334_(double x, double y, double z) {

    }

    @Override
    public void m_6021_(double x, double y, double z) {

    }

    @Override
    public boolean m_6000_(double x, double y, double z) {
        return true;
    }
}
