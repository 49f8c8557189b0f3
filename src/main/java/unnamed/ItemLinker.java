package unnamed;

import androidx.annotation.NonNull;

/**
 * Picks, for an item at a position, the index of the binder that shows it.
 */
public interface ItemLinker<T> {
    int indexOfBinder(int position, @NonNull T t);
}
