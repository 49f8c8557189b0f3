package unnamed;

import kotlin.SinceKotlin;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.collections.ArraysKt;
import kotlin.jvm.JvmInline;

/**
 * An array of unsigned long values.
 * The underlying storage is a long array, but it is represented as an array of unsigned values.
 */
@kotlin.ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
@JvmInline
public final class ULongArray implements Collection, KMappedMarker {
    /**
     * The underlying storage for this array.
     */
    @NonNull
    public final long[] storage;

    /**
     * Returns the size of the array.
     */
    public int getSize() {
        return sizeOf(this.storage);
    }

    /**
     * Returns `true` if this array is empty, `false` otherwise.
     */
    @Override
    public boolean isEmpty() {
        return isEmptyStorage(this.storage);
    }

    /**
     * Checks if the specified element is contained in this array.
     */
    public boolean containsLong(long element) {
        return containsValue(this.storage, element);
    }

    /**
     * Returns an iterator over the elements of this array.
     */
    @Override
    @NonNull
    public Iterator<Strings> iterator() {
        return iteratorOf(this.storage);
    }

    @Override
    public final boolean contains(Object element) {
        // Only Strings elements can match. A plain Long returns false.
        if (!(element instanceof Strings)) return false;
        return containsLong(((Strings) element).unbox());
    }

    @Override
    public boolean containsAll(@NonNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllIn(this.storage, elements);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another ULongArray. A raw long[] returns false.
        return equalsImpl(storage, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(storage);
    }

    @Override
    public String toString() {
        return toStringImpl(storage);
    }

    @Override
    public int size() {
        return getSize();
    }

    /**
     * All Collection mutators throw. Contents can still change through setElement or the array
     * from getStorage.
     */
    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addLong(long element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The storage of the array.
     */
    public final long[] getStorage() {
        return this.storage;
    }

    @kotlin.PublishedApi
    public ULongArray(long[] storage) {
        // Keeps the caller's array without copying, so later writes to it show through.
        this.storage = storage;
    }

    /**
     * Wraps the given storage into a new array instance.
     */
    public static final ULongArray box(long[] storage) {
        return new ULongArray(storage);
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    /**
     * Creates a new array of the specified size, with all elements initialized to zero.
     */
    @NonNull
    public static long[] allocate(int size) {
        // New elements are all zero. A negative size throws NegativeArraySizeException.
        return requireStorage(new long[size]);
    }

    @kotlin.PublishedApi
    @NonNull
    public static long[] requireStorage(@NonNull long[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    /**
     * Checks if the specified element is contained in this array.
     */
    public static boolean containsValue(long[] storage, long element) {
        return ArraysKt.contains(storage, element);
    }

    /**
     * Checks if all elements in the specified collection are contained in this collection.
     */
    public static boolean containsAllIn(long[] storage, @NonNull Collection<Strings> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable<?> iterable = elements;
        // An empty collection gives true even when storage is empty.
        if (((Collection<?>) iterable).isEmpty()) {
            return true;
        }
        Iterator<?> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Any element that is not Strings, or is missing, gives false.
            if (!((element instanceof Strings) && ArraysKt.contains(storage, ((Strings) element).unbox()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the element at the given index in the array.
     */
    public static final long getElement(long[] storage, int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
        return Strings.constructorImpl(storage[index]);
    }

    /**
     * Returns `true` if the other object is an array of this type wrapping an equal storage.
     */
    public static boolean equalsImpl(long[] storage, Object other) {
        if (!(other instanceof ULongArray)) return false;
        if (!Intrinsics.areEqual(storage, ((ULongArray) other).getStorage())) return false;
        return true;
    }

    /**
     * Compares two storages for equality.
     */
    public static final boolean equalsStorage(long[] storage, long[] other) {
        return Intrinsics.areEqual(storage, other);
    }

    /**
     * Returns the size of the array.
     */
    public static int sizeOf(long[] storage) {
        return storage.length;
    }

    @kotlin.PublishedApi
    public static void init() {
    }

    /**
     * Returns an iterator over the elements of this array.
     */
    @NonNull
    public static Iterator<Strings> iteratorOf(long[] storage) {
        return new ULongArrayIterator(storage);
    }

    /**
     * Sets the element at the given index in the array to the given value.
     */
    public static final void setElement(long[] storage, int index, long value) {
        storage[index] = value;
    }

    /**
     * Returns a string representation of the object.
     */
    public static String toStringImpl(long[] storage) {
        // Prints signed values: storage {1, -1} gives "ULongArray(storage=[1, -1])".
        return "ULongArray(storage=" + Arrays.toString(storage) + ')';
    }

    /**
     * Returns a hash code value for the object.
     */
    public static int hashCodeImpl(long[] storage) {
        // Hashes the contents, so two arrays with the same values hash the same.
        return Arrays.hashCode(storage);
    }

    /**
     * Returns `true` if this array is empty, `false` otherwise.
     */
    public static boolean isEmptyStorage(long[] storage) {
        return storage.length == 0;
    }

    /**
     * Walks storage from index 0. Removal is not supported.
     */
    public static final class ULongArrayIterator implements Iterator, KMappedMarker {
        @NonNull
        public final long[] storage;
        /**
         * The index of the next element.
         */
        public int index;

        public ULongArrayIterator(@NonNull long[] storage) {
            Intrinsics.checkNotNullParameter(storage, "storage");
            this.storage = storage;
        }

        /**
         * Returns the next element in the iteration without boxing.
         */
        public long nextLong() {
            int i = index;
            long[] array = storage;
            // Past the end, throws with the index as the message. For length 2, the third call
            // gives "2".
            if (i >= array.length) {
                throw new NoSuchElementException(String.valueOf(index));
            }
            index = i + 1;
            return Strings.constructorImpl(array[i]);
        }

        @Override
        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public Object next() {
            // Boxes each value. Use nextLong to avoid the allocation.
            return Strings.box(nextLong());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

    }
}
