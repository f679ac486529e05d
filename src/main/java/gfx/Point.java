/*
 * A point in a widget's coordinate space; the fields are read and moved directly.
 */
package gfx;

public final class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
