/*
 * A lightning entity coloured purple or light blue at random. Once added to the world, it erases
 * nearby living non-player entities through its owner and spawns a coloured explosion effect. The
 * owner field is read only in onAddedToWorld, so it must be set before the entity is added. If the
 * owner is left null, the bolt only spawns the effect.
 */
package selnonor.omnimobs.entities.metapotent_selnonor.powers;

import selnonor.omnimobs.entities.base.ColouredLightning;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorEntity;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.VFXUtil;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MetaLightning extends ColouredLightning {
    public MetapotentSelnonorEntity owner = null;
    public MetaLightning(EntityType<? extends LightningBolt> entityType, Level level) {
        super(entityType, level);
        // Each colour has even odds, and the chosen one is scaled by 255 before it is stored.
        if (Math.random() < 0.5) {
            setColour(MetapotentSelnonor.purple[0] * 255, MetapotentSelnonor.purple[1] * 255, MetapotentSelnonor.purple[2] * 255);
        } else {
            setColour(MetapotentSelnonor.lightBlue[0] * 255, MetapotentSelnonor.lightBlue[1] * 255, MetapotentSelnonor.lightBlue[2] * 255);
        }
        this.m_20874_(true);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        if (owner != null) {
            List<Entity> entityList = EntityUtil.entityList(10, this.m_9236_(), m_20185_(), m_20186_(), m_20189_());
            for (Entity entity : entityList) {
                // Skips the owner, any entity the owner's m_7307_ check accepts, non-living
                // entities and all players.
                if (entity != owner && !owner.m_7307_(entity) && entity instanceof LivingEntity livingEntity && !(livingEntity instanceof Player)) {
                    owner.metapotentSelnonor.eraseEntity(livingEntity);
                }
            }
        }
        // Runs whether or not an owner is set, using the stored colour.
        VFXUtil.explosionVfx(5, 10, this.m_20182_(), new Vec3(this.getColour()), this.m_9236_(), true);
    }

}
