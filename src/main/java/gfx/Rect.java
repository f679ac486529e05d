/*
 * A rectangle given by its top-left corner and its size; an empty one has no width or height.
 */
package gfx;

public final class Rect {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Grows this rectangle to take in the other. */
    public void union(Rect r) {
        int right = Math.max(x + width, r.x + r.width);
        int bottom = Math.max(y + height, r.y + r.height);
        x = Math.min(x, r.x);
        y = Math.min(y, r.y);
        width = right - x;
        height = bottom - y;
    }

    public Dimension getSize() {
        return new Dimension(width, height);
    }

    public void translate(Point by) {
        x += by.x;
        y += by.y;
    }

    public boolean intersects(Rect r) {
        return x < r.x + r.width && r.x < x + width && y < r.y + r.height && r.y < y + height;
    }

    public Point getOrigin() {
        return new Point(x, y);
    }

    public boolean contains(int px, int py) {
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    public boolean containsPoint(Point p) {
        return contains(p.x, p.y);
    }
}
