/*
 * The base widget. Its bounds are corners relative to an anchor point in the parent, given as
 * fractions of the parent's width and height: anchors (1, 2, 1, 2) put the point at the parent's
 * centre, (0, 1, 0, 1) at its top left. getBounds gives the item's rectangle in the parent's
 * content coordinates; an item without a parent is placed in the Canvas's own.
 */
package widgets;

import javax.microedition.lcdui.Graphics;

import painters.Painter;

public class Item {
    /** The list that holds this item, or null. */
    Item parent;

    private int anchorX = 0;
    private int anchorWidths = 1;
    private int anchorY = 0;
    private int anchorHeights = 1;
    private int left;
    private int top;
    private int right = -1;
    private int bottom = -1;
    private Painter background;
    private boolean dirty;

    public void setAnchors(int x, int widths, int y, int heights) {
        anchorX = x;
        anchorWidths = widths;
        anchorY = y;
        anchorHeights = heights;
    }

    /** Sets the corners, both included, relative to the anchor point. */
    public void setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public gfx.Rect getBounds() {
        int x = left;
        int y = top;
        if (parent != null) {
            gfx.Rect area = parent.getBounds();
            x += area.width * anchorX / anchorWidths;
            y += area.height * anchorY / anchorHeights;
        }
        return new gfx.Rect(x, y, right - left + 1, bottom - top + 1);
    }

    public void setBackground(Painter background) {
        this.background = background;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isVisible() {
        return true;
    }

    /** Only a Selectable item that is enabled and visible can be selected. */
    public boolean isSelectable() {
        return this instanceof Selectable && isEnabled() && isVisible();
    }

    /**
     * Returns 1 when ancestor holds this item directly, 2 when it holds the item's parent and so
     * on, or 0 when this item is not within it.
     */
    public int getDepthIn(Item ancestor) {
        int depth = 1;
        for (Item p = parent; p != null; p = p.parent, depth++) {
            if (p == ancestor) {
                return depth;
            }
        }
        return 0;
    }

    /** The Canvas point where this item's top left lies. */
    public gfx.Point getCanvasOrigin() {
        gfx.Rect bounds = getBounds();
        if (parent != null) {
            gfx.Point base = parent.getCanvasOrigin();
            bounds.x += base.x;
            bounds.y += base.y - parent.getScroll();
        }
        return bounds.getOrigin();
    }

    /** How far the content is scrolled up; only panels scroll. */
    int getScroll() {
        return 0;
    }

    /** Paints the background over the item's bounds at origin, then the item itself. */
    public void draw(Graphics g, gfx.Point origin) {
        gfx.Rect bounds = getBounds();
        if (background != null) {
            background.paint(g, origin.x, origin.y, bounds.width, bounds.height);
        }
        paint(g, new gfx.Point(origin.x, origin.y - getScroll()));
    }

    /** Paints the item's content; ctx is the Canvas point of its content's origin. */
    protected void paint(Graphics g, gfx.Point ctx) {
    }

    protected void showNotify() {
    }

    protected void hideNotify() {
    }

    /** Repaints the screen that shows this item. */
    public void refresh() {
        FocusFeedback.selectionMoved();
    }
}
