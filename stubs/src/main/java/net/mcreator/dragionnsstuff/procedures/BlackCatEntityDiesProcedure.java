// Stand-in for the Dragionn's Stuff mod's BlackCatEntityDiesProcedure (not that mod's code): records that the
// Black Cat died by setting the level's BlackCatHealth to 0.
package net.mcreator.dragionnsstuff.procedures;

import net.mcreator.dragionnsstuff.network.DragionnsStuffModVariables;
import net.minecraft.world.level.LevelAccessor;

public class BlackCatEntityDiesProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        DragionnsStuffModVariables.WorldVariables.get(world).BlackCatHealth = 0;
        System.out.println("[Dragionn's Stuff] Black Cat died at " + (int) x + " " + (int) y + " " + (int) z);
    }
}
