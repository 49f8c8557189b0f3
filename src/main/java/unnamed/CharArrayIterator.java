package unnamed;

import java.util.NoSuchElementException;

public final class CharArrayIterator extends CharList {

    public CharArrayIterator(@NonNull2 char[] array) {
        Intrinsics.p(array, "array");
        this.array = array;
    }

    @NonNull2
    public final char[] array;

    public int index;

    @Override
    public char nextChar() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment, so after a failed read index stays at length and hasNext keeps
            // returning false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
