/*
 * A read-only Collection view over a short array that exposes its elements as UShort values, laid
 * out like a Kotlin inline class. Static *_impl helpers work on the raw array, and the instance
 * methods call them with the wrapped storage. box_impl and unbox_impl convert between the raw
 * array and the wrapper, while constructor_impl either allocates an array or only null-checks one.
 * Indexed get_impl and set_impl go straight to the array, every Collection mutator throws
 * UnsupportedOperationException, and iteration boxes each short through UnsignedShortIterator.
 */
package unnamed;

import kotlin.UShort;
import kotlin.ExperimentalUnsignedTypes;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

@ExperimentalUnsignedTypes
@SourceDebugExtension("SMAP\nUShortArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UShortArray.kt\nkotlin/UShortArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 UShortArray.kt\nkotlin/UShortArray\n*L\n58#1:83,3\n*E\n")
@JvmInline
@SinceKotlin(version = "1.3")
public final class UnsignedShortArray implements Collection, KMappedMarker {
    @NonNull
    public final short[] storage;

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }

    @PublishedApi
    public UnsignedShortArray(short[] storage2) {
        // This constructor does no null check itself; the array-taking constructor_impl is the
        // path that checks.
        this.storage = storage2;
    }

    public static final UnsignedShortArray box_impl(short[] sArr) {
        return new UnsignedShortArray(sArr);
    }

    @NonNull
    public static short[] constructor_impl(int size) {
        // Allocates a zero-filled array, so a size of 3 reads as three UShort zeros; a negative
        // size throws NegativeArraySizeException.
        return constructor_impl(new short[size]);
    }

    @PublishedApi
    @NonNull
    public static short[] constructor_impl(@NonNull short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "storage");
        return sArr;
    }

    public static boolean storageContains(short[] sArr, short s) {
        // Compares raw 16-bit values, so a UShort of 65535 matches the stored short -1.
        return ArraysKt.contains(sArr, s);
    }

    public static boolean containsAll_impl(short[] sArr, @NonNull Collection<UShort> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty collection counts as contained in any array, including an empty one.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            // Any element that is not a UShort, including null, makes the result false. For
            // example, [1, 2] against [2, "x"] gives false.
            if (element instanceof UShort && ArraysKt.contains(sArr, ((UShort) element).unbox_impl())) {
                continue;
            }
            return false;
        }
        return true;
    }

    public static boolean equals_impl0(short[] sArr, Object obj) {
        // Equal only to another wrapper; a bare short[] with the same contents is not equal here.
        if (!(obj instanceof UnsignedShortArray)) {
            return false;
        }
        // Intrinsics.areEqual falls back to the arrays' own equals, which compares references, so
        // two wrappers over different arrays with the same contents are not equal.
        if (!Intrinsics.areEqual(sArr, ((UnsignedShortArray) obj).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl(short[] sArr, short[] sArr2) {
        return Intrinsics.areEqual(sArr, sArr2);
    }

    public static final short get_impl(short[] sArr, int index) {
        // Only Java's own bounds check applies, so an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return (sArr[index]);
    }

    public static int storageSize(short[] sArr) {
        return sArr.length;
    }

    @PublishedApi
    public static void getStorage$annotations() {
    }

    public static int hashCode_impl(short[] sArr) {
        // The hash is built from the contents, so wrappers over distinct arrays holding the same
        // values share a hash code.
        return Arrays.hashCode(sArr);
    }

    public static boolean isEmpty_impl(short[] sArr) {
        return sArr.length == 0;
    }

    @NonNull
    public static Iterator<UShort> storageIterator(short[] sArr) {
        return new UnsignedShortIterator(sArr);
    }

    public static final void set_impl(short[] sArr, int index, short value) {
        // Writes through to the shared array even though the Collection interface is read-only.
        sArr[index] = value;
    }

    public static String toString_impl(short[] sArr) {
        // Prints signed short values, so a stored UShort of 65535 shows as -1.
        return "UShortArray(storage=" + Arrays.toString(sArr) + ")";
    }

    @Override
    public boolean add(Object obj) {
        // All Collection mutators throw, so the element count always equals the array length; only
        // set_impl changes contents.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addShort(short s) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // An argument that is not a UShort, including null, is never contained.
        if (!(obj instanceof UShort)) {
            return false;
        }
        return containsShort(((UShort) obj).unbox_impl());
    }

    @Override
    public boolean containsAll(@NonNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAll_impl(storage, elements);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl0(storage, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(storage);
    }

    public boolean containsShort(short s) {
        return storageContains(storage, s);
    }

    @Override
    public boolean isEmpty() {
        return isEmpty_impl(storage);
    }

    @Override
    @NonNull
    public Iterator<UShort> iterator() {
        return storageIterator(storage);
    }

    public int getSize() {
        return storageSize(storage);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public String toString() {
        return toString_impl(storage);
    }

    public final short[] unbox_impl() {
        return storage;
    }

    public static final class UnsignedShortIterator implements Iterator, KMappedMarker {
        /**
         * The next position to read, starting at 0; it only grows, so an iterator cannot be
         * rewound.
         */
        public int index;
        @NonNull
        public final short[] storage;

        public UnsignedShortIterator(@NonNull short[] sArr) {
            Intrinsics.checkNotNullParameter(sArr, "array");
            this.storage = sArr;
        }

        public short nextShort() {
            int i = this.index;
            short[] sArr = this.storage;
            if (i >= sArr.length) {
                // Reading past the end throws NoSuchElementException with the failing index as its
                // message, for example "2" for a two-element array.
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            return (sArr[i]);
        }

        @Override
        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public Object next() {
            // Boxes each raw short into a UShort, creating one object per element read.
            return UShort.box_impl(nextShort());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
