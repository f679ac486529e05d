/*
 * A screen that tells the user a title and a message, over the background drawable named by
 * setStyle, in its style. Before setStyle it draws in the default font on white.
 */
package widgets;

import javax.microedition.lcdui.Graphics;

import painters.Painter;
import styles.Style;

public class MessageBox extends Screen {
    private static Style style = new Style("dialog", 0, 0xFFFFFF, (short)0);
    private static String backgroundName;

    private final String title;
    private final String message;

    public static void setStyle(Style style, String backgroundName) {
        MessageBox.style = style;
        MessageBox.backgroundName = backgroundName;
    }

    public MessageBox(String title, String message) {
        this.title = title;
        this.message = message;
        setBackground(painters.SolidPainter.create(style.getBackground()));
    }

    protected void paint(Graphics g) {
        super.paint(g);
        Painter painter = backgroundName == null ? null : gfx.Resources.get(backgroundName);
        if (painter != null) {
            painter.paint(g, 0, 0, getWidth(), getHeight());
        }
        style.draw(g, title, 0, 4, getWidth(), 4);
        style.draw(g, message, 0, 8 + style.getHeight(), getWidth(), 4);
    }
}
