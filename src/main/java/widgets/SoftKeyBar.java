/*
 * The two soft keys along the bottom of a screen: each holds the command that its key fires, and
 * the bar draws their labels in the menubar style, the left key's at the left.
 */
package widgets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

import styles.Style;

public class SoftKeyBar {
    public final Key leftKey = new Key();
    public final Key rightKey = new Key();

    public static class Key {
        private Command command;

        public Command getCommand() {
            return command;
        }

        public void setCommand(Command command) {
            this.command = command;
        }
    }

    public static int getHeight() {
        return styles.Styles.get("menubar").getHeight() + 4;
    }

    public void paint(Graphics g, int y, int width) {
        Style style = styles.Styles.get("menubar");
        painters.Painter background = gfx.Resources.get("menubar_bg");
        if (background != null) {
            background.paint(g, 0, y, width, getHeight());
        }
        g.setColor(style.getBackground());
        g.drawLine(0, y, width, y);
        g.setColor(style.getColor());
        if (leftKey.command != null) {
            style.getFont().drawString(g, leftKey.command.getLabel(), 2, y + 2,
                Graphics.TOP | Graphics.LEFT);
        }
        if (rightKey.command != null) {
            style.getFont().drawString(g, rightKey.command.getLabel(), width - 2, y + 2,
                Graphics.TOP | Graphics.RIGHT);
        }
    }
}
