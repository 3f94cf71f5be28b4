// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.LevelResource (not Mojang's code): a path inside
// the world folder (MinecraftServer.m_129843_ resolves it).
package net.minecraft.world.level.storage;

public class LevelResource {
    /** ROOT: the world folder itself. */
    public static final LevelResource f_78182_ = new LevelResource(".");
    public final String f_78174_;

    public LevelResource(String id) {
        this.f_78174_ = id;
    }

    /** getId */
    public String m_78187_() {
        return this.f_78174_;
    }
}
