// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.CollisionContext (not Mojang's code): who asks for
// a collision shape. The stand-in's shapes do not depend on it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {
    };

    /** empty */
    static CollisionContext m_82749_() {
        return EMPTY;
    }
}
