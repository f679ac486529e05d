/*
 * Keeps an ordered Vector of child Items inside a Panel and drives keypad selection, painting and
 * pointer dispatch over them. The selected field holds a direct child. When that child is
 * Focusable, getSelectedItem and moveSelection defer to its own nested selection first. Children
 * are painted in insertion order and searched in reverse for pointer events, so the item drawn on
 * top gets a press or drag first. Show, hide and activate notices reach every child after the
 * Panel handles them.
 */
package widgets;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * An ItemList is a Panel whose children are Items managed as a list.
 * 
 * Lists allow the user to select individual items using the keypad.
 * 
 * @see Panel
 * @see Item
 */

public class ItemList extends Panel implements Focusable, PointerListener {
    /** The currently selected item */
    private Item selected;

    /**
     * The items comprising the list, maintained as a vector to keep them in
     * order.
     */
    private Vector items;

    /**
     * A new list is empty, not sizable and has no selection; the first item added becomes
     * selected.
     */
    public ItemList() {
        setSizable(false);
        items = new Vector();
        selected = null;
    }

    /**
     * Add an item to the list. The item is selected if nothing is selected
     * yet.
     */
    public void addItem(Item item) {
        // The parent link is set before selecting so setSelected sees the item as a direct child.
        // No duplicate check is made.
        items.addElement(item);
        item.parent = this;
        item.setDirty(true);
        // getSelectedItem resolves through a Focusable selection, so if the selected nested list
        // has no selection of its own, the new item takes over.
        if (getSelectedItem() == null) {
            setSelected(item);
        }
        invalidateLayout();
    }

    /**
     * Mark all the child items dirty and refresh the list.
     */
    protected void activateItems() {
        super.activateItems();
        for (Enumeration e = items.elements(); e.hasMoreElements();) {
            Item item = (Item)e.nextElement();
            item.setDirty(true);
        }
        refresh();
    }

    /**
     * Compute the bounds required for the list based on the positions and
     * bounds of items in the list.
     */
    public final gfx.Dimension computeBounds() {
        // The result starts from the client bounds and grows to take in every item's bounds, so an
        // item placed outside the client area enlarges it.
        setDirty(false);
        gfx.Rect bounds = getClientBounds();
        for (Enumeration e = items.elements(); e.hasMoreElements();) {
            Item item = (Item)e.nextElement();
            bounds.union(item.getBounds());
        }
        return bounds.getSize();
    }

    /**
     * Move the selection forward or backward through the items comprising the
     * list.
     * 
     * @param forward
     *            true to select the next item, otherwise the previous item
     * @param wrap
     *            true to wrap to and begin at beginning or end of items.
     * @return true if the selection was actually moved.
     */
    public final boolean moveSelection(boolean forward, boolean wrap) {
        Item item;

        // let a focusable selected item move its own selection first
        int pos = items.indexOf(selected);
        // A Focusable child first tries to move its own nested selection, always without wrapping;
        // if it can, the list keeps that child selected and stops.
        item = getItemAt(pos);
        if (item instanceof Focusable && ((Focusable)item).moveSelection(forward, false)) {
            selected = item;
            return true;
        }

        // With nothing selected indexOf gives -1, so a forward search starts at position 0.
        if (forward) {
            /*
             * Search forward until we hit the item at the start position,
             * wrapping if requested. Move selection to the first Selectable
             * we find in between.
             */
            pos++;
            // Without wrap the search ends past the last item. With wrap, pos wraps to 0; e.g. 4
            // items with 2 selected try 3, 0, 1 and then 2 before pos returns to start.
            int start = pos;
            do {
                // An item must both implement Selectable and report isSelectable true to take the
                // selection.
                if ((item = getItemAt(pos)) instanceof Selectable &&
                    item.isSelectable()) {
                    selected = item;
                    return true;
                }

                pos++;
                if (wrap && pos >= items.size()) {
                    pos = 0;
                }
            } while (pos < items.size() && pos != start);
            return false;
        }

        /*
         * Search backward until we hit the item at the start position,
         * wrapping if requested. Move selection to the first Selectable we
         * find in between.
         */
        pos--;
        // Mirror of the forward search; without wrap it ends below 0, with wrap stepping below 0
        // jumps to the last item, e.g. 4 items with 1 selected try 0, 3, 2 and then 1.
        int start = pos;
        do {
            if ((item = getItemAt(pos)) instanceof Selectable &&
                item.isSelectable()) {
                selected = item;
                return true;
            }

            if (--pos < 0 && wrap) {
                pos = items.size() - 1;
            }
        } while (pos >= 0 && pos != start);

        return false;

    }

    /**
     * Return the currently Selected item. If the Item is a Focusable then
     * return it's own active sub-item.
     */
    public final Item getSelectedItem() {
        // The result can be a grandchild: a Focusable child answers with whatever its own
        // getSelectedItem returns.
        if (selected != null) {
            if (selected instanceof Focusable) {
                return ((Focusable)selected).getSelectedItem();
            } else {
                return selected;
            }
        }

        return null;
    }

    private Item getItemAt(int pos) {
        // Out-of-range positions, such as -1 from indexOf or one past the end, give null instead
        // of an exception.
        if (!gfx.MathUtils.inRange(pos, 0, items.size() - 1)) {
            return null;
        }

        return (Item)items.elementAt(pos);
    }

    /**
     * Notifies the list and its items that it has been hidden.
     */
    protected void hideNotify() {
        super.hideNotify();
        for (Enumeration e = items.elements(); e.hasMoreElements();) {
            Item item = (Item)e.nextElement();
            item.hideNotify();
        }
    }

    public final boolean isSelectable() {
        // A disabled list is never selectable; an enabled one is only when some child is, so an
        // empty list returns false.
        if (isEnabled()) {
            for (Enumeration e = items.elements(); e.hasMoreElements();) {
                Item item = (Item)e.nextElement();
                if (item.isSelectable()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Return the number of items in the list.
     */
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Return the items comprising the list as an Enumeration.
     */
    public final Enumeration items() {
        return items.elements();
    }

    /**
     * Maps the up and down keys to selection moves and scrolls the newly
     * selected item into view.
     */
    public boolean handleKey(int gameAction) {
        // Only UP and DOWN move the selection; any other action, or a move blocked at either end,
        // goes to the Panel, and this method returns false whatever the Panel did.
        switch (gameAction) {
        case Canvas.UP:
            if (moveSelection(false, false)) {
                if (selected != null) {
                    // selected is the direct child, so for a nested list the whole nested list is
                    // scrolled into view rather than its inner item.
                    scrollTo(selected.getBounds(), getClientBounds(), (byte)2);
                }

                FocusFeedback.selectionMoved();

                return true;
            } // otherwise will drop down

            break;
        case Canvas.DOWN:
            if (moveSelection(true, false)) {
                if (selected != null) {
                    scrollTo(selected.getBounds(), getClientBounds(), (byte)4);
                }

                FocusFeedback.selectionMoved();
                return true;
            } // otherwise will drop down

            break;
        }

        super.handleKey(gameAction);
        return false;
    }

    /**
     * The ItemList manages it's own painting.
     * 
     * All the visible, overlapping children of the List are retrieved in the
     * same order they were added, and are asked to paint themselves, set to
     * their own current clipped portion in the Canvas' coordinate space.
     */
    protected void paint(Graphics g, gfx.Point ctx) {
        super.paint(g, ctx);

        /*
         * Limit the painting to the list's translated bounds.
         */
        gfx.Rect oldClip = unnamed.ClipHelper.getClip(g);
        // Client bounds are local; translating by ctx puts the clip in canvas coordinates, the
        // same space the item rectangles are moved into below.
        gfx.Rect baseClip = getClientBounds();
        baseClip.translate(ctx);
        unnamed.ClipHelper.setClip(g, baseClip);

        for (Enumeration e = items.elements(); e.hasMoreElements();) {
            Item item = (Item)e.nextElement();
            if (!item.isVisible()) {
                continue;
            }
            gfx.Rect itemClip = item.getBounds();
            itemClip.translate(ctx);
            // Invisible items and those wholly outside the list area are skipped; later items draw
            // over earlier ones where they overlap.
            if (!baseClip.intersects(itemClip)) {
                continue;
            }
            item.draw(g, itemClip.getOrigin());
        }
        unnamed.ClipHelper.restoreClip(g, oldClip);
    }

    // --- PointerListener --------------------------------------------------

    /**
     * Offer the press to the last child that contains the point, then to the
     * base Panel.
     */
    public final boolean pressPointer(int x, int y) {
        if (isPointerActive()) {
            // find last child that intersects the point and have it handle it.
            gfx.Point pt = toLocal(new gfx.Point(x, y));
            // Local coordinates are used only for the hit test; each child gets the original x and
            // y. The first child that accepts the press ends the search.
            for (int index = items.size() - 1; index >= 0; index--) {
                Item item = (Item)items.elementAt(index);
                if (item.getBounds().contains(pt.x, pt.y) &&
                    item instanceof PointerListener &&
                    ((PointerListener)item).pressPointer(x, y)) {
                    return true;
                }
            }
        }

        return super.pressPointer(x, y);
    }

    /**
     * Propagate the query to the last enabled pointer-aware child item that
     * contains the point.
     */
    public PointerListener findPointerTarget(int x, int y) {
        if (isPointerActive()) {
            // find last child that intersects the point and have it handle it.
            gfx.Point pt = toLocal(new gfx.Point(x, y));
            // Points outside the client area never reach children, even where a child's bounds
            // extend past it.
            if (getClientBounds().containsPoint(pt)) {
                for (int index = items.size() - 1; index >= 0; index--) {

                    PointerListener target;
                    Item item = (Item)items.elementAt(index);
                    // Unlike pressPointer and dragPointer, this search skips disabled children.
                    if (!item.isEnabled()) {
                        continue;
                    }
                    if (!item.getBounds().contains(pt.x, pt.y)) {
                        continue;
                    }
                    if (!(item instanceof PointerListener)) {
                        continue;
                    }
                    // A child returning null lets the search continue with earlier children.
                    if ((target = ((PointerListener)item).findPointerTarget(x, y)) != null) {
                        return target;
                    }
                }
            }
        }
        return super.findPointerTarget(x, y);
    }

    /**
     * After checking for a pointer-aware child item that responds to this
     * message, give this list the same opportunity using the base Panel's code.
     */
    public final boolean dragPointer(int x, int y) {
        if (isPointerActive()) {
            // find last child that intersects the point and have it handle it.
            gfx.Point pt = toLocal(new gfx.Point(x, y));
            for (int index = items.size() - 1; index >= 0; index--) {
                Item item = (Item)items.elementAt(index);
                if (item.getBounds().contains(pt.x, pt.y) &&
                    item instanceof PointerListener &&
                    ((PointerListener)item).dragPointer(x, y)) {
                    return true;
                }
            }
        }

        return super.dragPointer(x, y);
    }

    /**
     * Selects an item at any depth below this list; the item must be selectable and contained
     * here, or false is returned.
     */
    public final boolean setSelected(Item item) {

        int depth;

        /*
         * Verify that we contain the current item
         */
        if (item != null && item.isSelectable() && (depth = item.getDepthIn(this)) > 0) {
            // its a direct child so just set it
            if (depth == 1) {
                selected = item;
                return true;
            }

            // find the ancestor of our direct child
            Item ancestor = null;
            Item node = item;
            // Walks up depth - 1 parent links to reach this list's direct child; e.g. depth 3
            // gives the parent, then the grandparent. A null link leaves ancestor null and the
            // call fails.
            for (int i = depth - 1; i > 0; i--) {
                if ((ancestor = node.parent) == null) {
                    break;
                }
                node = ancestor;
            }

            // That direct child must be Focusable, must accept the item as its own selection and
            // must be visible before the list records it.
            if (ancestor instanceof Focusable &&
                ((Focusable)ancestor).setSelected(item) && ancestor.isVisible()) {
                selected = ancestor;
                return true;
            }
        }

        return false;
    }

    protected void showNotify() {
        super.showNotify();
        for (Enumeration e = items.elements(); e.hasMoreElements();) {
            Item item = (Item)e.nextElement();
            item.showNotify();
        }
    }
}
