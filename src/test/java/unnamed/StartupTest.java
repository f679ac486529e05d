/*
 * Checks that startup ends on MainScreen with four entries, and that startApp shows a MessageBox
 * when the resource named by getDataPath(39) is absent on disk.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StartupTest {
    @Test
    public void startEndsOnMainScreenWithTheContent() throws Exception {
        Emulator.start();
        assertSame(MainScreen.getInstance(), Emulator.current());
        assertEquals(4, MainScreen.getInstance().getContents().getItemCount());
    }

    @Test
    public void aMissingArchiveIsReported() throws Exception {
        NoorMIDlet midlet = Emulator.start();
        File theme = new File(NoorMIDlet.class.getResource(NoorMIDlet.getDataPath(39)).toURI());
        File hidden = new File(theme.getPath() + ".hidden");
        // Renaming hides the file; the finally block renames it back and restarts, so later tests
        // get a working program.
        assertTrue(theme.renameTo(hidden));
        try {
            midlet.startApp();
            Emulator.settle();
            assertTrue("" + Emulator.current(), Emulator.current() instanceof widgets.MessageBox);
        } finally {
            hidden.renameTo(theme);
            midlet.startApp();
        }
        Emulator.start();
        assertSame(MainScreen.getInstance(), Emulator.current());
    }
}
