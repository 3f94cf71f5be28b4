/*
 * Returns a sun.misc.Unsafe, obtained by reflection on the first successful call and then cached
 * in a static field for reuse.
 */
package selnonor.omnimobs.util;

import selnonor.omnimobs.OmniMobs;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

// Utility class for getting the unsafe class
public class UnsafeUtil {
    private static Unsafe UNSAFE = null;

    public static Unsafe getUnsafe() {
        if (UNSAFE != null) return UNSAFE;
        try {
            try {
                // First tries to build a new instance through the private no-argument constructor.
                // Any exception here falls through to reading the static theUnsafe field instead.
                Constructor<?> unsafeConstructor = Unsafe.class.getDeclaredConstructor();
                unsafeConstructor.setAccessible(true);
                UNSAFE = (Unsafe) unsafeConstructor.newInstance();

                OmniMobs.log("Made a new Unsafe instance!");
            } catch (Exception e) {
                OmniMobs.logErr("Falling back to theUnsafe!");
                Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                UNSAFE = (Unsafe) theUnsafe.get(null);
            }
            return UNSAFE;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            OmniMobs.logErr("Failed to get Unsafe!");
            e.printStackTrace();
            return null;
        }
    }
}
