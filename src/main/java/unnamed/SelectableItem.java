/*
 * Mutable holder of a title with enabled, selected and visible flags. Every constructor except the
 * four-argument one sets enabled to true, and selected stays false unless it is passed.
 */
package unnamed;

public class SelectableItem {
    public boolean  enabled;
    public boolean  selected;
    public boolean  visible;
    public String title;

    public SelectableItem(boolean visible, String title) {
        this.enabled = true;
        this.title = title;
        this.visible = visible;
    }

    public SelectableItem(String title, boolean visible, boolean selected) {
        this.enabled = true;
        this.title = title;
        this.visible = visible;
        this.selected = selected;
    }

    /**
     * The only constructor that can leave enabled false.
     */
    public SelectableItem(String title, boolean visible, boolean selected, boolean enabled) {
        this.title = title;
        this.visible = visible;
        this.selected = selected;
        this.enabled = enabled;
    }

    public SelectableItem() {
        this.enabled = true;
    }
}
