/*
 * An effect entity with the same countdown, self-discard and isMeta colour swap as
 * ExplosionRender. It carries synched size, lifetime, countdown, colour, a rotation in degrees and
 * a glowing flag, with the glowing flag in place of the billboard flag. ShockwaveRenderRenderer
 * reads all of these except the countdown. It grows its square by size times age, fades it over
 * DATA_TIME, and picks the texture and the fade style from the glowing flag.
 */
package selnonor.omnimobs.entities.base;

import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorImmune;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

@MetapotentSelnonorImmune
public class ShockwaveRender extends Entity 
{
	public static final EntityDataAccessor<Float> DATA_SIZE = SynchedEntityData.m_135353_(ShockwaveRender.class, EntityDataSerializers.f_135029_);
	public static final EntityDataAccessor<Integer> DATA_TIME = SynchedEntityData.m_135353_(ShockwaveRender.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_TIMER = SynchedEntityData.m_135353_(ShockwaveRender.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Vector3f> DATA_COLOUR = SynchedEntityData.m_135353_(ShockwaveRender.class, EntityDataSerializers.f_268676_);
	/**
	 * Holds three angles in degrees, applied by the renderer in X, Y, Z order; the default (0, 0,
	 * 0) adds no rotation.
	 */
	public static final EntityDataAccessor<Vector3f> DATA_ROTATION = SynchedEntityData.m_135353_(ShockwaveRender.class, EntityDataSerializers.f_268676_);
	/**
	 * When glowing is set, the renderer uses the shockwave texture, keeps alpha at 1 and fades by
	 * darkening the colour. Otherwise it uses the normal texture and fades alpha.
	 */
	public static final EntityDataAccessor<Boolean> DATA_GLOWING = SynchedEntityData.m_135353_(ShockwaveRender.class, EntityDataSerializers.f_135035_);
	
	/**
	 * Each key includes the runtime class's simple name, so a subclass reads and writes under its
	 * own prefix.
	 */
	public final String sizeName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_SIZE";
	public final String timeName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_TIME";
	public final String timerName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_TIMER";
	public final String colourXName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_COLOUR.X";
	public final String colourYName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_COLOUR.Y";
	public final String colourZName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_COLOUR.Z";
	public final String rotXName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_ROT.X";
	public final String rotYName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_ROT.Y";
	public final String rotZName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_ROT.Z";
	public final String glowingName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_GLOWING";
	
	/**
	 * This field is neither saved nor synched; it starts false on every instance, including
	 * reloaded ones.
	 */
	public boolean isMeta = false;

	public ShockwaveRender(EntityType<?> entityType, Level level) {
		super(entityType, level);
		this.f_19811_ = true;
	}

	@Override
	protected void m_8097_() 
	{
		// DATA_TIMER copies the value DATA_TIME has just been given, so the order of these two
		// lines matters; both start at 100.
		this.f_19804_.m_135372_(DATA_SIZE, 100F);
		this.f_19804_.m_135372_(DATA_TIME, 100);
		this.f_19804_.m_135372_(DATA_TIMER, this.f_19804_.m_135370_(DATA_TIME));
		this.f_19804_.m_135372_(DATA_COLOUR, new Vector3f(-1, -1, -1));
		this.f_19804_.m_135372_(DATA_ROTATION, new Vector3f(0, 0, 0));
		this.f_19804_.m_135372_(DATA_GLOWING, false);
	}

	@Override
	protected void m_7378_(@NotNull CompoundTag tagCompound) 
	{
		// Keys absent from the tag (a plain summon) keep their current values, the defaults.
		if (tagCompound.m_128441_(this.colourXName)) this.f_19804_.m_135381_(DATA_COLOUR, new Vector3f(tagCompound.m_128457_(this.colourXName), tagCompound.m_128457_(this.colourYName), tagCompound.m_128457_(this.colourZName)));
		// Each vector is gated only on its X key; its Y and Z components are then read without
		// their own check. The timer is restored as saved, so a reloaded shockwave resumes its
		// countdown rather than restarting it.
		if (tagCompound.m_128441_(this.rotXName)) this.f_19804_.m_135381_(DATA_ROTATION, new Vector3f(tagCompound.m_128457_(this.rotXName), tagCompound.m_128457_(this.rotYName), tagCompound.m_128457_(this.rotZName)));
		if (tagCompound.m_128441_(this.sizeName)) this.f_19804_.m_135381_(DATA_SIZE, tagCompound.m_128457_(this.sizeName));
		if (tagCompound.m_128441_(this.timeName)) this.f_19804_.m_135381_(DATA_TIME, tagCompound.m_128451_(this.timeName));
		if (tagCompound.m_128441_(this.timerName)) this.f_19804_.m_135381_(DATA_TIMER, tagCompound.m_128451_(this.timerName));
		if (tagCompound.m_128441_(this.glowingName)) this.f_19804_.m_135381_(DATA_GLOWING, tagCompound.m_128471_(this.glowingName));
	}

	@Override
	protected void m_7380_(@NotNull CompoundTag tagCompound) 
	{
		tagCompound.m_128350_(this.colourXName, this.f_19804_.m_135370_(DATA_COLOUR).x);
		tagCompound.m_128350_(this.colourYName, this.f_19804_.m_135370_(DATA_COLOUR).y);
		tagCompound.m_128350_(this.colourZName, this.f_19804_.m_135370_(DATA_COLOUR).z);
		tagCompound.m_128350_(this.rotXName, this.f_19804_.m_135370_(DATA_ROTATION).x);
		tagCompound.m_128350_(this.rotYName, this.f_19804_.m_135370_(DATA_ROTATION).y);
		tagCompound.m_128350_(this.rotZName, this.f_19804_.m_135370_(DATA_ROTATION).z);
		tagCompound.m_128350_(this.sizeName, this.f_19804_.m_135370_(DATA_SIZE));
		tagCompound.m_128405_(this.timeName, this.f_19804_.m_135370_(DATA_TIME));
		tagCompound.m_128405_(this.timerName, this.f_19804_.m_135370_(DATA_TIMER));
		tagCompound.m_128379_(this.glowingName, this.f_19804_.m_135370_(DATA_GLOWING));
	}
	
	@Override
	public void m_8119_()
	{
		super.m_8119_();
		
		// With the timer at 5, the entity ticks five more times down to 0 and calls m_146870_ on
		// the sixth. Meanwhile the renderer fades by f_19797_ against DATA_TIME, not by this
		// countdown.
		if (this.f_19804_.m_135370_(DATA_TIMER) <= 0)
		{
			this.m_146870_();
		}
		else
		{
			this.f_19804_.m_135381_(DATA_TIMER, this.f_19804_.m_135370_(DATA_TIMER) - 1);
		}
		
		if (this.isMeta)
		{
			// On even f_19797_ values the colour alternates between purple and light blue (palette
			// entries ×255); any other colour, including the unset default, becomes purple first.
			if (this.f_19797_ % 2 == 0)
			{
				if (this.f_19804_.m_135370_(DATA_COLOUR).equals(new Vector3f(255F * MetapotentSelnonor.purple[0], 255F * MetapotentSelnonor.purple[1], 255F * MetapotentSelnonor.purple[2])))
				{
					this.f_19804_.m_135381_(DATA_COLOUR, new Vector3f(255F * MetapotentSelnonor.lightBlue[0], 255F * MetapotentSelnonor.lightBlue[1], 255F * MetapotentSelnonor.lightBlue[2]));
				}
				else
				{
					this.f_19804_.m_135381_(DATA_COLOUR, new Vector3f(255F * MetapotentSelnonor.purple[0], 255F * MetapotentSelnonor.purple[1], 255F * MetapotentSelnonor.purple[2]));
				}
			}
		}
	}
	
	/**
	 * The empty overrides ignore the movement vector and the coordinates passed in, and m_6000_
	 * returns true for every position.
	 */
	@Override
	public void m_20256_(@NotNull Vec3 deltaMovement) {}
	
	@Override
	public void m_20334_(double x, double y, double z) {}
	
	@Override
	public void m_6021_(double x, double y, double z) {}
	
	@Override
	public boolean m_6000_(double x, double y, double z)
	{
		return true;
	}
}
