package selnonor.omnimobs.entities.base.abilities;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSyncAbilityData;

/**
 * Anything a boss registers through addAbility. Every ability is ticked on both sides each boss
 * tick; passive ones simply override tick().
 */
public abstract class AbstractAbility {
    private final BossEntity entity;
    private int id;

    public AbstractAbility(BossEntity entity) {
        this.entity = entity;
    }

    public void tick() {

    }

    /**
     * Only active abilities receive the events posted by BossEntity.postMoveEvent.
     */
    public boolean isActive() {
        return false;
    }

    public void handleEvent(String event) {

    }

    public BossEntity getEntity() {
        return this.entity;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sends a value set on the server to this ability's copy on the client, where
     * S2CSyncAbilityData writes it into the field of that exact name. Only int, float and double
     * fields are written, so flags are kept as ints. Does nothing on the client.
     */
    protected void syncField(String field, double value) {
        if (!this.entity.m_9236_().m_5776_()) {
            PacketHandler.sendToClient(new S2CSyncAbilityData(value, field, this.id, this.entity.m_19879_()));
        }
    }
}
