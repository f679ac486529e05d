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
        for (int i = 0; i < 50 && Display.getDisplay(PersiaMidlet.getInstance()).getCurrent() != MainScreen.getInstance(); i++) {
            Thread.sleep(100);
        }
        assertTrue("" + Display.getDisplay(PersiaMidlet.getInstance()).getCurrent(), Display.getDisplay(PersiaMidlet.getInstance()).getCurrent() == MainScreen.getInstance());
        assertEquals(4, MainScreen.getInstance().getContents().getItemCount());
    }
}
