/*
 * Declares an indexed, bindable collection of items: current index, count, lookup of an item's
 * index, binding an item at a position, and holder creation and access.
 */
package unnamed;

public interface Slots<T>{
    int getIndex();

    int getCount();

    int indexOf(T t);

    void setIndex(int i);

    void setState(int i);

    void bind(T t, int i);

    ViewHolder2 getHolder();

    ViewHolder2 createHolder(T t);
}
