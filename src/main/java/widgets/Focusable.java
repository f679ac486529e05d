/*
 * An item that keeps a selection of its own among the items it holds.
 */
package widgets;

public interface Focusable {
    boolean moveSelection(boolean forward, boolean wrap);

    Item getSelectedItem();

    boolean setSelected(Item item);
}
