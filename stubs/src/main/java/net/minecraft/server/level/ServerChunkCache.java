// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerChunkCache (not Mojang's code): the server
// level's chunk source; here it only holds the ChunkMap that tracks entities.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerChunkCache {
    public final ServerLevel f_8329_;
    /** chunkMap */
    public ChunkMap f_8325_;

    public ServerChunkCache(ServerLevel level) {
        this.f_8329_ = level;
        this.f_8325_ = new ChunkMap(level);
    }

    /** addEntity */
    public void m_8463_(Entity entity) {
        this.f_8325_.m_140199_(entity);
    }

    /** removeEntity */
    public void m_8443_(Entity entity) {
        this.f_8325_.m_140331_(entity);
    }

    /** tick */
    public void m_201698_() {
        this.f_8325_.m_140421_();
    }
}
