package selnonor.omnimobs.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.phys.Vec3;

public class MathsUtil {
    /**
     * Both bounds are inclusive: randInt(1, 5) picks one of five swipe variants. The bound is
     * widened to long so that max = Integer.MAX_VALUE (runTo's streak ids) does not overflow.
     */
    public static int randInt(int min, int max) {
        return (int) ThreadLocalRandom.current().nextLong(min, (long) max + 1);
    }

    public static float randFloat(float min, float max) {
        return min + ThreadLocalRandom.current().nextFloat() * (max - min);
    }

    public static double randDouble(double min, double max) {
        return min + ThreadLocalRandom.current().nextDouble() * (max - min);
    }

    /**
     * Health values read back through different paths differ by float rounding, so they are
     * compared with a small tolerance.
     */
    public static boolean approxEquals(float a, float b) {
        return a == b || Math.abs(a - b) < 1.0E-4F;
    }

    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Points from the start to the end, step apart, both ends included.
     */
    public static List<Vec3> findPositionsInLine(double x1, double y1, double z1, double x2, double y2, double z2, double step) {
        List<Vec3> positions = new ArrayList<>();
        double length = distance(x1, y1, z1, x2, y2, z2);
        int count = (int) Math.floor(length / step);
        for (int i = 0; i <= count; i++) {
            double t = length == 0 ? 0 : i * step / length;
            positions.add(new Vec3(x1 + (x2 - x1) * t, y1 + (y2 - y1) * t, z1 + (z2 - z1) * t));
        }
        if (count * step < length) positions.add(new Vec3(x2, y2, z2));
        return positions;
    }
}
