// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.SynchedEntityData (not Mojang's code):
// an entity's synched values by id, each with a dirty flag; the server packs dirty values for the client.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
    public Entity f_135344_;
    /**
     * The map is read and written without a lock, unlike Minecraft, which guards it with a
     * read-write lock.
     */
    public Int2ObjectMap<DataItem<?>> f_135345_ = new Int2ObjectOpenHashMap<>();
    public boolean f_135348_;

    public SynchedEntityData(Entity entity) {
        this.f_135344_ = entity;
    }

    /** Ids continue from the nearest superclass that defined any, so subclasses never clash with parents. */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        synchronized (ENTITY_ID_POOL) {
            int id;
            if (ENTITY_ID_POOL.containsKey(clazz)) {
                id = ENTITY_ID_POOL.get(clazz) + 1;
            } else {
                id = 0;
                Class<?> c = clazz;
                while (c != Entity.class && c != null) {
                    c = c.getSuperclass();
                    if (ENTITY_ID_POOL.containsKey(c)) {
                        id = ENTITY_ID_POOL.get(c) + 1;
                        break;
                    }
                }
            }
            if (id > 254) throw new IllegalArgumentException("Data value id is too big: " + id);
            ENTITY_ID_POOL.put(clazz, id);
            return serializer.m_135021_(id);
        }
    }

    /**
     * Only a duplicate id is refused here, unlike Minecraft, which also throws for an id above 254
     * or for a serializer it has not registered.
     */
    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        int id = accessor.m_135015_();
        if (this.f_135345_.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        this.f_135345_.put(id, new DataItem<>(accessor, value));
    }

    @SuppressWarnings("unchecked")
    public <T> DataItem<T> m_135379_(EntityDataAccessor<T> accessor) {
        DataItem<T> item = (DataItem<T>) this.f_135345_.get(accessor.m_135015_());
        if (item == null) throw new IllegalArgumentException("Unknown data id " + accessor.m_135015_() + " for " + this.f_135344_);
        return item;
    }

    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        return this.m_135379_(accessor).m_135403_();
    }

    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        DataItem<T> item = this.m_135379_(accessor);
        if (!Objects.equals(value, item.m_135403_())) {
            item.m_135397_(value);
            this.f_135344_.m_7350_(accessor);
            item.m_135401_(true);
            this.f_135348_ = true;
        }
    }

    public boolean m_135352_() {
        return this.f_135348_;
    }

    /** Dirty values, cleared as they are packed (null when none). */
    public List<DataValue<?>> m_135378_() {
        if (!this.f_135348_) return null;
        List<DataValue<?>> list = new ArrayList<>();
        for (DataItem<?> item : this.f_135345_.values()) {
            if (item.f_135394_) {
                item.m_135401_(false);
                list.add(item.m_253123_());
            }
        }
        this.f_135348_ = false;
        return list;
    }

    /** Values that differ from their defaults, for a freshly added client copy (null when none). */
    public List<DataValue<?>> m_252804_() {
        List<DataValue<?>> list = null;
        for (DataItem<?> item : this.f_135345_.values()) {
            if (!Objects.equals(item.f_135392_, item.f_252448_)) {
                if (list == null) list = new ArrayList<>();
                list.add(item.m_253123_());
            }
        }
        return list;
    }

    /** Client side: applies values received from the server. */
    public void m_135356_(List<DataValue<?>> values) {
        for (DataValue<?> value : values) {
            DataItem<?> item = this.f_135345_.get(value.f_252469_());
            if (item != null) {
                this.assign(item, value);
                this.f_135344_.m_7350_(item.m_135396_());
            }
        }
        this.f_135344_.m_269505_(values);
    }

    @SuppressWarnings("unchecked")
    private <T> void assign(DataItem<T> item, DataValue<?> value) {
        // The value is cast unchecked and stored as a copy made by the item's own serializer,
        // unlike Minecraft, which throws IllegalStateException when the received serializer
        // differs from the item's and stores the value as received.
        item.m_135397_(item.f_135390_.m_135016_().m_7020_((T) value.f_252525_()));
    }

    public static class DataItem<T> {
        public final EntityDataAccessor<T> f_135390_;
        public T f_135392_;
        public final T f_252448_;
        public boolean f_135394_;

        public DataItem(EntityDataAccessor<T> accessor, T value) {
            this.f_135390_ = accessor;
            this.f_135392_ = value;
            this.f_252448_ = value;
        }

        public EntityDataAccessor<T> m_135396_() {
            return this.f_135390_;
        }

        public void m_135397_(T value) {
            this.f_135392_ = value;
        }

        public T m_135403_() {
            return this.f_135392_;
        }

        public void m_135401_(boolean dirty) {
            this.f_135394_ = dirty;
        }

        public DataValue<T> m_253123_() {
            return DataValue.m_252847_(this.f_135390_, this.f_135392_);
        }
    }

    public record DataValue<T>(int f_252469_, EntityDataSerializer<T> f_252511_, T f_252525_) {
        public static <T> DataValue<T> m_252847_(EntityDataAccessor<T> accessor, T value) {
            return new DataValue<>(accessor.m_135015_(), accessor.m_135016_(), accessor.m_135016_().m_7020_(value));
        }
    }
}
