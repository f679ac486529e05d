/*
 * Checks that Settings comes from the Noor record store at startup: a stored record of a direction
 * byte and then two font names sets textDirection, the default style's font and smallFont, and
 * with no store the defaults are direction 0, small font english and default font farsi. Drawing a
 * word shows the effect on layout, with its ink at the left in the first case and at the right in
 * the second. After each test the store is deleted and the program restarted, so the next test
 * starts from the defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.junit.After;
import org.junit.Test;

import fonts.FontRegistry;
import styles.Style;
import styles.Styles;
import support.ListenerEntry;

public class SettingsTest {
    /** Loads the settings again, as a new start of the program does. */
    private static void restart() throws Exception {
        NoorMIDlet midlet = Emulator.start();
        // Clearing the private static instance makes the next getInstance load from the store
        // again; startApp reruns startup, and Emulator.start then waits for MainScreen.
        Field instance = Settings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        midlet.startApp();
        Emulator.start();
    }

    private static void deleteStore() {
        try {
            RecordStore.deleteRecordStore("Noor");
        } catch (RecordStoreException e) {
            // there was none
        }
    }

    /** Draws text with the default style and returns the leftmost and rightmost inked columns. */
    private static int[] inkedColumns(String text) {
        Image image = Image.createImage(200, 30);
        Style style = Styles.get("default");
        assertEquals(5 + style.getFont().stringWidth(text),
            style.draw(image.getGraphics(), text, 0, 0, 200, 0));
        int[] rgb = new int[200 * 30];
        image.getRGB(rgb, 0, 200, 0, 0, 200, 30);
        // Starts past both edges, so a blank image leaves 200 and -1 and fails the caller's range
        // checks.
        int[] columns = {200, -1};
        for (int i = 0; i < rgb.length; i++) {
            // Any pixel that is not white counts as ink; i % 200 is its column in the
            // 200-pixel-wide image.
            if ((rgb[i] & 0xFFFFFF) != 0xFFFFFF) {
                columns[0] = Math.min(columns[0], i % 200);
                columns[1] = Math.max(columns[1], i % 200);
            }
        }
        return columns;
    }

    @After
    public void freshStore() throws Exception {
        deleteStore();
        restart();
    }

    @Test
    public void aStoredRecordGivesDirectionAndFonts() throws Exception {
        Emulator.start();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.writeUTF("english");
        out.writeUTF("farsi");
        // Deleted first so that the added record is the only one.
        deleteStore();
        RecordStore store = ListenerEntry.openStore();
        store.addRecord(bytes.toByteArray(), 0, bytes.size());
        store.closeRecordStore();
        restart();

        assertEquals(1, Settings.getInstance().textDirection);
        assertEquals("farsi", Settings.getInstance().smallFont);
        assertSame(FontRegistry.get("english"), Styles.get("default").getFont());
        int[] columns = inkedColumns("Noor");
        assertTrue(columns[0] >= 5 && columns[1] < 100);
    }

    @Test
    public void aFreshStoreGivesTheDefaults() throws Exception {
        Emulator.start();
        deleteStore();
        restart();

        assertEquals(0, Settings.getInstance().textDirection);
        assertEquals("english", Settings.getInstance().smallFont);
        assertSame(FontRegistry.get("farsi"), Styles.get("default").getFont());
        int[] columns = inkedColumns("Noor");
        assertTrue(columns[0] > 100 && columns[1] <= 195);
    }
}
