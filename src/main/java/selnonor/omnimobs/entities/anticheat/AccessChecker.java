package selnonor.omnimobs.entities.anticheat;

/**
 * Grants access to the guarded state (protected collections, HealthManager, MetapotentSelnonorLevel)
 * for the duration of an action, on the calling thread only.
 */
public class AccessChecker {
    private static final ThreadLocal<Integer> DEPTH = ThreadLocal.withInitial(() -> 0);

    /**
     * Actions may nest; access ends when the outermost one returns, even if it throws. Only the
     * mod's own code may call it: from anywhere else the action does not run.
     */
    public static void performPrivilegedAction(Runnable action) {
        if (StackChecker.isBadCall(new String[]{"selnonor.omnimobs."}, false, 1, 1)) return;
        DEPTH.set(DEPTH.get() + 1);
        try {
            action.run();
        } finally {
            DEPTH.set(DEPTH.get() - 1);
        }
    }

    public static boolean checkAccess() {
        return DEPTH.get() > 0;
    }
}
