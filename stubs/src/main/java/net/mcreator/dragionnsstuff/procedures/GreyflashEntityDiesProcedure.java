// Stand-in for the Dragionn's Stuff mod's GreyflashEntityDiesProcedure (not that mod's code): records that Greyflash died by clearing
// GreyflashAlive and syncing it.
package net.mcreator.dragionnsstuff.procedures;

import net.mcreator.dragionnsstuff.network.DragionnsStuffModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GreyflashEntityDiesProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        DragionnsStuffModVariables.MapVariables vars = DragionnsStuffModVariables.MapVariables.get(world);
        vars.GreyflashAlive = false;
        vars.syncData(world);
        System.out.println("[Dragionn's Stuff] Greyflash died at " + (int) x + " " + (int) y + " " + (int) z);
    }
}
