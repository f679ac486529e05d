/*
 * Fills an area with a colour, an image at a Graphics anchor within it, or both. A colour below
 * zero leaves the area unfilled; a null image draws none.
 */
package painters;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Painter {
    private final int color;
    private final Image image;
    private final int anchor;

    Painter(int color, Image image, int anchor) {
        this.color = color;
        this.image = image;
        this.anchor = anchor;
    }

    public Image getImage() {
        return image;
    }

    public void paint(Graphics g, int x, int y, int width, int height) {
        if (color >= 0) {
            g.setColor(color);
            g.fillRect(x, y, width, height);
        }
        if (image != null) {
            // The anchor's horizontal and vertical bits pick the reference point in the area.
            int ax = (anchor & Graphics.HCENTER) != 0 ? x + width / 2
                : (anchor & Graphics.RIGHT) != 0 ? x + width : x;
            int ay = (anchor & Graphics.VCENTER) != 0 ? y + height / 2
                : (anchor & Graphics.BOTTOM) != 0 ? y + height : y;
            g.drawImage(image, ax, ay, anchor);
        }
    }
}
