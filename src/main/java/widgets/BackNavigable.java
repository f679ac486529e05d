/*
 * Contents that the back key leaves through their own Back command.
 */
package widgets;

import javax.microedition.lcdui.Command;

public interface BackNavigable {
    Command getBackCommand();
}
