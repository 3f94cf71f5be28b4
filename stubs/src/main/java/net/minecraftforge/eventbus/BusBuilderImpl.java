// Stand-in for Forge's net.minecraftforge.eventbus.BusBuilderImpl (not Forge's code): the bus options; the
// stand-in has none to set.
package net.minecraftforge.eventbus;

public class BusBuilderImpl {
}
