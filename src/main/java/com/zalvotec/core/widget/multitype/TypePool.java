package com.zalvotec.core.widget.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The registrations of a {@link MultiTypeAdapter}: item class, binder and the linker that picks among the
 * binders of one class. The view type of an item is the index of its binder here.
 */
public class TypePool {
    final List<Class<?>> classes = new ArrayList<>();
    final List<MultiTypeBinder<?, ?>> binders = new ArrayList<>();
    final List<Linker<?>> linkers = new ArrayList<>();

    /** Picks one of the binders registered for an item class; null means the only one. */
    interface Linker<T> {
        int index(int position, @NonNull T item);
    }

    void register(Class<?> clazz, MultiTypeBinder<?, ?> binder, Linker<?> linker) {
        classes.add(clazz);
        binders.add(binder);
        linkers.add(linker);
    }

    void unregister(Class<?> clazz) {
        for (int i = classes.size() - 1; i >= 0; i--) {
            if (classes.get(i).equals(clazz)) {
                classes.remove(i);
                binders.remove(i);
                linkers.remove(i);
            }
        }
    }

    @NonNull
    public MultiTypeBinder<?, ?> getItemViewBinder(int index) {
        return binders.get(index);
    }

    int firstIndexOf(@NonNull Class<?> clazz) {
        int index = classes.indexOf(clazz);
        if (index != -1) {
            return index;
        }
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }
}
