// Stand-in for the Dragionn's Stuff mod's GreyflashEntity (not that mod's code): a plain monster; Omni-Mobs only checks
// its type.
package net.mcreator.dragionnsstuff.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class GreyflashEntity extends Monster {
    public GreyflashEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }
}
