// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.Packet (not Mojang's code): a message from one side
// to the other; server and client share the JVM, so a packet is handed over as an object and handled on arrival.
package net.minecraft.network.protocol;

public interface Packet<T> {
    /** handle */
    void m_5797_(T listener);
}
