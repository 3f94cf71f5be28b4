// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.gameevent.DynamicGameEventListener (not Mojang's code):
// a game-event listener an entity carries (sculk-like). The stand-in has no game events, so a listener only records
// the level it is registered in.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;

public class DynamicGameEventListener<T> {
    public final T f_223612_;
    public ServerLevel registeredIn;

    public DynamicGameEventListener(T listener) {
        this.f_223612_ = listener;
    }

    /** add */
    public void m_223641_(ServerLevel level) {
        this.registeredIn = level;
    }

    /** remove */
    public void m_223634_(ServerLevel level) {
        if (this.registeredIn == level) this.registeredIn = null;
    }
}
