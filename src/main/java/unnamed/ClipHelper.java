/*
 * Reads and sets a Graphics clip as a gfx.Rect, so a clip can be narrowed and later restored.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ClipHelper {
    public static gfx.Rect getClip(Graphics g) {
        return new gfx.Rect(g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight());
    }

    /** Narrows the clip to its overlap with r. */
    public static void setClip(Graphics g, gfx.Rect r) {
        g.clipRect(r.x, r.y, r.width, r.height);
    }

    public static void restoreClip(Graphics g, gfx.Rect r) {
        g.setClip(r.x, r.y, r.width, r.height);
    }
}
