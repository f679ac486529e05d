/*
 * An Item whose content can be taller than its bounds and scrolls vertically: the up and down
 * keys and pointer drags scroll it, and a scroll thumb shows where the view lies.
 */
package widgets;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Panel extends Item implements PointerListener {
    private static Image scrollThumb;

    private boolean sizable = true;
    private int scrollY;
    private int pointerY;

    public static void setScrollThumb(Image thumb) {
        scrollThumb = thumb;
    }

    public void setSizable(boolean sizable) {
        this.sizable = sizable;
    }

    int getScroll() {
        return scrollY;
    }

    /** The visible part of the content, in content coordinates. */
    public gfx.Rect getClientBounds() {
        gfx.Rect bounds = getBounds();
        return new gfx.Rect(0, scrollY, bounds.width, bounds.height);
    }

    /** The size of the content. */
    public gfx.Dimension computeBounds() {
        return getClientBounds().getSize();
    }

    /** Converts a Canvas point to this panel's content coordinates. */
    public gfx.Point toLocal(gfx.Point p) {
        gfx.Point origin = getCanvasOrigin();
        return new gfx.Point(p.x - origin.x, p.y - origin.y + scrollY);
    }

    protected void invalidateLayout() {
        setDirty(true);
    }

    protected void activateItems() {
        setDirty(true);
    }

    /** Scrolls by dy, kept between the top and the end of the content, and repaints. */
    private boolean scrollBy(int dy) {
        gfx.Rect view = getClientBounds();
        int end = Math.max(0, computeBounds().getHeight(true) - view.height);
        int old = scrollY;
        scrollY = Math.max(0, Math.min(end, scrollY + dy));
        refresh();
        return scrollY != old;
    }

    /**
     * Scrolls so that target, in content coordinates, lies within view; direction 2 is up and 4
     * down, the edge that the target is brought in at.
     */
    public void scrollTo(gfx.Rect target, gfx.Rect view, byte direction) {
        if (direction == 2 && target.y < view.y) {
            scrollBy(target.y - view.y);
        } else if (target.y + target.height > view.y + view.height) {
            scrollBy(target.y + target.height - view.y - view.height);
        }
    }

    /** The up and down game actions scroll a quarter of the view. */
    public boolean handleKey(int gameAction) {
        int step = getClientBounds().height / 4;
        if (gameAction == Canvas.UP) {
            return scrollBy(-step);
        } else if (gameAction == Canvas.DOWN) {
            return scrollBy(step);
        }
        return false;
    }

    public boolean isPointerActive() {
        return isEnabled() && isVisible();
    }

    public boolean pressPointer(int x, int y) {
        pointerY = y;
        return isPointerActive();
    }

    public boolean dragPointer(int x, int y) {
        if (!isPointerActive()) {
            return false;
        }
        scrollBy(pointerY - y);
        pointerY = y;
        return true;
    }

    public PointerListener findPointerTarget(int x, int y) {
        return isPointerActive() ? this : null;
    }

    /** Draws the scroll thumb at the right edge when the content is taller than the view. */
    protected void paint(Graphics g, gfx.Point ctx) {
        gfx.Rect view = getClientBounds();
        int height = computeBounds().getHeight(true);
        if (scrollThumb != null && height > view.height) {
            int travel = view.height - scrollThumb.getHeight();
            g.drawImage(scrollThumb, ctx.x + view.width, ctx.y + view.y + travel * view.y
                / (height - view.height), Graphics.TOP | Graphics.RIGHT);
        }
    }
}
