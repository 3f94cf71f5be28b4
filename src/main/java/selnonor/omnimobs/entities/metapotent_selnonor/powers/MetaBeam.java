/*
 * An entity that joins its own position to a synced end point and, on every m_8119_ call, acts on
 * that end point. It plays a sound there and draws effects there. When the game rule f_46132_
 * passes, it also clears blocks along the line and explodes there. A countdown runs only where
 * m_5776_ is false and calls m_146870_ at zero. The synced DATA_COLOUR flag is inverted every
 * second tick. onAddedToWorld plays the beam sound and shakes the camera once when the entity
 * enters the world.
 */
package selnonor.omnimobs.entities.metapotent_selnonor.powers;

import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorImmune;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.LevelUtil;
import selnonor.omnimobs.util.MathsUtil;
import selnonor.omnimobs.util.VFXUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

import java.util.List;

@MetapotentSelnonorImmune
public class MetaBeam extends Entity
{
    /**
     * Lifetime counter, decremented once per m_8119_ call on the branch where m_5776_ is false;
     * starting at 80, it reaches 0 on the 80th such call, which triggers m_146870_.
     */
    private int timer = 80;

    public double width = 30.0D;

    /**
     * Far end of the beam, read in m_8119_ for the sound, the block clearing, the explosion and
     * the effects; with the zero vector set in m_8097_, an unset beam acts at 0, 0, 0.
     */
    public static final EntityDataAccessor<Vector3f> DATA_END_POS;
    public static final EntityDataAccessor<Vector3f> DATA_END_POS_OLD;
    public static final EntityDataAccessor<Boolean> DATA_COLOUR;

    static
    {
        DATA_END_POS = SynchedEntityData.m_135353_(MetaBeam.class, EntityDataSerializers.f_268676_);
        DATA_END_POS_OLD = SynchedEntityData.m_135353_(MetaBeam.class, EntityDataSerializers.f_268676_);
        DATA_COLOUR = SynchedEntityData.m_135353_(MetaBeam.class, EntityDataSerializers.f_135035_);
    }

    public MetaBeam(EntityType<?> entityType, Level level)
    {
        super(entityType, level);
        this.m_20242_(true);
    }

    @Override
    protected void m_8097_()
    {
        this.f_19804_.m_135372_(DATA_END_POS, new Vector3f(0f, 0f, 0f));
        this.f_19804_.m_135372_(DATA_END_POS_OLD, new Vector3f(0f, 0f, 0f));
        this.f_19804_.m_135372_(DATA_COLOUR, false);
    }

    /**
     * Nothing is taken from or put into the tag, so neither timer nor the synced end point is
     * stored here.
     */
    @Override
    protected void m_7378_(@NotNull CompoundTag compoundTag)
    {

    }

    @Override
    protected void m_7380_(@NotNull CompoundTag compoundTag)
    {

    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();

        if (!this.m_9236_().m_5776_())
        {
            // Only the countdown is limited to this branch; the sound, colour toggle, clearing and
            // effects below run on both sides of the m_5776_ check.
            this.timer--;

            if (this.timer <= 0)
            {
                this.m_146870_();
            }
        }

        // Volume 5 and a random pitch between 0.35 and 0.65, so repeated calls do not sound
        // identical.
        this.m_9236_().m_6263_(null, this.f_19804_.m_135370_(DATA_END_POS).x, this.f_19804_.m_135370_(DATA_END_POS).y, this.f_19804_.m_135370_(DATA_END_POS).z, SoundEvents.f_11913_, SoundSource.BLOCKS, 5f, MathsUtil.randFloat(0.35f, 0.65f));

        // f_19797_ is tested for evenness, so DATA_COLOUR is inverted on every second call, giving
        // false, true, false as f_19797_ goes 0, 2, 4.
        if (this.f_19797_ % 2 == 0)
        {
            this.f_19804_.m_135381_(DATA_COLOUR, !this.f_19804_.m_135370_(DATA_COLOUR));
        }

        // Block clearing and the size 5 explosion both depend on this rule, while the effects call
        // after the block still runs when it is off.
        if (this.m_9236_().m_46469_().m_46207_(GameRules.f_46132_))
        {
            // The line runs from this entity's own coordinates to the synced end point.
            destroyBlocksInLine(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_20088_().m_135370_(DATA_END_POS).x, this.m_20088_().m_135370_(DATA_END_POS).y, this.m_20088_().m_135370_(DATA_END_POS).z);

            LevelUtil.explode(this.m_20088_().m_135370_(DATA_END_POS).x, this.m_20088_().m_135370_(DATA_END_POS).y, this.m_20088_().m_135370_(DATA_END_POS).z, 5f, this.m_9236_());
        }

        VFXUtil.metaExplosionVfx(10f, 10, new Vec3(this.m_20088_().m_135370_(DATA_END_POS).x, this.m_20088_().m_135370_(DATA_END_POS).y, this.m_20088_().m_135370_(DATA_END_POS).z), true, this.m_9236_());
    }

    // Clears a 5x5x5 cube of blocks around each point along the line
    public void destroyBlocksInLine(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        // Sample points along the line, spaced 1.0 apart and passed to the cube loop one at a
        // time.
        List<Vec3> blockPositions = MathsUtil.findPositionsInLine(x1, y1, z1, x2, y2, z2, 1.0D);

        for (Vec3 pos : blockPositions)
        {
            double x = pos.f_82479_;
            double y = pos.f_82480_;
            double z = pos.f_82481_;

            // With size 5 each sample point issues 5 × 5 × 5 = 125 setblock commands, so N points
            // issue 125 × N per call.
            double size = 5;

            for (int i = 0; i < size; i++)
            {
                for (int j = 0; j < size; j++)
                {
                    for (int k = 0; k < size; k++)
                    {
                        // Offsets run from -2.5 to 1.5 for size 5, so at x = 10.0 the block x
                        // values are 7.5 to 11.5, floored to 7 to 11. Flooring treats both signs
                        // alike, so at x = -10.0 the values -12.5 to -8.5 become -13 to -9.
                        double xPos = x + (i - size / 2.0D);
                        double yPos = y + (j - size / 2.0D);
                        double zPos = z + (k - size / 2.0D);

                        BlockPos blockPos = BlockPos.m_274561_(xPos, yPos, zPos);
                        // The command's ~ ~ ~ resolves against the position handed to runCommand,
                        // so each cube cell is replaced with air.
                        LevelUtil.runCommand(this.m_9236_(), blockPos.m_252807_(), "setblock ~ ~ ~ air");
                    }
                }
            }
        }
    }

    @Override
    public void onAddedToWorld()
    {
        super.onAddedToWorld();

        // The beam sound is played five times at volume 100; the camera shake below is called
        // whatever m_5776_ returns.
        if (!this.m_9236_().m_5776_())
        {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundInit.BEAM.get(), SoundSource.BLOCKS, 100f, 1f);
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundInit.BEAM.get(), SoundSource.BLOCKS, 100f, 1f);
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundInit.BEAM.get(), SoundSource.BLOCKS, 100f, 1f);
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundInit.BEAM.get(), SoundSource.BLOCKS, 100f, 1f);
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundInit.BEAM.get(), SoundSource.BLOCKS, 100f, 1f);
        }

        VFXUtil.cameraShake(5f, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_9236_());
    }
}
