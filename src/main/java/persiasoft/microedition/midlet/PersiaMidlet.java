/*
 * The MIDlet base: keeps the running instance and tells the user of errors.
 */
package persiasoft.microedition.midlet;

import javax.microedition.midlet.MIDlet;

import widgets.MessageBox;

public abstract class PersiaMidlet extends MIDlet {
    private static PersiaMidlet instance;

    protected PersiaMidlet() {
        instance = this;
    }

    public static PersiaMidlet getInstance() {
        return instance;
    }

    /** Ends the application. */
    public abstract void exit();

    /** Prints the error and shows it, under the name of where it arose, in a MessageBox. */
    public static void reportError(String source, Exception e) {
        System.err.println(source + ": " + e);
        e.printStackTrace();
        new MessageBox(source, e.toString()).show();
    }
}
