/*
 * The list that fills a Screen and holds what it shows.
 */
package widgets;

public class ContentPane extends ItemList {
}
