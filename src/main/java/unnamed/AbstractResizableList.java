package unnamed;

import kotlin.SinceKotlin;
import java.util.AbstractList;
import java.util.List;

/**
 * Base for a resizable list. Subclasses supply the size through getSize and
 * removal through removeAt, as well as add and set.
 */
@SinceKotlin(version = "1.1")
public abstract class AbstractResizableList<E> extends AbstractList<E> implements List<E>, MutableList {

    /**
     * The size of this collection.
     */
    public abstract int getSize();
    /**
     * Removes an element at the given index from the list.
     *
     * @return the element that has been removed.
     */
    public abstract E removeAt(int index);

    /**
     * remove and size are final and delegate to the abstract methods, so subclasses change these
     * behaviors only through removeAt and getSize.
     */
    @Override
    public final E remove(int index) { return removeAt(index); }
    @Override
    public final int size() { return getSize(); }
    /**
     * set and add are redeclared abstract so every subclass must implement them, instead of
     * inheriting the AbstractList versions that throw UnsupportedOperationException.
     */
    @Override
    public abstract E set(int index, E element);
    @Override
    public abstract void add(int index, E element);
}
