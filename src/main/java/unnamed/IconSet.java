/*
 * The three icons: an entry of the index, the selected entry, and a page's title.
 */
package unnamed;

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

    public Image getIcon(int which) {
        return icons[which];
    }
}
