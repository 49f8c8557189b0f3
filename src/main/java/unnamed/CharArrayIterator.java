/*
 * Walks a char array from front to back as a Kotlin CharIterator, tracking the next read position
 * in the public index field.
 */
package unnamed;

import kotlin.collections.CharIterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CharArrayIterator extends CharIterator {

    public CharArrayIterator(@NonNull char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @NonNull
    public final char[] array;

    public int index;

    @Override
    public char nextChar() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the post-increment so a failed call leaves index at array.length and hasNext
            // stays false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
