/*
 * Is asked first about every key a Screen gets; true means the key was consumed.
 */
package events;

public interface KeyHandler {
    boolean handleKeyEvent(int keyCode);

    boolean handleKeyRelease(int keyCode);
}
