/*
 * An effect entity that holds a size, a total lifetime, a countdown, a colour and a billboard flag
 * as synched data, and saves and restores them under tag keys named after the class. Each tick
 * lowers the countdown by one. Once the countdown reaches zero, the tick calls m_146870_. With
 * isMeta set, the colour also alternates between two palette entries every other tick.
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
public class ExplosionRender extends Entity 
{
	public static final EntityDataAccessor<Float> DATA_SIZE = SynchedEntityData.m_135353_(ExplosionRender.class, EntityDataSerializers.f_135029_);
	public static final EntityDataAccessor<Integer> DATA_TIME = SynchedEntityData.m_135353_(ExplosionRender.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_TIMER = SynchedEntityData.m_135353_(ExplosionRender.class, EntityDataSerializers.f_135028_);
	/**
	 * Channels are kept on a 0–255 scale, as the isMeta swap writes them; (-1, -1, -1) is the
	 * default that means no colour has been set.
	 */
	public static final EntityDataAccessor<Vector3f> DATA_COLOUR = SynchedEntityData.m_135353_(ExplosionRender.class, EntityDataSerializers.f_268676_);
	public static final EntityDataAccessor<Boolean> DATA_IS_BILLBOARD = SynchedEntityData.m_135353_(ExplosionRender.class, EntityDataSerializers.f_135035_);
	
	/**
	 * Each key embeds getClass().getSimpleName(), so this class writes keys like
	 * omnimobs_ExplosionRender_DATA_SIZE, while a subclass reads and writes under its own name.
	 */
	public final String sizeName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_SIZE";
	public final String timeName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_TIME";
	public final String timerName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_TIMER";
	public final String colourXName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_COLOUR.X";
	public final String colourYName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_COLOUR.Y";
	public final String colourZName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_COLOUR.Z";
	public final String isBillboardName = "omnimobs_" + this.getClass().getSimpleName() + "_DATA_IS_BILLBOARD";
	
	/**
	 * This field is in neither the synched data nor the saved tag, so it starts false on every
	 * instance, including one restored from a save.
	 */
	public boolean isMeta = false;

	public ExplosionRender(EntityType<?> entityType, Level level) {
		super(entityType, level);
		this.f_19811_ = true;
	}

	@Override
	protected void m_8097_() 
	{
		// DATA_TIME must be defined before DATA_TIMER, because the countdown starts as a copy of
		// it; both default to 100.
		this.f_19804_.m_135372_(DATA_SIZE, 100F);
		this.f_19804_.m_135372_(DATA_TIME, 100);
		this.f_19804_.m_135372_(DATA_TIMER, this.f_19804_.m_135370_(DATA_TIME));
		this.f_19804_.m_135372_(DATA_COLOUR, new Vector3f(-1F, -1F, -1F));
		this.f_19804_.m_135372_(DATA_IS_BILLBOARD, false);
	}

	@Override
	protected void m_7378_(@NotNull CompoundTag tagCompound) 
	{
		// All five values are overwritten from the keys the save method writes. The countdown is
		// restored as saved rather than reset from DATA_TIME, so a reloaded effect resumes where
		// it stopped.
		this.f_19804_.m_135381_(DATA_COLOUR, new Vector3f(tagCompound.m_128457_(this.colourXName), tagCompound.m_128457_(this.colourYName), tagCompound.m_128457_(this.colourZName)));
		this.f_19804_.m_135381_(DATA_SIZE, tagCompound.m_128457_(this.sizeName));
		this.f_19804_.m_135381_(DATA_TIME, tagCompound.m_128451_(this.timeName));
		this.f_19804_.m_135381_(DATA_TIMER, tagCompound.m_128451_(this.timerName));
		this.f_19804_.m_135381_(DATA_IS_BILLBOARD, tagCompound.m_128471_(this.isBillboardName));
	}

	@Override
	protected void m_7380_(@NotNull CompoundTag tagCompound) 
	{
		tagCompound.m_128350_(this.colourXName, this.f_19804_.m_135370_(DATA_COLOUR).x);
		tagCompound.m_128350_(this.colourYName, this.f_19804_.m_135370_(DATA_COLOUR).y);
		tagCompound.m_128350_(this.colourZName, this.f_19804_.m_135370_(DATA_COLOUR).z);
		tagCompound.m_128350_(this.sizeName, this.f_19804_.m_135370_(DATA_SIZE));
		tagCompound.m_128405_(this.timeName, this.f_19804_.m_135370_(DATA_TIME));
		tagCompound.m_128405_(this.timerName, this.f_19804_.m_135370_(DATA_TIMER));
		tagCompound.m_128379_(this.isBillboardName, this.f_19804_.m_135370_(DATA_IS_BILLBOARD));
	}
	
	@Override
	public void m_8119_()
	{
		super.m_8119_();
		
		// With the default of 100, the timer reaches 0 after 100 ticks and m_146870_ runs on the
		// 101st. The decrement only runs while the timer is positive, so it never goes below zero.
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
			// On even f_19797_ values the colour flips: exactly purple×255 becomes light blue×255,
			// and anything else, including the unset default, becomes purple.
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
	 * The three empty overrides discard the movement vector and the coordinates they receive, and
	 * m_6000_ answers true for every position.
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
