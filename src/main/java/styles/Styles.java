/*
 * Keeps the layouts, directions and font styles by name, each kind apart, so a layout and a font
 * style may share a name. A direction not defined reads as left to right without margin.
 */
package styles;

import java.util.Hashtable;

public final class Styles {
    private static final Hashtable layouts = new Hashtable();
    private static final Hashtable directions = new Hashtable();
    private static final Hashtable fonts = new Hashtable();

    public static void defineLayout(String name, boolean wrap, byte align, short paddingX,
                                    short paddingY, short spacing) {
        layouts.put(name, new Layout(wrap, align, paddingX, paddingY, spacing));
    }

    public static void defineDirection(String name, DirectionStyle direction) {
        directions.put(name, direction);
    }

    public static void defineFont(String name, String fontName, int color, int background,
                                  short leading) {
        fonts.put(name, new Style(fontName, color, background, leading));
    }

    /** The font style of that name. */
    public static Style get(String name) {
        return (Style)fonts.get(name);
    }

    public static Layout getLayout(String name) {
        return (Layout)layouts.get(name);
    }

    public static DirectionStyle getDirection(String name) {
        DirectionStyle direction = (DirectionStyle)directions.get(name);
        return direction != null ? direction : new DirectionStyle(false, (short)0);
    }
}
