/*
 * Int buffer over a fixed int array sized at construction: add writes a value at slot size() after
 * ensureCapacity(size() + 1) on the base buffer, and toArray copies the first count() values out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class IntArrayList extends BaseArrayBuffer<int[]> {
    @NonNull
    public final int[] data;

    public IntArrayList(int capacity) {
        super(capacity);
        data = new int[capacity];
    }

    @Override
    public int sizeOf(@NonNull int[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    public final void add(int value) {
        int[] array = this.data;
        int n = this.size();
        this.ensureCapacity(n + 1);
        array[n] = value;
    }

    @NonNull
    public final int[] toArray() {
        int[] values = this.data;
        int size = this.count();
        // The result is a new array of exactly count() length; for example, a count of 3 gives a
        // three-element copy of data[0..2].
        return this.copyOf(values, new int[size]);
    }
}
