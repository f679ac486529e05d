/*
 * The main screen: shows the Controller's contents above the soft key bar and hands the commands
 * of its keys to the Controller.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

import widgets.Item;
import widgets.SoftKeyBar;

public final class MainScreen extends widgets.Screen {
    private static MainScreen instance;

    public final SoftKeyBar softKeys = new SoftKeyBar();
    private Controller controller;

    public static MainScreen getInstance() {
        if (instance == null) {
            instance = new MainScreen();
        }
        return instance;
    }

    private MainScreen() {
        setBackground(painters.SolidPainter.create(0xFFFFFF));
    }

    public void setController(Controller controller) {
        this.controller = controller;
    }

    public void setFullScreen(boolean fullScreen) {
        setFullScreenMode(fullScreen);
    }

    /** Hands a command, from the soft keys or an item, to the Controller. */
    public void handleCommand(Item source, Command command) {
        if (controller != null && command != null) {
            controller.handleCommand(command);
        }
    }

    protected int getBarHeight() {
        return SoftKeyBar.getHeight();
    }

    protected void paint(Graphics g) {
        super.paint(g);
        softKeys.paint(g, getHeight() - getBarHeight(), getWidth());
    }
}
