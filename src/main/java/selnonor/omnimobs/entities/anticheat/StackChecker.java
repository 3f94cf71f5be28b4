package selnonor.omnimobs.entities.anticheat;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Tells a guarded method whether it was called from outside the allowed packages. Frame 0 is the
 * guarded method itself (the first frame outside this class); frame 1 is its caller. JDK and mixin
 * frames are skipped, so reflection and lambdas don't hide the real caller.
 */
public class StackChecker {
    private static final String[] OMNIMOBS = {"selnonor.omnimobs."};
    private static final String[] OMNIMOBS_OR_MINECRAFT = {"selnonor.omnimobs.", "net.minecraft."};
    private static final String[] ALLOWED_PACKAGES = {"selnonor.omnimobs.", "net.minecraft.", "net.minecraftforge."};

    /**
     * The direct caller is neither the mod nor Minecraft.
     */
    public static boolean notCalledFromOmniMobsOrMinecraft() {
        return isBadCall(OMNIMOBS_OR_MINECRAFT, false, 1, 1);
    }

    /**
     * For handlers injected into a Minecraft method: the method itself is frame 1, so the caller
     * two frames up is checked too.
     */
    public static boolean notCalledFromOmniMobsOrMinecraftLonger() {
        return isBadCall(OMNIMOBS_OR_MINECRAFT, false, 1, 2);
    }

    /**
     * No mod frame among the two callers: a Minecraft method the mod's own override called (such
     * as Entity.load from BossEntity.load) still counts as the mod.
     */
    public static boolean notCalledFromOmniMobs() {
        return isBadCall(OMNIMOBS, true, 1, 2);
    }

    /**
     * Checks depth frames from frame start against the mod, Minecraft and Forge.
     */
    public static boolean notCalledFromAllowedPackage(int start, int depth, boolean anyAllowed) {
        return isBadCall(ALLOWED_PACKAGES, anyAllowed, start, depth);
    }

    /**
     * Looks at frames start .. start + depth - 1. With anyAllowed, one frame from an allowed
     * package is enough; otherwise every frame looked at must be from one. A stack shorter than
     * the window is judged on the frames it has.
     */
    public static boolean isBadCall(String[] allowed, boolean anyAllowed, int start, int depth) {
        List<String> all = StackWalker.getInstance().walk(s -> s
                .map(StackWalker.StackFrame::getClassName)
                .filter(name -> !name.equals(StackChecker.class.getName()) && !isTransparent(name))
                .limit(start + depth + 16L)
                .collect(Collectors.toList()));
        // A mixin handler is merged into its target class, so the frames of that class at the top
        // (handler, then the injected method) together are frame 0.
        int first = 1;
        while (first < all.size() && all.get(first).equals(all.get(0))) first++;
        int from = Math.min(all.size(), first + start - 1);
        List<String> frames = all.subList(from, Math.min(all.size(), from + depth));
        if (frames.isEmpty()) return false;
        for (String frame : frames) {
            boolean ok = isAllowed(frame, allowed);
            if (anyAllowed && ok) return false;
            if (!anyAllowed && !ok) return true;
        }
        return anyAllowed;
    }

    private static boolean isAllowed(String className, String[] allowed) {
        for (String prefix : allowed) {
            if (className.startsWith(prefix)) return true;
        }
        return false;
    }

    private static boolean isTransparent(String className) {
        return className.startsWith("java.") || className.startsWith("jdk.") || className.startsWith("sun.") || className.startsWith("org.spongepowered.");
    }
}
