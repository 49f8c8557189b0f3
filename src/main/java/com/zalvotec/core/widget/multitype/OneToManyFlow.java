/*
 * Collects the binders for one item class through to or a, then registers each with the adapter in
 * withLinker, all under that class and sharing one linker. For each item, the linker asks the
 * factory for a binder class and returns that binder's position in the array. The adapter adds
 * this offset to the class's first pool index. Nothing reaches the adapter until withLinker or c
 * runs.
 */
package com.zalvotec.core.widget.multitype;

import androidx.annotation.NonNull;

import unnamed.ItemViewTypeFactory;

/**
 * register(Class).to(binders...).withLinker(factory): several binders for one item class, the factory
 * choosing the binder class per item.
 */
public class OneToManyFlow<T> {
    private final MultiTypeAdapter adapter;
    private final Class<T> clazz;
    private MultiTypeBinder<?, ?>[] binders;

    OneToManyFlow(MultiTypeAdapter adapter, Class<T> clazz) {
        this.adapter = adapter;
        this.clazz = clazz;
    }

    /** The binders, all of them {@link MultiTypeBinder}s for T. */
    @NonNull
    public final OneToManyFlow<T> to(@NonNull Register... binders) {
        // Each element is cast to MultiTypeBinder, so an element of any other type fails here with
        // a ClassCastException.
        this.binders = new MultiTypeBinder<?, ?>[binders.length];
        for (int i = 0; i < binders.length; i++) {
            this.binders[i] = (MultiTypeBinder<?, ?>) binders[i];
        }
        return this;
    }

    @NonNull
    public final OneToManyFlow<T> a(@NonNull a... binders) {
        this.binders = new MultiTypeBinder<?, ?>[binders.length];
        for (int i = 0; i < binders.length; i++) {
            this.binders[i] = (MultiTypeBinder<?, ?>) binders[i];
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public void withLinker(@NonNull final ItemViewTypeFactory<?> selector) {
        final ItemViewTypeFactory<T> factory = (ItemViewTypeFactory<T>) selector;
        // The array is captured now, so a later call to to or a does not change this linker's
        // choices.
        final MultiTypeBinder<?, ?>[] registered = binders;
        TypePool.Linker<T> linker = new TypePool.Linker<T>() {
            @Override
            public int index(int position, @NonNull T item) {
                Class<?> binderClass = factory.getItemViewClass(position, item);
                for (int i = 0; i < registered.length; i++) {
                    // Classes must match exactly, so a subclass of a listed binder does not match.
                    // When two binders share a class, the first one wins.
                    if (registered[i].getClass().equals(binderClass)) {
                        return i;
                    }
                }
                throw new IndexOutOfBoundsException(binderClass.getName() + " is not among the registered binders");
            }
        };
        // Registering in array order keeps offset i pointing at the i-th binder passed to to.
        for (MultiTypeBinder<?, ?> binder : registered) {
            adapter.register(clazz, binder, linker);
        }
    }

    public void c(@NonNull ItemViewTypeFactory<?> factory) {
        withLinker(factory);
    }
}
