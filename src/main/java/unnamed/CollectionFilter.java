/*
 * One method turns a FilterItem collection into a List of FilterItem.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CollectionFilter {
    List <FilterItem> filter(Collection <FilterItem> filterItems);
}
