/*
 * A read-only window over a backing list: setRange picks the start and length, and get reads
 * through to the backing list at offset + index without copying.
 */
package unnamed;

import kotlin.collections.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SubList<E> extends AbstractList<E> implements RandomAccess {
    /**
     * Until setRange is called offset and length are 0, so the view is empty; setRange(1, 4) on a
     * 5-element list gives size 3 with get(0) reading element 1.
     */
    public final void setRange(int fromIndex, int toIndex) {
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

    @NotNull
    public final List<E> list;
    public int offset;
    public int length;

    public SubList(@NotNull List<? extends E> list) {
        super();

        Intrinsics.checkNotNullParameter(list, "list");
        this.list = (List<E>) list;
    }
}
