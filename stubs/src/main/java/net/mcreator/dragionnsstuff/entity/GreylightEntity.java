// Stand-in for the Dragionn's Stuff mod's GreylightEntity (not that mod's code): a plain monster; Omni-Mobs only checks
// its type.
package net.mcreator.dragionnsstuff.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class GreylightEntity extends Monster {
    public GreylightEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }
}
