// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.Brain (not Mojang's code): the memory/behaviour
// brain. The mobs the mod uses run on goals, so it holds nothing.
package net.minecraft.world.entity.ai;

import net.minecraft.world.entity.LivingEntity;

public class Brain<E extends LivingEntity> {
    public Brain<E> m_21973_() {
        return new Brain<>();
    }

    public void m_21933_() {
    }
}
