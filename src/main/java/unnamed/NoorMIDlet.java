/*
 * Starts the application. startApp shows a splash screen with a progress bar, then loads
 * resources, styles, fonts and icons. It wires Controller and MainScreen together, loads content,
 * releases the archives and shows MainScreen with this MIDlet as key handler. The three
 * size-dependent archives are chosen from the smaller screen side and located through
 * getDataPath. The static progressBar is shared with setProgress, which becomes a no-op once
 * startup clears it, and any startup exception goes to PersiaMidlet.reportError.
 */
package unnamed;

import java.io.IOException;

import persiasoft.microedition.midlet.PersiaMidlet;

import widgets.BackNavigable;
import widgets.Item;
import widgets.MessageBox;
import widgets.Panel;
import widgets.ProgressBar;

public class NoorMIDlet extends PersiaMidlet implements events.KeyHandler {
    /**
     * Non-null only while startApp runs; setProgress checks for null.
     */
    private static ProgressBar progressBar;

    public void startApp() {
        try {

            // The splash Screen is shown before any loading so the progress bar stays visible
            // throughout.
            widgets.Screen shell = new widgets.Screen();
            shell.setBackground(painters.SolidPainter.create(gfx.Colors.rgb(169, 174, 170)));
            shell.show();
            
            widgets.ContentPane contents = shell.getContents();

            int w = shell.getWidth();
            int h = shell.getHeight();
            // shortSide holds the smaller side: a 240 by 320 screen gives 240 and file 28, while 360
            // by 640 gives 360 and file 30.
            int shortSide = Math.min(w, h);
            int fileNumber = (shortSide >= 350) ? 30 : (shortSide >= 250) ? 29 : 28;
            // getDataPath(28) yields /files/dat0028.psd; entries 0, 1 and 2 of this archive
            // supply the splash background, the progress image and the end resource.
            archive.Archive splashArchive = new archive.Archive(
                new archive.ResourceFile(getDataPath(fileNumber)));

            gfx.Resources.register("splashBG",
                painters.ImagePainter.create(new gfx.Bitmap(splashArchive.getEntry(0)),
                    gfx.Colors.BAR, 20));

            gfx.Bitmap progressImage = new gfx.Bitmap(splashArchive.getEntry(1));
            gfx.Dimension size = progressImage.getSize();
            Item bgSplash = new Item();
            bgSplash.setAnchors(1, 2, 1, 2);
            // The splash item and the progress bar share anchors and bounds, so the bar lies over
            // the splash background.
            bgSplash.setBounds(-size.getWidth(false), -size.getHeight(false),
                size.getWidth(false) - 1,
                size.getHeight(false) - 1);
            bgSplash.setBackground(gfx.Resources.get("splashBG"));
            contents.addItem(bgSplash);

            // The bar draws from the entry-1 image; with a maximum of 100, setProgress values act
            // as percentages.
            progressBar = new ProgressBar(null, painters.ImagePainter
                .fromBitmap(progressImage), 0);
            progressBar.setMaximum(100);
            progressBar.setAlignment((byte)1);
            progressBar.setAnchors(1, 2, 1, 2);
            progressBar.setBounds(-size.getWidth(false), -size.getHeight(false),
                size.getWidth(false) - 1,
                size.getHeight(false) - 1);
            contents.addItem(progressBar);

            setProgress(2);

            gfx.Resources.register("end",
                painters.ImagePainter.create(new gfx.Bitmap(splashArchive
                    .getEntry(2)),
                    0xFFFFFF, 3));

            // getInstance runs only for its effect, reading the settings; the result is discarded.
            Settings.getInstance();
            // The same thresholds choose file 37, 36 or 35; this archive stays open because icons
            // are read from it later.
            fileNumber = (shortSide >= 350) ? 37 : (shortSide >= 250) ? 36 : 35;
            final archive.Archive themeArchive = new archive.Archive(
                new archive.ResourceFile(getDataPath(fileNumber)));
            setProgress(5);

            // Initialize Theme fonts, drawables.
            gfx.Resources.getInstance().loadTheme(getDataPath(39),
                themeArchive);
            setProgress(7);

            Panel.setScrollThumb(gfx.Resources.get("scroll_thumb").getImage());
            setProgress(10);

            // Theme Styles
            styles.Styles.defineLayout("default",
                true, (byte)8, (short)3, (short)3, (short)0);

            styles.Styles.defineLayout("title",
                true, (byte)4, (short)3, (short)3, (short)5);

            styles.Styles.defineLayout("page",
                true, (byte)4, (short)3, (short)3, (short)5);
            
            setProgress(13);

            styles.Styles.defineLayout("left",
                false, (byte)8, (short)3, (short)3, (short)0);

            styles.Styles.defineDirection("biDirectional",
                new styles.DirectionStyle(Settings.resolveDirection(Settings.getInstance().textDirection), (short)5));
            
            setProgress(16);

            styles.Styles.defineFont("default", Settings.getInstance().normalFont, gfx.Colors.TEXT, 0xFFFFFF, (short)0);

            styles.Styles.defineFont("dialog", Settings.getInstance().normalFont, gfx.Colors.TEXT, 0xFFFFFF, (short)0);
            
            setProgress(20);

            styles.Styles.defineFont("menubar", Settings.getInstance().normalFont, gfx.Colors.BAR, 0xFFFFFF, (short)-2);

            styles.Styles.defineFont("menu", Settings.getInstance().smallFont, gfx.Colors.TEXT, 0xFFFFFF, (short)-2);
            
            setProgress(23);

            styles.Styles.defineFont("setting", Settings.getInstance().normalFont, gfx.Colors.TEXT, 0xFFFFFF, (short)-2);

            styles.Styles.defineFont("edit", Settings.getInstance().normalFont, gfx.Colors.TEXT, 0xFFFFFF, (short)-4);
            
            setProgress(26);

            styles.Styles.defineFont("titlebar", Settings.getInstance().smallFont, gfx.Colors.BAR, 0xFFFFFF, (short)0);

            styles.Styles.defineFont("small", Settings.getInstance().smallFont, gfx.Colors.TEXT, 0xFFFFFF, (short)0);
            
            setProgress(29);

            styles.Styles.defineFont("ayah", Settings.getInstance().normalFont, gfx.Colors.ACCENT, 0xFFFFFF, (short)0);
            
            setProgress(32);

            styles.Styles.defineFont("page", Settings.getInstance().smallFont, gfx.Colors.TEXT, 0xFFFFFF, (short)0);
            
            setProgress(35);

            styles.Styles.defineFont("header", Settings.getInstance().normalFont, gfx.Colors.HEADING, 0xFFFFFF, (short)0);
            
            setProgress(38);

            styles.Styles.defineFont("lfnt", Settings.getInstance().normalFont, gfx.Colors.HEADING, 0xFFFFFF, (short)-6);
            
            setProgress(41);

            // MessageBox takes the dialog font style, so this must follow that defineFont call.
            MessageBox.setStyle(
                styles.Styles.get("dialog"), "message_bg");

            // Resource Loading
            fonts.FontRegistry.register("numeric",
                new fonts.NumericFont());
            
            setProgress(45);

            boolean isNokia = false;
            // The platform string is lower-cased so the substring test ignores case; a match picks
            // font files 12 and 13, any other platform 10 and 11.
            String platform = System.getProperty("microedition.platform");
            if (platform.toLowerCase().indexOf("nokia") >= 0) {
                isNokia = true;
            }

            if (isNokia) {
                fonts.FontRegistry.register("farsi",
                    new fonts.FileFont(getDataPath(12)));
                setProgress(50);
                fonts.FontRegistry.register("english",
                    new fonts.FileFont(getDataPath(13)));
                setProgress(55);
            } else {
                fonts.FontRegistry.register("farsi",
                    new fonts.FileFont(getDataPath(10)));
                setProgress(50);
                fonts.FontRegistry.register("english",
                    new fonts.FileFont(getDataPath(11)));
                setProgress(55);
            }

            
            
            System.gc();

            setProgress(60);

            // These consecutive calls only step the bar forward; no work runs between them.
            setProgress(63);
            setProgress(66);
            setProgress(68);
            setProgress(72);

            setProgress(76);

            // Icons come from entries 4, 5 and 6 of the theme archive, which must still be
            // open.
            IconSet.getInstance().setIcons(new gfx.Bitmap(themeArchive.getEntry(4)),
                new gfx.Bitmap(themeArchive.getEntry(5)),
                new gfx.Bitmap(themeArchive.getEntry(6)));

            // Controller and MainScreen are linked both ways before content is loaded into the
            // Controller.
            Controller.getInstance().setScreen(MainScreen.getInstance());
            MainScreen.getInstance().setController(Controller.getInstance());
            setProgress(78);
            MainScreen.getInstance().setFullScreen(true);

            // Same thresholds again, choosing file 33, 32 or 31 for the content archive.
            if (shortSide >= 350) {
                fileNumber = 33;
            } else if (shortSide >= 250) {
                fileNumber = 32;
            } else {
                fileNumber = 31;
            }
            setProgress(80);
            final archive.Archive contentArchive = new archive.Archive(
                new archive.ResourceFile(getDataPath(fileNumber)));
            Controller.getInstance().loadContent(contentArchive);
            setProgress(92);

            // Launch client

            contentArchive.release();
            // Each archive is released and then closed. IOException from close is ignored, so one
            // failing close does not stop the others or startup.
            try {
                contentArchive.close();
            } catch (IOException io) {
            }
            themeArchive.release();
            try {
                themeArchive.close();
            } catch (IOException io) {
            }
            splashArchive.release();
            try {
                splashArchive.close();
            } catch (IOException io) {
            }

            // A collection is requested after the archives are released, then a 200 ms pause
            // precedes showing MainScreen.
            System.gc();
            Thread.sleep(200);
            MainScreen.getInstance().show();
            // This MIDlet becomes MainScreen's key handler only after the screen is shown.
            MainScreen.getInstance().setKeyHandler(this);

            // Clearing the bar turns later setProgress calls into no-ops and drops the splash
            // reference.
            progressBar = null;
        } catch (Exception e) {
            // A failure anywhere above skips the remaining steps and is reported under this class
            // name.
            PersiaMidlet.reportError(getClass().getName(), e);
        }
    }

    public static void setProgress(int p) {
        // Ignored when no bar exists, before startApp creates it or after it is cleared.
        if (progressBar != null) {
            progressBar.setPosition(p);
        }
    }

    public static String getDataPath(int fileNumber) {
        String digits = Integer.toString(fileNumber);
        // Pads to four digits: 39 becomes /files/dat0039.psd. A number longer than four characters
        // makes the end index negative and substring throws.
        String zeros = "0000".substring(0, 4 - digits.length());
        return "/files/dat" + zeros + digits + ".psd";
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean notify) {
    }

    public final void exit() {
        // destroyApp runs first because after notifyDestroyed the application manager treats the
        // MIDlet as destroyed and will not call destroyApp itself.
        destroyApp(false);
        notifyDestroyed();
    }

    public final boolean handleKeyEvent(final int keyCode) {

        // -6 and -7 fire the left and right soft-key commands and 8 the back command, only while
        // MainScreen is shown. These codes and -11 return true even when nothing ran; other codes
        // return false.
        switch (keyCode) {
        case -7: // soft key
            if (MainScreen.getInstance().isShown()) {
                MainScreen.getInstance().handleCommand(null,
                    MainScreen.getInstance().softKeys.rightKey.getCommand());
            }
            return true;
        case -6: // soft key
            if (MainScreen.getInstance().isShown()) {
                MainScreen.getInstance().handleCommand(null,
                    MainScreen.getInstance().softKeys.leftKey.getCommand());
            }
            return true;
        case 8: // back
            if (MainScreen.getInstance().isShown() &&
                MainScreen.getInstance().getContents() instanceof BackNavigable) {
                // Back works only when the current contents implement BackNavigable, which supply
                // the command.
                MainScreen.getInstance().handleCommand(null,
                    ((BackNavigable)MainScreen.getInstance().getContents()).getBackCommand());
            }
            return true;
        case -11:
            return true;
        }

        return false;
    }

    public final boolean handleKeyRelease(final int keyCode) {
        // Key releases are never consumed.
        return false;
    }

}
