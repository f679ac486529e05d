/*
 * Marks an item that a list may select.
 */
package widgets;

public interface Selectable {
}
