/*
 * Checks the support helpers against their expected behaviour: TimerHandle hands its action id to
 * an ActionConsumer once, or repeatedly until cancelled; ListenerRegistry matches items by bit
 * mask; FlagSet tests and changes bits; and ListenerEntry.createHelper returns an object. The
 * timer tests poll a Calls recorder with short sleeps, so they pass or fail on timing windows of
 * tens of milliseconds.
 */
package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import events.ActionConsumer;
import widgets.Item;

public class SupportTest {
    /** Keeps the action ids handed to it. */
    static class Calls implements ActionConsumer {
        final Vector ids = new Vector();

        /**
         * Synchronized with count(), since the test thread polls the count while actions arrive
         * asynchronously.
         */
        public synchronized void consumeAction(int actionId) {
            ids.addElement(new Integer(actionId));
        }

        synchronized int count() {
            return ids.size();
        }

        /**
         * Polls at most 200 times, 10 ms apart, so for about two seconds; on timeout it returns
         * quietly and leaves the failure to the assertion that follows.
         */
        void awaitAtLeast(int n) throws InterruptedException {
            for (int i = 0; i < 200 && count() < n; i++) {
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void aOnceActionComesOnceWithItsId() throws Exception {
        Calls calls = new Calls();
        TimerHandle handle = new TimerHandle(7, calls);
        handle.scheduleOnce(10);
        assertTrue(handle.isActive());
        calls.awaitAtLeast(1);
        // The extra 100 ms gives any second call time to arrive, which would make the count 2.
        Thread.sleep(100);
        assertEquals(1, calls.count());
        assertEquals(new Integer(7), calls.ids.elementAt(0));
        handle.cancel();
    }

    @Test
    public void aPeriodicActionRepeatsUntilCancelled() throws Exception {
        Calls calls = new Calls();
        TimerHandle handle = new TimerHandle(3, calls);
        handle.schedulePeriodic(10);
        calls.awaitAtLeast(3);
        assertTrue(calls.count() >= 3);
        handle.cancel();
        assertFalse(handle.isActive());
        // Waits out a call that may already be under way at cancel, then takes the count that must
        // hold for the next 100 ms.
        Thread.sleep(50);
        int stopped = calls.count();
        Thread.sleep(100);
        assertEquals(stopped, calls.count());
    }

    @Test
    public void cancelAndRescheduleStopThePendingAction() throws Exception {
        Calls calls = new Calls();
        TimerHandle handle = new TimerHandle(1, calls);
        // Cancelling a handle that was never scheduled must not throw.
        handle.cancel();
        handle.scheduleOnce(100);
        handle.cancel();
        assertFalse(handle.isActive());
        handle.scheduleOnce(100);
        // The second schedule replaces the pending 100 ms one, so only one call comes during the
        // 250 ms wait, though both deadlines pass.
        handle.scheduleOnce(10);
        calls.awaitAtLeast(1);
        Thread.sleep(250);
        assertEquals(1, calls.count());
        handle.cancel();
    }

    @Test
    public void theRegistryMatchesListenersByMask() {
        // The registry is a shared singleton, so each item added here is removed before the test
        // ends.
        ListenerRegistry registry = ListenerRegistry.getInstance();
        Item item = new Item();
        registry.addListener(item, 0x3);
        assertTrue(registry.hasListenerMasked(item, 0x1));
        assertFalse(registry.hasListenerMasked(item, 0x4));
        assertTrue(registry.hasListener(item));
        registry.addListener(item, 0x1);
        registry.addListener(item, 0x4);
        assertTrue(registry.hasListenerMasked(item, 0x4));
        // The first removal clears the 0x1 bit and returns true; the second finds no 0x1 bit left
        // and returns false, while 0x4 keeps the item listed for removeListener.
        assertTrue(registry.removeListenerMasked(item, 0x1));
        assertFalse(registry.removeListenerMasked(item, 0x1));
        assertTrue(registry.removeListener(item));
        assertFalse(registry.hasListener(item));

        Item all = new Item();
        // Mask -1 has every bit set.
        registry.addListener(all, -1);
        assertTrue(registry.hasListener(all));
        assertFalse(registry.hasListener(new Item()));
        assertTrue(registry.removeListener(all));
        assertFalse(registry.hasListenerMasked(all, 0));
    }

    @Test
    public void flagsTestSetAndClearBits() {
        // 0x7 without 0x2 is 0x5; 0x6 and 0x3 share 0x2; 0x6 and 0x1 share none; 0x6 holds all of
        // 0x4 but not the 0x1 of 0x5.
        assertEquals(0x5, FlagSet.clearBits((byte)0x7, (byte)0x2));
        assertTrue(FlagSet.hasAnyBits((byte)0x6, (byte)0x3));
        assertFalse(FlagSet.hasAnyIntBits(0x6, 0x1));
        assertTrue(FlagSet.hasAllBits((byte)0x6, (byte)0x4));
        assertFalse(FlagSet.hasAllIntBits(0x6, 0x5));

        FlagSet flags = new FlagSet(0x1);
        flags.setFlags(0x4);
        assertTrue(flags.isFlagSet(0x4));
        flags.clearFlags(0x1);
        assertFalse(flags.isFlagSet(0x1));
        // Only 0x4 is set now, yet 0x5 tests true, so isFlagSet asks for any of the given bits,
        // not all of them.
        assertTrue(flags.isFlagSet(0x5));
    }

    @Test
    public void createHelperGivesAHelper() {
        assertNotNull(ListenerEntry.createHelper());
    }
}
