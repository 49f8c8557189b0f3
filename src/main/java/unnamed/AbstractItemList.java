/*
 * Base ItemList keeping entries in one mutable list; getItems returns that same list, so callers
 * see and make changes through it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractItemList implements ItemList {
    public final List<LabeledEntry> items = new ArrayList<>();

    @Override
    public List<LabeledEntry> getItems() {
        return this.items;
    }

    public void addItem(LabeledEntry labeledEntry) {
        this.items.add(labeledEntry);
    }
}
