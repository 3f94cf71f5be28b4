// Stand-in for Minecraft 1.20.1's net.minecraft.util.ClassInstanceMultiMap (not Mojang's code): instances kept in one
// list per class asked for. The base class's list is allInstances; lists for subclasses are built lazily on find.
package net.minecraft.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ClassInstanceMultiMap<T> extends AbstractCollection<T> {
    /** byClass. */
    public Map<Class<?>, List<T>> f_13527_ = new HashMap<>();
    /** baseClass. */
    public Class<T> f_13528_;
    /** allInstances. */
    public List<T> f_13529_ = new ArrayList<>();

    public ClassInstanceMultiMap(Class<T> baseClass) {
        this.f_13528_ = baseClass;
        this.f_13527_.put(baseClass, this.f_13529_);
    }

    @Override
    public boolean add(T value) {
        boolean added = false;
        for (Map.Entry<Class<?>, List<T>> entry : this.f_13527_.entrySet()) {
            if (entry.getKey().isInstance(value)) added |= entry.getValue().add(value);
        }
        return added;
    }

    @Override
    public boolean remove(Object value) {
        boolean removed = false;
        for (Map.Entry<Class<?>, List<T>> entry : this.f_13527_.entrySet()) {
            if (entry.getKey().isInstance(value)) removed |= entry.getValue().remove(value);
        }
        return removed;
    }

    @Override
    public boolean contains(Object value) {
        return this.m_13533_(value.getClass()).contains(value);
    }

    /** find: every instance of the given class. */
    @SuppressWarnings("unchecked")
    public <S> Collection<S> m_13533_(Class<S> type) {
        if (!this.f_13528_.isAssignableFrom(type)) throw new IllegalArgumentException("Don't know how to search for " + type);
        List<? extends T> list = this.f_13527_.computeIfAbsent(type, t -> this.f_13529_.stream().filter(t::isInstance).collect(Collectors.toList()));
        return (Collection<S>) Collections.unmodifiableCollection(list);
    }

    @Override
    public Iterator<T> iterator() {
        // Iterates over a copy of allInstances, so adding or removing during iteration does not
        // fail; vanilla wraps the live list's iterator, which can throw
        // ConcurrentModificationException then.
        return this.f_13529_.isEmpty() ? Collections.emptyIterator() : Collections.unmodifiableList(new ArrayList<>(this.f_13529_)).iterator();
    }

    @Override
    public int size() {
        return this.f_13529_.size();
    }
}
