/*
 * An entry of the index: its title, drawn with the entry icon in the default style, or with the
 * selected icon and the selection drawable when its list has it selected. A press selects it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import widgets.ItemList;
import widgets.PointerListener;

public final class EntryItem extends widgets.Item implements widgets.Selectable, PointerListener {
    private final String[] lines;
    private final ItemList list;

    /** lines holds the title first, then the text. */
    public EntryItem(ItemList list, String[] lines) {
        this.list = list;
        this.lines = lines;
    }

    public String[] getLines() {
        return lines;
    }

    protected void paint(Graphics g, gfx.Point ctx) {
        gfx.Rect bounds = getBounds();
        boolean selected = list.getSelectedItem() == this;
        painters.Painter highlight = gfx.Resources.get("selection_bg");
        if (selected && highlight != null) {
            highlight.paint(g, ctx.x, ctx.y, bounds.width, bounds.height);
        }
        styles.Layout layout = styles.Styles.getLayout("default");
        int y = ctx.y + layout.getPaddingY();
        int indent = IconSet.getInstance().drawIcon(g, selected ? IconSet.SELECTED : IconSet.ENTRY,
            ctx.x, y, bounds.width, layout.getPaddingX());
        styles.Styles.get("default").draw(g, lines[0], ctx.x, y, bounds.width, indent);
    }

    /** Selects this entry and lets the list go on to take the press as the start of a drag. */
    public boolean pressPointer(int x, int y) {
        if (list.setSelected(this)) {
            refresh();
        }
        return false;
    }

    public boolean dragPointer(int x, int y) {
        return false;
    }

    public PointerListener findPointerTarget(int x, int y) {
        return this;
    }
}
