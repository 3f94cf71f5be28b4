// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelAccessor (not Mojang's code): a level as Forge's
// level events and procedures see it.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public interface LevelAccessor extends BlockGetter {
    /** isClientSide */
    boolean m_5776_();

    /** getServer: null on the client. */
    MinecraftServer m_7654_();
}
