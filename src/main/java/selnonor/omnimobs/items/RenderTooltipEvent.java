/*
 * A client-side tooltip colour hook that recolours borders for this mod's items and draws light
 * rays behind the Metapotent Selnonor egg's tooltip.
 */
package selnonor.omnimobs.items;

import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorRenderer;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class RenderTooltipEvent {
    @SubscribeEvent
    public static void renderTooltip(net.minecraftforge.client.event.RenderTooltipEvent.Color event) {
        // The three checks are independent. A MetapotentSelnonorSpawnEgg is also an
        // OmniMobsSpawnEgg, so it gets both the border colours and the rays.
        if (event.getItemStack().m_41720_() instanceof OmniMobsSpawnEgg spawnEgg) {
            if (spawnEgg.getStartBorderColour() != -1) event.setBorderStart(spawnEgg.getStartBorderColour());
            if (spawnEgg.getEndBorderColour() != -1) event.setBorderEnd(spawnEgg.getEndBorderColour());
        }
        if (event.getItemStack().m_41720_() instanceof EntityRemover entityRemover) {
            event.setBorderStart(entityRemover.getBorderColour());
            event.setBorderEnd(entityRemover.getBorderColour());
        }
        // Rays are drawn only while a client world exists, because values read from that world are
        // passed to the draw.
        if (event.getItemStack().m_41720_() instanceof MetapotentSelnonorSpawnEgg && Minecraft.m_91087_().f_91073_ != null)
            MetapotentSelnonorRenderer.lightRays(event.getGraphics().m_280168_(), Minecraft.m_91087_().f_91073_.m_46467_(), Minecraft.m_91087_().getPartialTick(), event.getX(), event.getY(), 0, 10, event.getGraphics().m_280091_());
    }
}
