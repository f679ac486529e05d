/*
 * The three icons: an entry of the index, the selected entry, and a page's title.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import gfx.Bitmap;

public final class IconSet {
    public static final int ENTRY = 0;
    public static final int SELECTED = 1;
    public static final int PAGE = 2;

    private static IconSet instance;
    private Image[] icons;

    public static IconSet getInstance() {
        if (instance == null) {
            instance = new IconSet();
        }
        return instance;
    }

    public void setIcons(Bitmap entry, Bitmap selected, Bitmap page) {
        icons = new Image[] {entry.getImage(), selected.getImage(), page.getImage()};
    }

    /**
     * Draws an icon padding pixels in from the start side of a row of the given width and
     * returns the indent that follows it.
     */
    public int drawIcon(Graphics g, int which, int x, int y, int width, int padding) {
        boolean rightToLeft = styles.Styles.getDirection("biDirectional").isRightToLeft();
        g.drawImage(icons[which], rightToLeft ? x + width - padding : x + padding, y,
            Graphics.TOP | (rightToLeft ? Graphics.RIGHT : Graphics.LEFT));
        return 2 * padding + icons[which].getWidth();
    }
}
