/*
 * Keeps one shared list of entries, each pairing an Item with an event mask, and lets callers add,
 * remove and query them. Each public method except getInstance is synchronized on the single
 * instance, so the Vector is scanned and changed under one lock. Every lookup uses a subset test:
 * an entry matches a mask when the entry's mask contains all of its bits.
 */
package support;

import java.util.Enumeration;
import java.util.Vector;

import widgets.Item;

/**
 * The ListenerRegistry tracks instances of classes that are interested in
 * receiving events. Listeners are stored in the List as ListenerEntry objects.
 * 
 * 
 * @see ListenerEntry
 */

public final class ListenerRegistry {
    private static ListenerRegistry instance;
    
    private Vector entries = new Vector();

    /**
     * @return The single instance of this class.
     */
    public static ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        
        return instance;
    }

    /**
     * Constuct an empty ListenerRegistry
     */

    private ListenerRegistry() {
        
    }

    /**
     * Add a ListenerEntry for the given listener to the List.
     * 
     * @param listener
     *            The listening item.
     * @param eventMask
     *            The mask representing the events for which this entry is
     *            interested.
     */
    public final synchronized void addListener(Item listener, int eventMask) {
        ListenerEntry entry;
        
        // Listeners are compared by identity. If an entry for the same object already holds every
        // requested bit, the call does nothing; otherwise a new entry is appended beside any
        // others. With an existing mask 0x3, adding 0x1 is ignored and adding 0x4 creates a second
        // entry.
        for (Enumeration e = entries.elements(); e.hasMoreElements();) {
            entry = (ListenerEntry)e.nextElement();
            if (entry.listener == listener && 
                FlagSet.hasAllIntBits(entry.mask, eventMask)) {
                return; // don't duplicate listeners
            }
        }
        // This constructor leaves the entry's listenerClass null.
        entries.addElement(new ListenerEntry(this, null, eventMask, listener));
    }

    /**
     * @param listener
     *            The listening item.
     * @return True if the specified ListenerEntry was removed
     */
    public final synchronized boolean removeListener(Item listener) {
        // Mask 0 is contained in every entry's mask, so the first entry for the listener goes.
        return removeListenerMasked(listener, 0);
    }

    /**
     * @param listener
     *            The listening item.
     * @param eventMask
     *            The mask representing the events for which this object is not
     *            longer interested.
     * @return True if the specified ListenerEntry was removed
     */

    public final synchronized boolean removeListenerMasked(Item listener,
                                                           int eventMask) {
        ListenerEntry entry;
        // index follows the enumeration so the match can be removed by position. Returning right
        // after removal means the enumeration is never used on the changed vector. Only the first
        // match goes.
        int index = 0;

        for (Enumeration e = entries.elements(); e.hasMoreElements();) {
            entry = (ListenerEntry)e.nextElement();
            if (entry.listener == listener &&
                FlagSet.hasAllIntBits(entry.mask, eventMask)) {
                entries.removeElementAt(index);
                return true;
            }
            index++;
        }
        return false;
    }

    /**
     * @param listener
     *            The listening item.
     * @return True if the specified ListenerEntry was found.
     */
    public final synchronized boolean hasListener(Item listener) {
        // Same 0 rule: any entry for the listener is reported.
        return hasListenerMasked(listener, 0);
    }

    /**
     * @param listener
     *            The listening item.
     * @param eventMask
     *            The mask representing the events for which this object is
     *            interested.
     * @return True if the specified ListenerEntry was found.
     */
    public final synchronized boolean hasListenerMasked(Item listener,
                                                        int eventMask) {
        ListenerEntry entry;
        for (Enumeration e = entries.elements(); e.hasMoreElements();) {
            entry = (ListenerEntry)e.nextElement();
            // Entries made by addListener carry a null listenerClass, so for them only the
            // identity test can match.
            if (listener.getClass().equals(entry.listenerClass) ||
                entry.listener == listener) {
                if (FlagSet.hasAllIntBits(entry.mask, eventMask)) {
                    return true;
                }
            }
        }

        return false;
    }
}
