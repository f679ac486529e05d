/*
 * A helper for processing ListenerEntry objects, handed out by ListenerEntry.createHelper. It
 * holds no state; nothing in the program asks more of it yet.
 */
package support;

public class ListenerHelper {
}
