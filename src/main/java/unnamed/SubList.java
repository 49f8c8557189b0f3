package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Window onto a backing list. It is empty until setRange is called, and reads go through to the
 * backing list.
 */
public final class SubList<E> extends AbstractList<E> implements RandomAccess {
    public final void setRange(int fromIndex, int toIndex) {
        // toIndex is exclusive: setRange(2, 5) gives length 3 over backing indexes 2..4.
        AbstractList.Companion.checkRangeIndexes(fromIndex, toIndex, this.list.size());
        this.offset = fromIndex;
        this.length = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return this.length;
    }

    @Override
    public E get(int index) {
        AbstractList.Companion.checkElementIndex(index, this.length);
        return this.list.get(this.offset + index);
    }

    @NotNull2
    public final List<E> list;
    public int offset;
    public int length;

    public SubList(@NotNull2 List<? extends E> list) {
        super();

        Intrinsics2.checkNotNullParameter(list, "list");
        this.list = (List<E>) list;
    }
}
