// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.TooltipFlag (not Mojang's code): whether advanced tooltips
// are on.
package net.minecraft.world.item;

public interface TooltipFlag {
    /** NORMAL. */
    TooltipFlag f_256752_ = () -> false;

    /** isAdvanced. */
    boolean m_7050_();
}
