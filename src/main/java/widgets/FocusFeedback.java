/*
 * Lets the user see that the selection moved, by repainting the shown screen.
 */
package widgets;

public final class FocusFeedback {
    public static void selectionMoved() {
        Screen.repaintShown();
    }
}
