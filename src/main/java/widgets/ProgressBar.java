/*
 * Draws its painter over the part of its width that position makes of maximum: from the left with
 * alignment 1, from the right otherwise. The label is drawn by nothing here and may be null.
 */
package widgets;

import javax.microedition.lcdui.Graphics;

import painters.Painter;

public class ProgressBar extends Item {
    private final Painter painter;
    private int position;
    private int maximum = 100;
    private byte alignment = 1;

    public ProgressBar(String label, Painter painter, int position) {
        this.painter = painter;
        this.position = position;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setAlignment(byte alignment) {
        this.alignment = alignment;
    }

    public void setPosition(int position) {
        if (this.position != position) {
            this.position = position;
            refresh();
        }
    }

    protected void paint(Graphics g, gfx.Point ctx) {
        gfx.Rect bounds = getBounds();
        int filled = bounds.width * position / maximum;
        int x = alignment == 1 ? ctx.x : ctx.x + bounds.width - filled;
        gfx.Rect clip = unnamed.ClipHelper.getClip(g);
        g.clipRect(x, ctx.y, filled, bounds.height);
        painter.paint(g, ctx.x, ctx.y, bounds.width, bounds.height);
        unnamed.ClipHelper.restoreClip(g, clip);
    }
}
