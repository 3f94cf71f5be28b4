// Stand-in for Minecraft 1.20.1's net.minecraft.stats.Stat (not Mojang's code): one statistic, a StatType and a value.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    protected Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Stat{name=" + this.type.getName() + ":" + this.value + "}";
    }
}
