// Stand-in for Forge 47's net.minecraftforge.fml.ModList (not Forge's code): the ids of the mods the stand-in
// loader found.
package net.minecraftforge.fml;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> modIds = ConcurrentHashMap.newKeySet();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return this.modIds.contains(modId);
    }

    /** Called by the stand-in loader for each mod it loads. */
    public void add(String modId) {
        this.modIds.add(modId);
    }
}
