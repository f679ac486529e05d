package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import persiasoft.microedition.midlet.PersiaMidlet;

/** Runs NoorMIDlet in MicroEmulator's Headless host and hands it events as the device does. */
public final class Emulator {
    /** Starts the MIDlet unless it runs, waits for MainScreen and goes back to the index. */
    public static NoorMIDlet start() throws InterruptedException {
        if (PersiaMidlet.getInstance() == null
            || MIDletBridge.getCurrentMIDlet() != PersiaMidlet.getInstance()) {
            org.microemu.app.Headless.main(new String[] {"--appclassloader", "system",
                "--propertiesjad", "noor.jad", "unnamed.NoorMIDlet"});
        }
        for (int i = 0; i < 50 && current() != MainScreen.getInstance(); i++) {
            Thread.sleep(100);
        }
        NoorMIDlet midlet = (NoorMIDlet)PersiaMidlet.getInstance();
        midlet.handleKeyEvent(8);
        return midlet;
    }

    public static Displayable current() {
        return Display.getDisplay(PersiaMidlet.getInstance()).getCurrent();
    }

    public static DisplayAccess device() {
        return MIDletBridge.getMIDletAccess(PersiaMidlet.getInstance()).getDisplayAccess();
    }

    /** Waits until the events handed on before this call have run. */
    public static void settle() throws InterruptedException {
        final boolean[] ran = {false};
        Display.getDisplay(PersiaMidlet.getInstance()).callSerially(new Runnable() {
            public void run() {
                ran[0] = true;
            }
        });
        for (int i = 0; i < 50 && !ran[0]; i++) {
            Thread.sleep(20);
        }
    }
}
