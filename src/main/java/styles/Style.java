/*
 * A font style: the name of the registered font, the text and background colours and a leading
 * added to the font's height. The font is looked up when text is drawn, so a style may be defined
 * before its font is registered.
 */
package styles;

import javax.microedition.lcdui.Graphics;

import fonts.FontRegistry;
import fonts.TextFont;

public final class Style {
    private final String fontName;
    private final int color;
    private final int background;
    private final short leading;

    public Style(String fontName, int color, int background, short leading) {
        this.fontName = fontName;
        this.color = color;
        this.background = background;
        this.leading = leading;
    }

    public TextFont getFont() {
        return FontRegistry.get(fontName);
    }

    public int getColor() {
        return color;
    }

    public int getBackground() {
        return background;
    }

    /** The height of a line of this style. */
    public int getHeight() {
        return getFont().getHeight() + leading;
    }

    /**
     * Draws text on a line of the given width, starting indent pixels in from the start side that
     * the biDirectional direction gives, and returns the indent that follows the text.
     */
    public int draw(Graphics g, String text, int x, int y, int width, int indent) {
        DirectionStyle direction = Styles.getDirection("biDirectional");
        TextFont font = getFont();
        indent += direction.getMargin();
        g.setColor(color);
        if (direction.isRightToLeft()) {
            font.drawString(g, text, x + width - indent, y, Graphics.TOP | Graphics.RIGHT);
        } else {
            font.drawString(g, text, x + indent, y, Graphics.TOP | Graphics.LEFT);
        }
        return indent + font.stringWidth(text);
    }
}
