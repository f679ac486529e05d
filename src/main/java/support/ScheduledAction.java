/*
 * The task that a TimerHandle schedules: each run hands the action id to the consumer.
 */
package support;

import java.util.TimerTask;

import events.ActionConsumer;

public class ScheduledAction extends TimerTask {
    private final int actionId;
    private final ActionConsumer consumer;

    public ScheduledAction(TimerHandle handle, int actionId, ActionConsumer consumer) {
        this.actionId = actionId;
        this.consumer = consumer;
    }

    public void run() {
        consumer.consumeAction(actionId);
    }
}
