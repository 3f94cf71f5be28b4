/*
 * Keeps a client-side countdown for a screen flash. setScreenFlash starts the countdown, and the
 * start of each client tick lowers it by one until it reaches -1.
 */
package selnonor.omnimobs.entities.metapotent_selnonor.powers;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "omnimobs", value = Dist.CLIENT)
public class ScreenFlash {
    public static int screenFlashTimer = 0;
    public static int screenFlashTimerOld = 0;
    public static int screenFlashTimerMax = 0;
    @SubscribeEvent
    public static void updateScreenFlash(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.START && event.type == TickEvent.Type.CLIENT) {
            // For example, after setScreenFlash(20) the timer reads 19 after one tick and stops at
            // -1 after 21 ticks. The Old field keeps the previous tick's value.
            if (event.side == LogicalSide.CLIENT && screenFlashTimer > -1) {
                screenFlashTimerOld = screenFlashTimer;
                screenFlashTimer--;
            }
        }
    }

    /**
     * All three fields get the same value, so Max keeps the starting length while the timer counts
     * down.
     */
    public static void setScreenFlash(int timer) {
        screenFlashTimer = timer;
        screenFlashTimerOld = timer;
        screenFlashTimerMax = timer;
    }
}
