/*
 * Immutable pair of an int index and a value, with Kotlin data-class style components, copy,
 * string form, equality and hashing over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public final int getIndex() {
        return this.index;
    }

    public final T getValue() {
        return this.value;
    }

    /**
     * Bit 1 of mask keeps source.index and bit 2 keeps source.value; for example, mask 1 gives
     * copy(source.index, value). marker is not read.
     */
    public static IndexedValue copy$default(IndexedValue source, int index, Object value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            index = source.index;
        }

        if ((mask & 2) != 0) {
            value = source.value;
        }

        return source.copy(index, value);
    }

    public final int component1() {
        return this.index;
    }

    public final T component2() {
        return this.value;
    }

    @NotNull
    public final IndexedValue<T> copy(int index, T value) {
        return new IndexedValue<>(index, value);
    }

    @Override
    @NotNull
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        // hash = 31 * index + value hash, with 0 for a null value; index 2 with a null value gives
        // 62.
        int result = Integer.hashCode(this.index);
        int scaled = result * 31;
        Object current = this.value;
        return scaled + (current != null ? current.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal when it is the same reference, or another IndexedValue with the same index whose
        // values match through Intrinsics.areEqual, which counts two nulls as equal.
        if (this != other) {
            if (other instanceof IndexedValue) {
                IndexedValue that = (IndexedValue) other;
                if (this.index == that.index && Intrinsics.areEqual(this.value, that.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
