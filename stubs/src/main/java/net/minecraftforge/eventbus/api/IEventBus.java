// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus (not Forge's code).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    void unregister(Object target);

    /** Returns true when the event was cancelled. */
    boolean post(Event event);
}
