// Stand-in for Forge 47's net.minecraftforge.common.MinecraftForge (not Forge's code): the game event bus. A plain
// assignable static, since the mod swaps it; posters read it at post time.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.BusBuilderImpl;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static IEventBus EVENT_BUS = new EventBus(new BusBuilderImpl());
}
