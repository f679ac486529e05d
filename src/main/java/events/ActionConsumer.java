/*
 * Receives the action id of a scheduled action when it fires.
 */
package events;

public interface ActionConsumer {
    void consumeAction(int actionId);
}
