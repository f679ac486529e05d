/*
 * The contents that show one entry's lines; the back key leaves them through their Back command.
 */
package unnamed;

import javax.microedition.lcdui.Command;

public final class Page extends widgets.ContentPane implements widgets.BackNavigable {
    private final Command back;

    public Page(Command back) {
        this.back = back;
    }

    public Command getBackCommand() {
        return back;
    }
}
