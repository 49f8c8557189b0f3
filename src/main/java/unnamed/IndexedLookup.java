/*
 * Index-based access to ImageLoader items, with a check for whether an index holds one.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface IndexedLookup {
    @NonNull
    ImageLoader getItem(int i);

    boolean hasItem(int i);
}
