/*
 * Wraps a byte array as a read-only Collection of UnsignedByte values, with the raw array as its
 * only state. Each instance method forwards to a static helper that takes the array, so the same
 * logic also works on a bare array. The Collection mutators all throw
 * UnsupportedOperationException, yet the array is shared rather than copied and the static setAt
 * writes to it directly, so the content can still change under the view. Iteration goes through
 * ByteIterator, which walks the array by index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.collections.ArraysKt;
import kotlin.SinceKotlin;

/**
 * This class represents an unboxed array of unsigned bytes as a read-only collection.
 */
@kotlin.jvm.JvmInline
@SourceDebugExtension("SMAP\nUByteArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UByteArray.kt\nkotlin/UByteArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 UByteArray.kt\nkotlin/UByteArray\n*L\n58#1:83,3\n*E\n")
@kotlin.ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public final class UnsignedByteList implements Collection, KMappedMarker {

    /**
     * This is the array given to the constructor, read live, so writes made through setAt or by
     * any other holder of the array show up in contains, iteration and toString.
     */
    @NonNull
    public final byte[] storage;

    public final byte[] getStorage() {
        return this.storage;
    }

    @kotlin.PublishedApi
    public UnsignedByteList(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only UnsignedByte arguments can match; any other type, or null, returns false without a
        // search.
        if (obj instanceof UnsignedByte) {
            return containsByte(((UnsignedByte)obj).unbox());
        }
        return false;
    }

    @Override
    public boolean containsAll(@NonNull Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return UnsignedByteList.containsAllImpl(this.storage, collection);
    }

    public boolean containsByte(byte element) {
        return UnsignedByteList.containsInArray(this.storage, element);
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual falls back to Object.equals, which for arrays compares identity, so
        // this is true only for another UnsignedByteList that wraps the very same array object.
        return UnsignedByteList.equalsImpl(this.storage, other);
    }

    @Override
    public int hashCode() {
        // Hashes the content, which agrees with equals because equal instances share one array.
        return UnsignedByteList.hashCodeOf(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return UnsignedByteList.isEmptyArray(this.storage);
    }

    @Override
    @NonNull
    public Iterator<UnsignedByte> iterator() {
        return UnsignedByteList.iteratorOf(this.storage);
    }

    @Override
    public boolean remove(Object element) {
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
    public int size() {
        // The size is the array length; no separate count is kept.
        return sizeImpl();
    }

    public int sizeImpl() {
        return UnsignedByteList.sizeOf(this.storage);
    }

    @Override
    public String toString() {
        return UnsignedByteList.toStringOf(this.storage);
    }

    @Override
    public Object[] toArray() {
        // Kotlin's collection-to-array helper walks this collection, so the elements come from
        // iterator() as boxed UnsignedByte values.
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public boolean addByte(byte element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final UnsignedByteList box(byte[] storage) {
        return new UnsignedByteList(storage);
    }

    @NonNull
    public static byte[] newStorage(int size) {
        // Returns a new zero-filled array; a negative size throws NegativeArraySizeException.
        return wrapStorage(new byte[size]);
    }

    @kotlin.PublishedApi
    @NonNull
    public static byte[] wrapStorage(@NonNull byte[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        // Returns the same array with no copy; the only effect is the null check.
        return storage;
    }

    public static boolean containsAllImpl(byte[] storage, @NonNull Collection<UnsignedByte> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable<UnsignedByte> elements = collection;
        // An empty collection yields true without a check.
        if (!((Collection)elements).isEmpty()) {
            for (Object element : elements) {
                // Stops at the first element that is not an UnsignedByte or not in the array. For
                // example, if the collection holds one UnsignedByte found in storage and then a
                // String, the result is false at the String.
                if (!(element instanceof UnsignedByte && UnsignedByteList.containsInArray(storage, ((UnsignedByte)element).unbox()))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean containsInArray(byte[] array, byte element) {
        // Linear search over the raw bytes.
        return ArraysKt.contains(array, element);
    }

    public static boolean equalsImpl(byte[] storage, Object other) {
        if (!(other instanceof UnsignedByteList)) {
            return false;
        }
        return Intrinsics.areEqual(storage, ((UnsignedByteList)other).getStorage());
    }

    public static final boolean equalsStorage(byte[] storage, byte[] other) {
        // Uses the same identity comparison on the raw arrays as equals.
        return Intrinsics.areEqual(storage, other);
    }

    /**
     * Returns the byte at the given [index] from this array.
     */
    public static final byte getAt(byte[] array, int index) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
        return UnsignedByte.ofRaw(array[index]);
    }

    @kotlin.PublishedApi
    public static void storageAnnotations() {}

    public static int hashCodeOf(byte[] storage) {
        // Content hash, so two distinct arrays that hold the same bytes get the same value.
        return Arrays.hashCode(storage);
    }

    public static boolean isEmptyArray(byte[] storage) {
        return storage.length == 0;
    }

    @NonNull
    public static Iterator<UnsignedByte> iteratorOf(byte[] storage) {
        return new ByteIterator(storage);
    }

    public static int sizeOf(byte[] array) {
        return array.length;
    }

    /**
     * Sets the byte at the given [index] in this array to the given [value].
     */
    public static final void setAt(byte[] array, int index, byte value) {
        array[index] = value;
    }

    public static String toStringOf(byte[] storage) {
        // Prints the bytes as signed values; for example, storage {-1, 5} gives
        // "UByteArray(storage=[-1, 5])".
        return "UByteArray(storage=" + Arrays.toString(storage) + ')';
    }

    public static final class ByteIterator
    implements Iterator,
    KMappedMarker {

        @NonNull
        public final byte[] array;
        /**
         * Position of the next byte to return; it starts at 0 and only grows.
         */
        public int index;

        public ByteIterator(@NonNull byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        /**
         * Returns the next byte in the iteration.
         */
        public byte nextRaw() {
            int index = this.index;
            byte[] array = this.array;
            // Reading past the end throws with the failing index as its message; for a 2-byte
            // array, a third call throws with "2".
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = index + 1;
            return UnsignedByte.ofRaw(array[index]);
        }

        @Override
        public boolean hasNext() {
            // Compares against the current length on every call, since the array is shared.
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            // Boxes the raw byte so the untyped Iterator can return it as an object.
            return UnsignedByte.box(this.nextRaw());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
