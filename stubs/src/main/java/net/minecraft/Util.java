// Stand-in for Minecraft 1.20.1's net.minecraft.Util (not Mojang's code): the clock and the error hook the mod calls.
package net.minecraft;

public class Util {
    /** getMillis: a monotonic millisecond clock. */
    public static long m_137550_() {
        return System.nanoTime() / 1000000L;
    }

    /** logAndPauseIfInIde: logs the error (there is no IDE to pause). */
    public static void m_200890_(String message, Throwable error) {
        System.err.println("[Util] " + message);
        error.printStackTrace();
    }
}
