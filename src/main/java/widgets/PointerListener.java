/*
 * An item that takes pointer events, in Canvas coordinates.
 */
package widgets;

public interface PointerListener {
    boolean pressPointer(int x, int y);

    boolean dragPointer(int x, int y);

    /** The listener at that point that should take the press and drags, or null. */
    PointerListener findPointerTarget(int x, int y);
}
