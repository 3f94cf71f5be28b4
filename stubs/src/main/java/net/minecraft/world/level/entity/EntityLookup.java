// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.EntityLookup (not Mojang's code): the entities a
// level can see, by id (in insertion order) and by UUID.
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EntityLookup<T extends EntityAccess> {
    /** byId */
    public Int2ObjectMap<T> f_156807_ = new Int2ObjectLinkedOpenHashMap<>();
    /** byUuid */
    public Map<UUID, T> f_156808_ = new HashMap<>();

    /** getAllEntities */
    public Iterable<T> m_156811_() {
        return this.f_156807_.values();
    }

    /** add */
    public void m_156814_(T entity) {
        if (this.f_156808_.containsKey(entity.m_20148_())) {
            System.err.println("Duplicate entity UUID " + entity.m_20148_() + ": " + entity);
            return;
        }
        this.f_156808_.put(entity.m_20148_(), entity);
        this.f_156807_.put(entity.m_19879_(), entity);
    }

    /** remove */
    public void m_156822_(T entity) {
        this.f_156808_.remove(entity.m_20148_());
        this.f_156807_.remove(entity.m_19879_());
    }

    /** getEntity by id */
    public T m_156812_(int id) {
        return this.f_156807_.get(id);
    }

    /** getEntity by UUID */
    public T m_156819_(UUID uuid) {
        return this.f_156808_.get(uuid);
    }
}
