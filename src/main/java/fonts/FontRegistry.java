/*
 * Holds the fonts by name. A name not registered gives the device's default font, so text drawn
 * before its font is registered still shows.
 */
package fonts;

import java.util.Hashtable;

import javax.microedition.lcdui.Font;

public final class FontRegistry {
    private static final Hashtable fonts = new Hashtable();

    public static void register(String name, TextFont font) {
        fonts.put(name, font);
    }

    public static TextFont get(String name) {
        TextFont font = (TextFont)fonts.get(name);
        return font != null ? font : new TextFont(Font.getDefaultFont());
    }
}
