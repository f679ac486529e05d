/*
 * A line of a page: its number in the numeric font, then its text in the ayah style. Number 0 is
 * the page's title, drawn with the page icon in the header style.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import styles.Style;
import styles.Styles;

public final class LineItem extends widgets.Item {
    private final int number;
    private final String text;

    public LineItem(int number, String text) {
        this.number = number;
        this.text = text;
    }

    protected void paint(Graphics g, gfx.Point ctx) {
        int width = getBounds().width;
        int padding = Styles.getLayout("page").getPaddingX();
        int y = ctx.y + Styles.getLayout("page").getPaddingY();
        int indent = padding;
        if (number == 0) {
            Styles.get("header").draw(g, text, ctx.x, y, width,
                IconSet.getInstance().drawIcon(g, IconSet.PAGE, ctx.x, y, width, padding));
        } else {
            Style style = Styles.get("ayah");
            indent = new Style("numeric", style.getBackground() ^ 0xFFFFFF, 0, (short)0)
                .draw(g, Integer.toString(number), ctx.x, y, width, indent);
            style.draw(g, text, ctx.x, y, width, indent + padding);
        }
    }
}
