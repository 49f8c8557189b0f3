/*
 * Walks a long array from front to back as a Kotlin LongIterator, with index holding the next
 * position to read.
 */
package unnamed;

import kotlin.collections.LongIterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LongArrayIterator extends LongIterator {
    public int index;
    @NotNull
    public final long[] array;

    public LongArrayIterator(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public long nextLong() {
        try {
            long[] jArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return jArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was already moved past the end, so it is stepped back; with a 2-element
            // array, a third call leaves index at 2 and throws NoSuchElementException.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
