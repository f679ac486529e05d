/*
 * A full-screen Canvas that shows a ContentPane over its background. Keys go first to the
 * KeyHandler, if one is set, and those it leaves go to the contents as game actions; pointer
 * presses and drags go to the contents in Canvas coordinates.
 */
package widgets;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import persiasoft.microedition.midlet.PersiaMidlet;

public class Screen extends Canvas {
    private ContentPane contents;
    private painters.Painter background;
    private events.KeyHandler keyHandler;

    public Screen() {
        setContents(new ContentPane());
    }

    /** Repaints the Screen that the display shows, if any. */
    public static void repaintShown() {
        Displayable shown = Display.getDisplay(PersiaMidlet.getInstance()).getCurrent();
        if (shown instanceof Canvas) {
            ((Canvas)shown).repaint();
        }
    }

    public void show() {
        Display.getDisplay(PersiaMidlet.getInstance()).setCurrent(this);
    }

    public ContentPane getContents() {
        return contents;
    }

    public void setContents(ContentPane contents) {
        if (this.contents != null && isShown()) {
            this.contents.hideNotify();
        }
        this.contents = contents;
        sizeChanged(getWidth(), getHeight());
        contents.activateItems();
        if (isShown()) {
            contents.showNotify();
        }
    }

    public void setBackground(painters.Painter background) {
        this.background = background;
    }

    public void setKeyHandler(events.KeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    /** The height kept free at the bottom, below the contents. */
    protected int getBarHeight() {
        return 0;
    }

    protected void sizeChanged(int w, int h) {
        contents.setBounds(0, 0, w - 1, h - getBarHeight() - 1);
        repaint();
    }

    protected void showNotify() {
        contents.showNotify();
    }

    protected void hideNotify() {
        contents.hideNotify();
    }

    protected void paint(Graphics g) {
        if (background != null) {
            background.paint(g, 0, 0, getWidth(), getHeight());
        }
        contents.draw(g, contents.getCanvasOrigin());
    }

    protected void keyPressed(int keyCode) {
        if (keyHandler == null || !keyHandler.handleKeyEvent(keyCode)) {
            contents.handleKey(getGameAction(keyCode));
        }
    }

    protected void keyReleased(int keyCode) {
        if (keyHandler != null) {
            keyHandler.handleKeyRelease(keyCode);
        }
    }

    protected void pointerPressed(int x, int y) {
        if (contents.findPointerTarget(x, y) != null) {
            contents.pressPointer(x, y);
        }
    }

    protected void pointerDragged(int x, int y) {
        contents.dragPointer(x, y);
    }
}
