// Stand-in for Minecraft 1.20.1's net.minecraft.stats.StatType (not Mojang's code): a kind of statistic, holding one
// Stat per value.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> map = new IdentityHashMap<>();

    public StatType(String name) {
        this.name = name;
    }

    /** get: the stat for a value, made on first use. */
    public Stat<T> m_12902_(T value) {
        return this.map.computeIfAbsent(value, v -> new Stat<>(this, v));
    }

    public String getName() {
        return this.name;
    }
}
