/*
 * Wraps a java.util.Timer and one ScheduledAction so an action id and its ActionConsumer can be
 * scheduled once or periodically, then cancelled. Each schedule call cancels the previous one and
 * builds a fresh Timer and task, since a cancelled Timer accepts no new tasks.
 */
package support;

import java.util.Timer;

/**
 * Represent a timer action that can be scheduled once or periodically,
 * canceled, and carry the actionId needed to send the event back to the
 * correct consumer.
 * 
 * 
 * @see events.ActionConsumer
 */

public final class TimerHandle {
    private boolean isActive;

    /** The action identifier */
    private int actionId;

    /** The Consumer that will consume the scheduled event */
    private events.ActionConsumer callback;

    private ScheduledAction task;
    private Timer timer;

    /**
     * Construct a new TimerHandle initialized and ready to be armed.
     * 
     * @param actionId
     *            The actionId the consumer will use to correlate the event
     * @param callback
     *            The event consumer that will receive the action
     */
    public TimerHandle(int actionId, events.ActionConsumer callback) {
        this.callback = callback;
        this.actionId = actionId;
        isActive = false;
        timer = null;
        task = null;
    }

    /**
     * Cancel the scheduled task.
     */
    public final void cancel() {
        // A no-op when inactive, so it can be called before any schedule or twice.
        if (!isActive) {
            return;
        }
        
        isActive = false;
        // Cancelling the Timer ends its thread; both references are dropped for the next schedule
        // to replace.
        timer.cancel();
        task.cancel();
        timer = null;
        task = null;
    }

    /**
     * Schedule a new action to occur once after the given delay.
     * 
     * @param timeout
     *            The delay in milliseconds
     */
    public final void scheduleOnce(long timeout) {
        cancel();
        timer = new Timer();
        task = new ScheduledAction(this, actionId, callback);
        // The task gets this handle, the id and the consumer; a negative timeout makes schedule
        // throw.
        timer.schedule(task, timeout);
        isActive = true;
    }

    /**
     * Schedule a periodic task, first run after the given delay and repeated
     * with the same period.
     * 
     * @param timeout The delay and period in milliseconds.
     */
    public final void schedulePeriodic(long timeout) {
        cancel();
        timer = new Timer();
        task = new ScheduledAction(this, actionId, callback);
        // Fixed-delay repetition using timeout as both first delay and period; java.util.Timer
        // rejects a period of 0 or less.
        timer.schedule(task, timeout, timeout);
        isActive = true;
    }

    public final boolean isActive() {
        return isActive;
    }
}
