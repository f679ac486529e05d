/*
 * Makes painters that fill with one colour.
 */
package painters;

public final class SolidPainter {
    public static Painter create(int color) {
        return new Painter(color, null, 0);
    }
}
