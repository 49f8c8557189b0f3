/*
 * A NamedStrategy that is always disabled and creates no strategy, returning null.
 */
package unnamed;

public class PlaceholderItem extends NamedStrategy {

    public PlaceholderItem(String name) {
        super(name);
    }

    @Override
    public LabeledEntry createStrategy() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
