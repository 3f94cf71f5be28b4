/*
 * Triggers the dragionns_stuff mod's own death handling for its mobs, and only when ModList
 * reports that mod as loaded. destroyDragionnsStuffMobs matches an entity against three of that
 * mod's entity classes and runs the matching death procedure at the entity's level and
 * coordinates. destroyDragionn runs the Dragionn death procedure at the given coordinates, but
 * only while that mod's map data has DragionnAlive set.
 */
package selnonor.omnimobs.util;

import net.mcreator.dragionnsstuff.entity.BlackCatEntity;
import net.mcreator.dragionnsstuff.entity.GreyflashEntity;
import net.mcreator.dragionnsstuff.entity.GreylightEntity;
import net.mcreator.dragionnsstuff.network.DragionnsStuffModVariables;
import net.mcreator.dragionnsstuff.procedures.BlackCatEntityDiesProcedure;
import net.mcreator.dragionnsstuff.procedures.CatEntityDiesProcedure;
import net.mcreator.dragionnsstuff.procedures.DragionnEntityDiesProcedure;
import net.mcreator.dragionnsstuff.procedures.GreyflashEntityDiesProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

// A class to add compatibility support with other mods
public class ModCompatUtil {
    public static void destroyDragionnsStuffMobs(Entity entity) {
        if (ModList.get().isLoaded("dragionns_stuff")) {
            // These are separate ifs rather than else-ifs, so an entity that matches several types
            // runs every matching procedure. Greylight goes through CatEntityDiesProcedure, not a
            // procedure carrying its own name.
            if (entity instanceof GreylightEntity greylight) {
                CatEntityDiesProcedure.execute(greylight.m_9236_(), greylight.m_20185_(), greylight.m_20186_(), greylight.m_20189_());
            }

            if (entity instanceof GreyflashEntity greyflash) {
                GreyflashEntityDiesProcedure.execute(greyflash.m_9236_(), greyflash.m_20185_(), greyflash.m_20186_(), greyflash.m_20189_());
            }

            if (entity instanceof BlackCatEntity blackCat) {
                BlackCatEntityDiesProcedure.execute(blackCat.m_9236_(), blackCat.m_20185_(), blackCat.m_20186_(), blackCat.m_20189_());
                // BlackCatHealth is zeroed in the world variables only after the death procedure
                // has run. syncData is called afterwards so that it sees the new value.
                DragionnsStuffModVariables.WorldVariables.get(entity.m_9236_()).BlackCatHealth = 0;
                DragionnsStuffModVariables.WorldVariables.get(entity.m_9236_()).syncData(entity.m_9236_());
            }
        }
    }

    public static void destroyDragionn(Level level, double x, double y, double z) {
        if (ModList.get().isLoaded("dragionns_stuff")) {
            // Checking DragionnAlive first keeps the death procedure from running when the map
            // data already marks the Dragionn as not alive.
            if (DragionnsStuffModVariables.MapVariables.get(level).DragionnAlive) {
                DragionnEntityDiesProcedure.execute(level, x, y, z);
            }
        }
    }
}
