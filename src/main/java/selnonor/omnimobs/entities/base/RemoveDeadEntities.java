/*
 * Keeps a shared static list of weak references to living entities. Each tick puts every listed
 * entity into the dying pose, and 50 ticks after it was added the entity is forcibly removed with
 * particles and sound. add stamps the entity's current f_19797_ into its persistent data, and
 * tick, which must be called repeatedly, measures age against that stamp. Every change to the list
 * goes through AccessChecker.performPrivilegedAction.
 */
package selnonor.omnimobs.entities.base;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.ProtectedArrayList;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSyncSetPos;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ModCompatUtil;

import java.lang.ref.WeakReference;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class RemoveDeadEntities 
{
	/**
	 * Weak references do not on their own keep a listed entity alive.
	 */
	private static final ProtectedArrayList<WeakReference<LivingEntity>> ENTITIES_TO_REMOVE = new ProtectedArrayList<>();
	private static final int TICKS_BEFORE_REMOVAL = 50;
	
	private static final String TIME_STAMP_DATA_NAME = "omnimobs_selnonor_remove_dead_entities_tick";
	
	
	/**
	 * Players are ignored. An entity that is already listed, compared by identity, is not stamped
	 * again, so its countdown is not restarted.
	 */
	public static void add(LivingEntity entity)
	{
		if (entity instanceof Player) return;
		for (WeakReference<LivingEntity> entityRef : ENTITIES_TO_REMOVE)
		{
			if(entityRef.get() == entity) return;
		}
		AccessChecker.performPrivilegedAction(() -> 
		{
			entity.getPersistentData().m_128405_(TIME_STAMP_DATA_NAME, entity.f_19797_);
			ENTITIES_TO_REMOVE.add(new WeakReference<>(entity));
		});
	}
	
	
	
	public static void tick()
	{
		// The loop iterates from the end, so removing the current entry never shifts an entry that
		// has not yet been visited.
		for (int i = ENTITIES_TO_REMOVE.size() - 1; i >= 0; i--)
		{
			WeakReference<LivingEntity> entityRef = ENTITIES_TO_REMOVE.get(i);
			LivingEntity entity = entityRef.get();
			// Collected references are dropped from the list.
			if (entity == null)
			{
				AccessChecker.performPrivilegedAction(() -> ENTITIES_TO_REMOVE.remove(entityRef));
				continue;
			}
			
			// Prevent players from being removed and prevent entities that no longer exist from being checked in the future
			if (entity instanceof Player)
			{
				AccessChecker.performPrivilegedAction(() -> ENTITIES_TO_REMOVE.remove(entityRef));
				continue;
			}
			if (!EntityUtil.getAllEntities(entity.m_9236_()).contains(entity)) 
			{
				AccessChecker.performPrivilegedAction(() -> ENTITIES_TO_REMOVE.remove(entityRef));
				continue;
			}
			
			// Age is counted with the entity's own f_19797_: an entity added at 200 is removed on
			// the pass where its f_19797_ reaches 250.
			int ticks = entity.f_19797_ - entity.getPersistentData().m_128451_(TIME_STAMP_DATA_NAME);

			entity.m_20124_(Pose.DYING);
			
			if (ticks >= TICKS_BEFORE_REMOVAL)
			{
				if (entity.m_9236_() instanceof ServerLevel serverLevel)
				{
					serverLevel.m_8767_(ParticleTypes.f_123810_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 20, 0, 0, 0, 0.5D);
					for (int j = 0; j < 3; j++)
					{
						serverLevel.m_5594_(null, entity.m_20183_(), SoundInit.ERASURE_BOOM.get(), SoundSource.NEUTRAL, 10000F, 0.5F);
					}
				}
				ModCompatUtil.destroyDragionnsStuffMobs(entity);
				EntityUtil.forceRemove(entity, Entity.RemovalReason.DISCARDED);
				// After removal, the entity is also moved to x = 1e9, both here and on clients
				// through the S2CSyncSetPos packet.
				EntityUtil.forceSetPos(entity, new Vec3(1e9D, 0D, 0D));
				PacketHandler.sendToClient(new S2CSyncSetPos(entity.m_19879_(), 1e9D, 0D, 0D));
				AccessChecker.performPrivilegedAction(() -> ENTITIES_TO_REMOVE.remove(entityRef));
			}
		}
	}
}
