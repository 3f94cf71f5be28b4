package selnonor.omnimobs.entities.metapotent_selnonor;

import selnonor.omnimobs.OmniMobs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.BusBuilderImpl;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Stands in for MinecraftForge.EVENT_BUS while a Metapotent Selnonor exists. Posts and
 * registrations go to the bus it wraps, so every existing listener keeps working, but while it is
 * in place nobody can take this mod's own listeners off the bus: they are what ticks, draws and
 * saves him.
 */
public class MetapotentSelnonorEventBus extends EventBus {
    private final IEventBus wrappedBus;

    public MetapotentSelnonorEventBus(BusBuilderImpl busBuilder, IEventBus wrappedBus) {
        super(busBuilder);
        this.wrappedBus = wrappedBus;
    }

    @Override
    public void register(Object target) {
        this.wrappedBus.register(target);
    }

    @Override
    public void unregister(Object target) {
        if (isProtected(target)) {
            OmniMobs.log("Refused to unregister " + target + " while Metapotent Selnonor exists.");
            return;
        }
        this.wrappedBus.unregister(target);
    }

    @Override
    public boolean post(Event event) {
        return this.wrappedBus.post(event);
    }

    /**
     * Hands every listener of the wrapped bus to the given plain bus and makes it the Forge bus
     * again. A wrapped bus that is not a plain EventBus cannot be copied, so it is put back as it
     * is.
     */
    public void restoreEventBus(EventBus eventBus) {
        IEventBus restored = this.wrappedBus;
        if (this.wrappedBus instanceof EventBus wrapped) {
            try {
                // The listener tables are the bus's own instance fields, so copying them moves
                // every registration over at once.
                for (Field field : EventBus.class.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(eventBus, field.get(wrapped));
                }
                restored = eventBus;
            } catch (ReflectiveOperationException | RuntimeException ex) {
                OmniMobs.logErr("Could not copy the event bus listeners; keeping the wrapped bus.");
                ex.printStackTrace();
            }
        }
        MinecraftForge.EVENT_BUS = restored;
    }

    private static boolean isProtected(Object target) {
        Class<?> type = target instanceof Class<?> targetClass ? targetClass : target.getClass();
        return type.getName().startsWith("selnonor.omnimobs.");
    }
}
