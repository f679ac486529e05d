/*
 * Holds the named drawables. loadTheme reads a theme file of text lines "name entry colour
 * anchor" and registers, for each, the image of that archive entry over that fill colour (hex
 * RRGGBB, -1 for none) at that Graphics anchor.
 */
package gfx;

import java.io.IOException;
import java.util.Hashtable;

import painters.ImagePainter;
import painters.Painter;

public final class Resources {
    private static final Hashtable drawables = new Hashtable();
    private static Resources instance;

    public static Resources getInstance() {
        if (instance == null) {
            instance = new Resources();
        }
        return instance;
    }

    public static void register(String name, Painter painter) {
        drawables.put(name, painter);
    }

    public static Painter get(String name) {
        return (Painter)drawables.get(name);
    }

    public void loadTheme(String path, archive.Archive images) throws IOException {
        archive.ResourceFile file = new archive.ResourceFile(path);
        StringBuffer buffer = new StringBuffer();
        for (int c; (c = file.read()) >= 0;) {
            buffer.append((char)c);
        }
        file.close();
        String text = buffer.toString();
        String[] words = new String[4];
        int count = 0;
        int start = -1;
        // A line's four words fill words; the line ends when the fourth word does.
        for (int i = 0; i <= text.length(); i++) {
            boolean space = i == text.length() || text.charAt(i) <= ' ';
            if (!space && start < 0) {
                start = i;
            } else if (space && start >= 0) {
                words[count++] = text.substring(start, i);
                start = -1;
                if (count == 4) {
                    register(words[0], ImagePainter.create(
                        new Bitmap(images.getEntry(Integer.parseInt(words[1]))),
                        Integer.parseInt(words[2], 16), Integer.parseInt(words[3])));
                    count = 0;
                }
            }
        }
    }
}
