/*
 * Iterates a byte array front to back as a Kotlin ByteIterator; index is the position of the next
 * byte, and the array is held by reference.
 */
package unnamed;

import kotlin.collections.ByteIterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ByteArrayIterator extends ByteIterator {

    @NonNull
    public final byte[] array;
    public int index;

    public ByteArrayIterator(@NonNull  byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public byte nextByte() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the post-increment so index stays at array.length, and reports exhaustion as
            // NoSuchElementException.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
