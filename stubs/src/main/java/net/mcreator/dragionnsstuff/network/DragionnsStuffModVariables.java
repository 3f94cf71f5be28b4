// Stand-in for the Dragionn's Stuff mod's DragionnsStuffModVariables (not that mod's code): its per-level
// WorldVariables and game-wide MapVariables. syncData copies the server's values to the client's copy (same JVM,
// through the client's task queue).
package net.mcreator.dragionnsstuff.network;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;

public class DragionnsStuffModVariables {
    public static class WorldVariables {
        private static final Map<LevelAccessor, WorldVariables> BY_LEVEL = new WeakHashMap<>();
        public double BlackCatHealth = 0;

        public static synchronized WorldVariables get(LevelAccessor world) {
            return BY_LEVEL.computeIfAbsent(world, w -> new WorldVariables());
        }

        /**
         * Values live only in memory in this stub: nothing is saved with the world and no packet
         * is sent, and the client's copy is set through the client's task queue in the same JVM.
         */
        public void syncData(LevelAccessor world) {
            if (world.m_5776_()) return;
            double blackCatHealth = this.BlackCatHealth;
            Minecraft.m_91087_().execute(() -> {
                if (Minecraft.m_91087_().f_91073_ != null) get(Minecraft.m_91087_().f_91073_).BlackCatHealth = blackCatHealth;
            });
        }
    }

    public static class MapVariables {
        private static final MapVariables SERVER = new MapVariables();
        private static final MapVariables CLIENT = new MapVariables();
        public boolean DragionnAlive = false;
        public boolean GreylightAlive = false;
        public boolean GreyflashAlive = false;

        public static MapVariables get(LevelAccessor world) {
            return world.m_5776_() ? CLIENT : SERVER;
        }

        public void syncData(LevelAccessor world) {
            if (world.m_5776_()) return;
            boolean dragionn = this.DragionnAlive, greylight = this.GreylightAlive, greyflash = this.GreyflashAlive;
            Minecraft.m_91087_().execute(() -> {
                CLIENT.DragionnAlive = dragionn;
                CLIENT.GreylightAlive = greylight;
                CLIENT.GreyflashAlive = greyflash;
            });
        }
    }
}
