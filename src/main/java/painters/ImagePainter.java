/*
 * Makes painters that draw a bitmap, over a fill colour or alone.
 */
package painters;

import gfx.Bitmap;

public final class ImagePainter {
    /** Fills color, then draws the bitmap at the given Graphics anchor of the area. */
    public static Painter create(Bitmap bitmap, int color, int anchor) {
        return new Painter(color, bitmap.getImage(), anchor);
    }

    /** Draws the bitmap alone at the area's top left. */
    public static Painter fromBitmap(Bitmap bitmap) {
        return new Painter(-1, bitmap.getImage(), 20);
    }
}
