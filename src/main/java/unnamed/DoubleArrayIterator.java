/*
 * Walks a double array front to back for Kotlin's primitive double iteration. hasNext compares the
 * public index cursor against the array length, and nextDouble reads the element at the cursor and
 * then advances it.
 */
package unnamed;

import kotlin.collections.DoubleIterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIterator extends DoubleIterator {
    @NotNull
    public final double[] values;

    public int index;

    public DoubleArrayIterator(@NotNull double[] values) {
        super();
        this.values = values;
    }

    @Override
    public double nextDouble() {
        try {
            double[] array = this.values;
            int current = this.index;
            this.index = current + 1;
            return array[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the increment so that a failed read leaves the cursor at the length, then
            // report exhaustion the way iterators do.
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.values.length;
    }
}
