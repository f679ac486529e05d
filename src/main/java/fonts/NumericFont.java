/*
 * The built-in font for numbers: draws the digits 0 to 9 as Persian digits in the default font.
 */
package fonts;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class NumericFont extends TextFont {
    public NumericFont() {
        super(Font.getDefaultFont());
    }

    public int stringWidth(String text) {
        return font.stringWidth(toPersian(text));
    }

    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        super.drawString(g, toPersian(text), x, y, anchor);
    }

    static String toPersian(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                chars[i] += '\u06F0' - '0';
            }
        }
        return new String(chars);
    }
}
