/*
 * Small integer helpers.
 */
package gfx;

public final class MathUtils {
    /** True when value lies between low and high, both included. */
    public static boolean inRange(int value, int low, int high) {
        return value >= low && value <= high;
    }
}
