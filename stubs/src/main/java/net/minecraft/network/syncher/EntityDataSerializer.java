// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataSerializer (not Mojang's code):
// makes accessors and copies values that cross from server to client (same JVM, so no byte encoding).
package net.minecraft.network.syncher;

import java.util.function.UnaryOperator;

public interface EntityDataSerializer<T> {
    T m_7020_(T value);

    default EntityDataAccessor<T> m_135021_(int id) {
        return new EntityDataAccessor<>(id, this);
    }

    static <T> EntityDataSerializer<T> of(UnaryOperator<T> copy) {
        return copy::apply;
    }
}
