/*
 * Holds one listener and its event mask for ListenerRegistry, which reads the package-level fields
 * directly. It also offers static helpers to open the MIDlet's record store and read
 * GlobalParameters from it. loadState accepts the null that openStore returns on failure.
 */
package support;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import persiasoft.microedition.midlet.PersiaMidlet;

import widgets.Item;

/**
 * The ListenerEntry class is a generic holder for registered listeners so
 * that they can be tracked together in a convenient fashion.
 * 
 * @see ListenerRegistry
 */

public class ListenerEntry {
    /** A bitmask used to distinguish the kind of events to handle */
    int mask;

    /**
     * The listening item which the ListenerEntry uniquely identifies.
     */
    Item listener;

    /** The class of the listener, if any. */
    Class listenerClass;
    
    /**
     * The no-argument form leaves mask 0 and both references null.
     */
    public ListenerEntry() {

    }

    /**
     * Construct a new entry for the given listener and event mask. The
     * listener class is left unset.
     * 
     * @param registry
     *            The owning ListenerRegistry.
     */
    public ListenerEntry(ListenerRegistry registry, Class classInterface,
                         int mask, Item listener) {
        listenerClass = null;
        this.mask = mask;
        this.listener = listener;
    }

    /**
     * @return A new helper suitable for processing ListEntries.
     */

    public static ListenerHelper createHelper() {
        return new ListenerHelper();
    }

    /**
     * Return the GlobalParameters from the first Record of the RecordStore
     * if it can be read.
     */
    
    public static GlobalParameters loadState(RecordStore store, int id) {
        // A null store, such as a failed openStore result, yields null.
        if (store == null) {
            return null;
        }

        try {
            // Always reads record 1; id has no effect. A missing record or closed store throws a
            // RecordStoreException subclass, turned into null.
            byte[] data = store.getRecord(1);
            return new GlobalParameters(data);
        } catch (RecordStoreException e) {
            return null;
        }
    }

    /**
     * Open the persistant store
     */
    public static RecordStore openStore() {
        try {
            // The store is named after the MIDlet-Name attribute and created if absent; any
            // RecordStoreException gives null.
            return RecordStore.openRecordStore(PersiaMidlet.getInstance()
                .getAppProperty("MIDlet-Name"), true);
        } catch (RecordStoreException e) {
            return null;
        }
    }
}
