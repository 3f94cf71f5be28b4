// Stand-in for the Dragionn's Stuff mod's CatEntityDiesProcedure (not that mod's code): records that Greylight died by clearing
// GreylightAlive and syncing it.
package net.mcreator.dragionnsstuff.procedures;

import net.mcreator.dragionnsstuff.network.DragionnsStuffModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CatEntityDiesProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        DragionnsStuffModVariables.MapVariables vars = DragionnsStuffModVariables.MapVariables.get(world);
        vars.GreylightAlive = false;
        vars.syncData(world);
        System.out.println("[Dragionn's Stuff] Greylight died at " + (int) x + " " + (int) y + " " + (int) z);
    }
}
