package selnonor.omnimobs.entities.metapotent_selnonor;

import selnonor.omnimobs.network.C2SSetMetapotentSelnonorTeam;
import selnonor.omnimobs.network.PacketHandler;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in entity for a MetapotentSelnonor, which lives outside the entity list. The server keeps
 * one in the level as the boss's hitbox, damage source and lightning owner. The client also builds
 * a fresh one every frame only to draw the boss, so the constructor must stay cheap and must not
 * touch the level.
 */
public class MetapotentSelnonorEntity extends Mob {
    /**
     * The boss this entity stands in for. It is never synced, so it is null on the client's copy
     * of the real proxy.
     */
    public MetapotentSelnonor metapotentSelnonor;
    /**
     * True for the real proxy in the level; false marks the render-only copy, the only one the
     * renderer draws.
     */
    public boolean isEntity = true;
    /**
     * The client copy's team name as last sent to the server ("" for none).
     */
    private String sentTeam = "";

    public MetapotentSelnonorEntity(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
        this.m_20242_(true);
        this.m_21557_(true);
    }

    public static AttributeSupplier.Builder applyAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 1024D);
    }

    /**
     * On the server the proxy stays on its boss every tick and goes as soon as the boss is gone. The
     * client's copy sends the boss the team the client's scoreboard gives it whenever that changes.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            String team = this.m_5647_() == null ? "" : this.m_5647_().m_5758_();
            if (!team.equals(this.sentTeam)) {
                this.sentTeam = team;
                PacketHandler.sendToServer(new C2SSetMetapotentSelnonorTeam(this.m_20149_(), team));
            }
            return;
        }
        if (this.metapotentSelnonor == null || !this.metapotentSelnonor.exists()) {
            this.m_146870_();
            return;
        }
        this.m_6034_(this.metapotentSelnonor.getX(), this.metapotentSelnonor.getY(), this.metapotentSelnonor.getZ());
        this.m_146922_(this.metapotentSelnonor.getRotY());
        this.m_146926_(this.metapotentSelnonor.getRotX());
    }

    /**
     * Allies are whoever the boss counts as allied.
     */
    @Override
    public boolean m_7307_(@NotNull Entity entity) {
        if (this.metapotentSelnonor != null) {
            return this.metapotentSelnonor.isAlliedTo(entity);
        }
        return super.m_7307_(entity);
    }

    /**
     * Ordinary damage cannot kill the proxy; removing it goes through the Entity Remover.
     */
    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        return false;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }
}
