/*
 * A named layout: whether text wraps, its Graphics alignment, the horizontal and vertical padding
 * and the spacing between rows.
 */
package styles;

public final class Layout {
    final boolean wrap;
    final byte align;
    private final short paddingX;
    private final short paddingY;
    final short spacing;

    Layout(boolean wrap, byte align, short paddingX, short paddingY, short spacing) {
        this.wrap = wrap;
        this.align = align;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.spacing = spacing;
    }

    public int getPaddingX() {
        return paddingX;
    }

    public int getPaddingY() {
        return paddingY;
    }
}
