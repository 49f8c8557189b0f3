package unnamed;

import java.util.List;

/**
 * A list of labeled entries (AbstractItemList holds one).
 */
public interface ItemList {
    List<LabeledEntry> getItems();
}
