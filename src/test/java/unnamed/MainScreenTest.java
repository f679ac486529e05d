/*
 * Drives the running MIDlet through the emulator: device key and pointer events move the selection
 * on the index that MainScreen shows, and the codes -6, -7 and 8 passed to handleKeyEvent open a
 * Page, exit and return.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

import widgets.ContentPane;
import widgets.Item;

public class MainScreenTest {
    private static Item entry(int i) {
        // Reads the i-th item of whatever contents MainScreen shows at the time of the call.
        return (Item)java.util.Collections.list(MainScreen.getInstance().getContents().items()).get(i);
    }

    @Test
    public void theKeypadMovesTheSelection() throws Exception {
        Emulator.start();
        ContentPane index = MainScreen.getInstance().getContents();
        // Fixes the starting selection, as earlier tests may leave another entry selected.
        index.setSelected(entry(0));
        Emulator.device().keyPressed(MainScreen.getInstance().getKeyCode(Canvas.DOWN));
        // Device events are queued, so settle waits for them before the selection is read.
        Emulator.settle();
        assertSame(entry(1), index.getSelectedItem());
        Emulator.device().keyPressed(MainScreen.getInstance().getKeyCode(Canvas.UP));
        Emulator.settle();
        assertSame(entry(0), index.getSelectedItem());
    }

    @Test
    public void theLeftSoftKeyOpensThePageAndBackReturns() throws Exception {
        NoorMIDlet midlet = Emulator.start();
        ContentPane index = MainScreen.getInstance().getContents();
        midlet.handleKeyEvent(-6);
        assertTrue(MainScreen.getInstance().getContents() instanceof Page);
        assertTrue(MainScreen.getInstance().getContents().getItemCount() > 0);
        midlet.handleKeyEvent(8);
        assertSame(index, MainScreen.getInstance().getContents());
    }

    @Test
    public void theRightSoftKeyOnTheIndexExits() throws Exception {
        NoorMIDlet midlet = Emulator.start();
        midlet.handleKeyEvent(-7);
        // After the exit the current MIDlet differs, so the next Emulator.start launches a new
        // one.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void aPressSelectsTheEntryUnderIt() throws Exception {
        Emulator.start();
        gfx.Point at = entry(2).getCanvasOrigin();
        // Aims five pixels inside the top left corner of entry 2.
        Emulator.device().pointerPressed(at.x + 5, at.y + 5);
        Emulator.settle();
        assertSame(entry(2), MainScreen.getInstance().getContents().getSelectedItem());
    }
}
