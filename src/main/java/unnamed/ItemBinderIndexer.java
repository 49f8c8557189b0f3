/*
 * Picks which binder in a fixed ItemBinder array handles an item. The registry names a class for
 * the position and item, and indexOfBinder returns the index of the binder whose runtime class is
 * exactly that class. The of factory just wraps the constructor, and the array is stored as given.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.core.widget.multitype.ItemBinder;

import java.util.Arrays;

public final class ItemBinderIndexer<T> implements ItemLinker<T> {

    @NonNull
    public final ItemViewTypeFactory<T> registry;

    @NonNull
    public final ItemBinder<T, ?>[] binders;

    public ItemBinderIndexer(@NonNull ItemViewTypeFactory<T> registry,
                             @NonNull ItemBinder<T, ?>[] binders) {
        this.registry = registry;
        this.binders = binders;
    }

    @NonNull
    public static <T> ItemBinderIndexer<T> of(@NonNull ItemViewTypeFactory<T> registry,
                                              @NonNull ItemBinder<T, ?>[] binders) {
        return new ItemBinderIndexer<>(registry, binders);
    }

    @Override
    public int indexOfBinder(final int position, @NonNull final T t) {
        Class viewClass = registry.getItemViewClass(position, t);
        for (int i = 0, n = binders.length; i < n; i++) {
            // Exact class equality, so a subclass of the requested class does not match. With
            // duplicate classes the lowest index wins: classes [A, B, A] with request A give 0.
            if (binders[i].getClass().equals(viewClass)) {
                return i;
            }
        }
        // No match throws IndexOutOfBoundsException naming the class and listing the binders,
        // rather than returning -1.
        throw new IndexOutOfBoundsException(String.format("%s is out of your registered binders'(%s) bounds.",
                viewClass.getName(), Arrays.toString(binders)));
    }
}
