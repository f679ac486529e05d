/*
 * A width and height. Asked with false, each getter gives half the value, the offset that centres
 * something of this size on an anchor.
 */
package gfx;

public final class Dimension {
    private final int width;
    private final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth(boolean whole) {
        return whole ? width : width / 2;
    }

    public int getHeight(boolean whole) {
        return whole ? height : height / 2;
    }
}
