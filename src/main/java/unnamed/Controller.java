/*
 * Builds the index from the content archive, one entry an archive entry of UTF-8 text whose first
 * line is the title, and answers MainScreen's commands: Open shows the selected entry's page, Back
 * returns to the index and Exit ends the application.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.lcdui.Command;

import persiasoft.microedition.midlet.PersiaMidlet;
import widgets.ContentPane;
import widgets.Item;

/**
 * A single shared instance from getInstance drives MainScreen. setScreen must come before
 * loadContent, because rows take their width from the screen and each view change replaces the
 * screen's contents and soft key commands. Index and page rows are stacked at fixed heights
 * derived from the styles.
 */
public final class Controller {
    private static Controller instance;

    /**
     * handleCommand matches commands by reference, so only these instances, set on the soft keys,
     * trigger anything.
     */
    private final Command open = new Command("Open", Command.OK, 1);
    private final Command exit = new Command("Exit", Command.EXIT, 1);
    private final Command back = new Command("Back", Command.BACK, 1);
    private MainScreen screen;
    private ContentPane index;

    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    public void setScreen(MainScreen screen) {
        this.screen = screen;
    }

    public void loadContent(archive.Archive content) throws UnsupportedEncodingException {
        index = new ContentPane();
        // Row height is the default line height plus top and bottom padding: a 16-pixel line with
        // padding 2 gives 20-pixel rows. An undefined default style or layout makes this throw.
        int height = styles.Styles.get("default").getHeight()
            + 2 * styles.Styles.getLayout("default").getPaddingY();
        for (int i = 0; i < content.getEntryCount(); i++) {
            EntryItem entry = new EntryItem(index, split(new String(content.getEntry(i), "UTF-8")));
            place(entry, i, height);
            index.addItem(entry);
        }
        showIndex();
    }

    /** Lays an item out as row i, rows being height high and as wide as the screen. */
    private void place(Item item, int i, int height) {
        // Corners are inclusive, so row 2 at height 20 covers 40 to 59, and the right edge width -
        // 1 spans the full screen width.
        item.setBounds(0, i * height, screen.getWidth() - 1, (i + 1) * height - 1);
    }

    private static String[] split(String text) {
        Vector lines = new Vector();
        int start = 0;
        // Each newline ends a line, so "a\nb\n" gives {"a", "b"}: a trailing newline adds no empty
        // line.
        for (int end; (end = text.indexOf('\n', start)) >= 0; start = end + 1) {
            lines.addElement(text.substring(start, end));
        }
        if (start < text.length()) {
            lines.addElement(text.substring(start));
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    private void showIndex() {
        screen.setContents(index);
        screen.softKeys.leftKey.setCommand(open);
        screen.softKeys.rightKey.setCommand(exit);
    }

    private void showPage(EntryItem entry) {
        Page page = new Page(back);
        String[] lines = entry.getLines();
        // Page rows use the ayah style's height with the page layout's padding.
        int height = styles.Styles.get("ayah").getHeight()
            + 2 * styles.Styles.getLayout("page").getPaddingY();
        for (int i = 0; i < lines.length; i++) {
            LineItem line = new LineItem(i, lines[i]);
            place(line, i, height);
            page.addItem(line);
        }
        screen.setContents(page);
        // With no left command, Open cannot arrive while a page is shown.
        screen.softKeys.leftKey.setCommand(null);
        screen.softKeys.rightKey.setCommand(back);
    }

    public void handleCommand(Command command) {
        // With no selected EntryItem, Open does nothing.
        if (command == open && index.getSelectedItem() instanceof EntryItem) {
            showPage((EntryItem)index.getSelectedItem());
        } else if (command == back) {
            showIndex();
        } else if (command == exit) {
            PersiaMidlet.getInstance().exit();
        }
    }
}
