/*
 * The text direction: whether lines run from the right or from the left, and the margin kept at
 * their start side.
 */
package styles;

public final class DirectionStyle {
    private final boolean rightToLeft;
    private final short margin;

    public DirectionStyle(boolean rightToLeft, short margin) {
        this.rightToLeft = rightToLeft;
        this.margin = margin;
    }

    public boolean isRightToLeft() {
        return rightToLeft;
    }

    public int getMargin() {
        return margin;
    }
}
