/*
 * Holds up to capacity spread arguments in slot order and merges them with a plain source array. A
 * null slot stands for the one source element at the same index, and a filled slot stands for a
 * whole spread of getSpreadSize elements. computeSize gives the merged length, and spreadInto
 * writes the merged elements into a result array. add fills the slot at the current size and then
 * advances size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class BaseArrayBuffer<T> {
    public final int capacity;
    public int size;
    @NotNull
    public final T[] values;

    public BaseArrayBuffer(int capacity) {
        this.capacity = capacity;
        this.values = (T[]) new Object[capacity];
    }

    /**
     * Element count of one spread. computeSize and spreadInto both use it, so it must match the
     * length that is actually copied from the spread.
     */
    public abstract int getSpreadSize(@NotNull T spread);

    public final int getSize() {
        return this.size;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void add(@NotNull T spreadArgument) {
        Intrinsics.checkNotNullParameter(spreadArgument, "spreadArgument");
        T[] array = this.values;
        int index = this.size;
        this.size = index + 1;
        array[index] = spreadArgument;
    }

    public final int computeSize() {
        int total = 0;
        int lastIndex = this.capacity - 1;
        int index = 0;
        if (0 <= lastIndex) {
            while (true) {
                // Example: capacity 3 with only slot 1 holding a spread of size 2 gives 1 + 2 + 1
                // = 4.
                total += this.values[index] != null ? getSpreadSize(this.values[index]) : 1;
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return total;
    }

    @NotNull
    public final T spreadInto(@NotNull T values, @NotNull T result) {
        int offset;
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(result, "result");
        int dstIndex = 0;
        int srcIndex = 0;
        int lastIndex = this.capacity - 1;
        if (0 <= lastIndex) {
            int index = 0;
            while (true) {
                if (this.values[index] != null) {
                    // srcIndex is the first source index not yet copied, so the plain run before
                    // this spread is copied first. In the capacity-3 case, slot 1 copies values[0]
                    // to result[0] and then the spread to result[1..2], leaving dstIndex 3 and
                    // srcIndex 2.
                    if (srcIndex < index) {
                        int count = index - srcIndex;
                        System.arraycopy(values, srcIndex, result, dstIndex, count);
                        offset = dstIndex + count;
                    } else {
                        offset = dstIndex;
                    }
                    int spreadSize = getSpreadSize(this.values[index]);
                    System.arraycopy(this.values[index], 0, result, offset, spreadSize);
                    dstIndex = offset + spreadSize;
                    srcIndex = index + 1;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Copies the source elements after the last spread, here values[2] to result[3]. With no
        // spreads it copies the whole source.
        if (srcIndex < this.capacity) {
            System.arraycopy(values, srcIndex, result, dstIndex, this.capacity - srcIndex);
        }
        return result;
    }

    public static void noOp() {
    }
}
