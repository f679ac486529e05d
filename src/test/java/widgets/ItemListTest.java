/*
 * Checks ItemList selection and pointer search using Row, a selectable item whose enabled flag the
 * test can switch. Selection skips the plain Items between rows; moveSelection's first argument
 * picks forward or back and its second allows wrapping. A nested list moves through its own rows
 * before the outer list moves on, and the pointer goes to the last added enabled child under the
 * point.
 */
package widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemListTest {
    /** A selectable row that takes pointer events while enabled. */
    static class Row extends Item implements Selectable, PointerListener {
        boolean enabled = true;

        Row(ItemList list, int top, int bottom) {
            setBounds(0, top, 99, bottom);
            list.addItem(this);
        }

        /**
         * Overrides isEnabled so the tests can disable a row after adding it.
         */
        public boolean isEnabled() {
            return enabled;
        }

        public boolean pressPointer(int x, int y) {
            return true;
        }

        public boolean dragPointer(int x, int y) {
            return true;
        }

        public PointerListener findPointerTarget(int x, int y) {
            return this;
        }
    }

    private static ItemList list() {
        ItemList list = new ItemList();
        list.setBounds(0, 0, 99, 99);
        return list;
    }

    @Test
    public void selectionMovesOverSelectablesAndWrapsOnlyWhenAsked() {
        ItemList list = list();
        Row first = new Row(list, 0, 9);
        list.addItem(new Item());
        Row last = new Row(list, 20, 29);
        list.addItem(new Item());
        assertSame(first, list.getSelectedItem());
        // Forward skips the plain Item to reach last; a further forward without wrap fails at the
        // end, and with wrap it returns to first.
        assertTrue(list.moveSelection(true, false));
        assertSame(last, list.getSelectedItem());
        assertFalse(list.moveSelection(true, false));
        assertTrue(list.moveSelection(true, true));
        assertSame(first, list.getSelectedItem());
        assertFalse(list.moveSelection(false, false));
        assertTrue(list.moveSelection(false, true));
        assertSame(last, list.getSelectedItem());
        // Backward from last without wrap reaches first, since the plain Item between them is
        // skipped.
        assertTrue(list.moveSelection(false, false));
        assertSame(first, list.getSelectedItem());
    }

    @Test
    public void aNestedListMovesItsOwnSelectionFirst() {
        ItemList outer = list();
        ItemList inner = list();
        Row a = new Row(inner, 0, 9);
        Row b = new Row(inner, 10, 19);
        outer.addItem(inner);
        Row after = new Row(outer, 50, 59);
        assertSame(a, outer.getSelectedItem());
        assertTrue(outer.moveSelection(true, false));
        assertSame(b, outer.getSelectedItem());
        assertTrue(outer.moveSelection(true, false));
        assertSame(after, outer.getSelectedItem());

        assertTrue(outer.setSelected(a));
        assertSame(a, outer.getSelectedItem());
        // A row of another list cannot be selected, nor can a disabled one, and the selection
        // stays on a.
        assertFalse(outer.setSelected(new Row(list(), 0, 9)));
        b.enabled = false;
        assertFalse(outer.setSelected(b));
        assertSame(a, outer.getSelectedItem());
    }

    @Test
    public void pointerSearchTakesTheLastEnabledChildUnderThePoint() {
        ItemList list = list();
        Row below = new Row(list, 0, 19);
        Row above = new Row(list, 10, 29);
        // y = 15 lies in both rows; above, added later, wins until it is disabled.
        assertSame(above, list.findPointerTarget(5, 15));
        assertSame(below, list.findPointerTarget(5, 5));
        above.enabled = false;
        assertSame(below, list.findPointerTarget(5, 15));
        Row past = new Row(list, 90, 119);
        assertSame(past, list.findPointerTarget(5, 95));
        // y = 110 lies inside past but beyond the 99 given to the list's setBounds, so the list
        // answers for itself.
        assertSame(list, list.findPointerTarget(5, 110));
    }
}
