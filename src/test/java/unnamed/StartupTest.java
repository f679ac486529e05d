package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Test;

import persiasoft.microedition.midlet.PersiaMidlet;

public class StartupTest {
    @Test
    public void startEndsOnMainScreenWithTheContent() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system",
            "--propertiesjad", "noor.jad", "unnamed.NoorMIDlet"});
        assertTrue(Display.getDisplay(PersiaMidlet.getInstance()).getCurrent() == MainScreen.getInstance());
        assertEquals(4, MainScreen.getInstance().getContents().getItemCount());
    }
}
