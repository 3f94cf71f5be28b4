// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.chunk.LevelChunk (not Mojang's code): a loaded column.
// The stand-in's flat world keeps its blocks in the level, so a chunk only names its position.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk {
    public final Level f_62776_;
    public final ChunkPos f_187604_;

    public LevelChunk(Level level, ChunkPos pos) {
        this.f_62776_ = level;
        this.f_187604_ = pos;
    }
}
