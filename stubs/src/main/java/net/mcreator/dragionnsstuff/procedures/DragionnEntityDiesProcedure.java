// Stand-in for the Dragionn's Stuff mod's DragionnEntityDiesProcedure (not that mod's code): Dragionn is dead, so
// the Dragionn entities of the level are removed and DragionnAlive is cleared and synced.
package net.mcreator.dragionnsstuff.procedures;

import net.mcreator.dragionnsstuff.entity.DragionnEntity;
import net.mcreator.dragionnsstuff.network.DragionnsStuffModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DragionnEntityDiesProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        DragionnsStuffModVariables.MapVariables vars = DragionnsStuffModVariables.MapVariables.get(world);
        vars.DragionnAlive = false;
        vars.syncData(world);
        if (world instanceof net.minecraft.server.level.ServerLevel level) {
            for (Entity e : level.m_8583_()) {
                if (e instanceof DragionnEntity) e.m_146870_();
            }
        }
        System.out.println("[Dragionn's Stuff] Dragionn died near " + (int) x + " " + (int) y + " " + (int) z);
    }
}
