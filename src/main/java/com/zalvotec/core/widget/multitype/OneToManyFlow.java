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
    private ItemViewBinder<T, ?>[] binders;

    OneToManyFlow(MultiTypeAdapter adapter, Class<T> clazz) {
        this.adapter = adapter;
        this.clazz = clazz;
    }

    @SafeVarargs
    @NonNull
    public final OneToManyFlow<T> to(@NonNull ItemViewBinder<T, ?>... binders) {
        this.binders = binders;
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final OneToManyFlow<T> a(@NonNull ItemViewBinder... binders) {
        return to(binders);
    }

    @SuppressWarnings("unchecked")
    public void withLinker(@NonNull final ItemViewTypeFactory<?> selector) {
        final ItemViewTypeFactory<T> factory = (ItemViewTypeFactory<T>) selector;
        final ItemViewBinder<T, ?>[] registered = binders;
        TypePool.Linker<T> linker = new TypePool.Linker<T>() {
            @Override
            public int index(int position, @NonNull T item) {
                Class<?> binderClass = factory.getItemViewClass(position, item);
                for (int i = 0; i < registered.length; i++) {
                    if (registered[i].getClass().equals(binderClass)) {
                        return i;
                    }
                }
                throw new IndexOutOfBoundsException(binderClass.getName() + " is not among the registered binders");
            }
        };
        for (ItemViewBinder<T, ?> binder : registered) {
            adapter.register(clazz, binder, linker);
        }
    }

    public void c(@NonNull ItemViewTypeFactory<?> factory) {
        withLinker(factory);
    }
}
