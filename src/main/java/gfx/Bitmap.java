/*
 * An image decoded from an archive entry holding a PNG.
 */
package gfx;

import javax.microedition.lcdui.Image;

public final class Bitmap {
    private final Image image;

    public Bitmap(byte[] data) {
        image = Image.createImage(data, 0, data.length);
    }

    public Image getImage() {
        return image;
    }

    public Dimension getSize() {
        return new Dimension(image.getWidth(), image.getHeight());
    }
}
