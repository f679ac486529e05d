/*
 * The theme's colours as 0xRRGGBB values.
 */
package gfx;

/**
 * Fixed theme colours, plus rgb for building colours of the same packed form.
 */
public final class Colors {
    public static final int BAR = 0x1F4E5F;
    public static final int TEXT = 0x202020;
    public static final int ACCENT = 0x0B6E3A;
    public static final int HEADING = 0x7A1F1F;

    /**
     * For example, rgb(1, 2, 3) gives 0x010203.
     */
    public static int rgb(int red, int green, int blue) {
        return (red << 16) | (green << 8) | blue;
    }
}
