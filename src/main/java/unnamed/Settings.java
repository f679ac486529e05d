/*
 * The user's settings, read once from the record store; a fresh store gives the defaults.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import support.GlobalParameters;
import support.ListenerEntry;

public final class Settings {
    private static Settings instance;

    /** 0 for right to left, 1 for left to right. */
    public final byte textDirection;
    public final String normalFont;
    public final String smallFont;

    private Settings(GlobalParameters parameters) {
        textDirection = parameters.textDirection;
        normalFont = parameters.normalFont;
        smallFont = parameters.smallFont;
    }

    public static Settings getInstance() {
        if (instance == null) {
            RecordStore store = ListenerEntry.openStore();
            GlobalParameters parameters = ListenerEntry.loadState(store, 1);
            instance = new Settings(parameters != null ? parameters
                : new GlobalParameters(new byte[0]));
            try {
                if (store != null) {
                    store.closeRecordStore();
                }
            } catch (RecordStoreException e) {
            }
        }
        return instance;
    }

    /** True, right to left, unless the direction is 1. */
    public static boolean resolveDirection(byte textDirection) {
        return textDirection != 1;
    }
}
