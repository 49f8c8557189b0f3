/*
 * Mutable bean with count, title, enabled and label properties, each with a plain getter and
 * setter, on top of BaseBean2.
 */
package unnamed;

public class ValueHolder5 extends BaseBean2 {
    public int count;
    public String title;
    public boolean enabled;
    public String label;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
