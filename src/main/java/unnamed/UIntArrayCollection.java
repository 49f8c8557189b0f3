/*
 * Wraps an int array as a read-only Collection of UInt values. Each instance method hands its
 * stored array to a matching static method, so the same logic also serves callers that hold only a
 * bare array; the static get and set read or write single slots. Lookups are linear scans, and the
 * nested iterator walks the array from index 0 upward. Every Collection mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.UInt;
import kotlin.collections.ArraysKt;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

@SinceKotlin(version = "1.3")
@JvmInline
@kotlin.ExperimentalUnsignedTypes
@SourceDebugExtension("SMAP\nUIntArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UIntArray.kt\nkotlin/UIntArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 UIntArray.kt\nkotlin/UIntArray\n*L\n58#1:83,3\n*E\n")
public final class UIntArrayCollection implements Collection, KMappedMarker {
   /**
    * The caller's own array, which neither the constructor nor box copies, so later writes to it,
    * including through set, show up in this collection.
    */
   @NotNull
   public final int[] storage;

   /**
    * CollectionToArray builds the result from this collection's contents as the iterator yields
    * them.
    */
   @Override
   public Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }

   @PublishedApi
   public UIntArrayCollection(int[] storage) {
      this.storage = storage;
   }

   public static final UIntArrayCollection box(int[] storage) {
      return new UIntArrayCollection(storage);
   }

   @PublishedApi
   @NotNull
   public static int[] fromStorage(@NotNull int[] storage) {
      Intrinsics.checkNotNullParameter(storage, "storage");
      return storage;
   }

   @Override
   public boolean add(Object var1) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection var1) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Not a Collection method, yet it throws like the real mutators.
    */
   public boolean removeAt(int var1) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Only UInt elements can match; anything else, null included, gives false without a scan.
    * Example: with storage {3, 7}, the Integer 7 gives false because it is not a UInt.
    */
   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof UInt)) {
         return false;
      } else {
         return this.containsUInt(((UInt) element).m0());
      }
   }

   @Override
   public boolean containsAll(@NotNull Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return containsAll(this.storage, elements);
   }

   /**
    * An empty elements collection returns true before any scan. Otherwise the loop stops at the
    * first element that is not a UInt or is absent from storage, so a list whose second entry is a
    * plain Integer fails on that entry. Each check scans storage linearly, so the cost grows with
    * the number of elements times the storage length.
    */
   public static boolean containsAll(int[] storage, @NotNull Collection<UInt> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      if (elements.isEmpty()) {
         return true;
      }
      // every element must be an unsigned value present in the storage
      for (Object element : elements) {
         if (element instanceof UInt && ArraysKt.contains(storage, ((UInt) element).m0())) {
            continue;
         }
         return false;
      }
      return true;
   }

   @Override
   public boolean equals(Object other) {
      return equals(this.storage, other);
   }

   /**
    * Intrinsics.areEqual falls back to Object.equals, which for arrays compares identity. Two
    * wrappers are therefore equal only when they hold the same array object, even though hashCode
    * hashes the contents.
    */
   public static boolean equals(int[] storage, Object other) {
      if (!(other instanceof UIntArrayCollection)) {
         return false;
      } else if (!Intrinsics.areEqual(storage, ((UIntArrayCollection) other).getStorage())) {
         return false;
      } else {
         return true;
      }
   }

   public static final boolean storagesEqual(int[] first, int[] second) {
      return Intrinsics.areEqual(first, second);
   }

   @PublishedApi
   public static void storageAnnotations() {
   }

   @Override
   public int hashCode() {
      return hashCode(this.storage);
   }

   /**
    * Content-based, so wrappers over the same array, the only equal ones, always share a hash.
    */
   public static int hashCode(int[] storage) {
      return Arrays.hashCode(storage);
   }

   public boolean containsUInt(int element) {
      return containsUInt(this.storage, element);
   }

   public static boolean containsUInt(int[] storage, int element) {
      return ArraysKt.contains(storage, element);
   }

   @Override
   public boolean isEmpty() {
      return isEmpty(this.storage);
   }

   public static boolean isEmpty(int[] storage) {
      return storage.length == 0;
   }

   @Override
   @NotNull
   public Iterator<UInt> iterator() {
      return iterator(this.storage);
   }

   @NotNull
   public static Iterator<UInt> iterator(int[] storage) {
      return new UIntArrayIterator(storage);
   }

   public int getSize() {
      return getSize(this.storage);
   }

   public static int getSize(int[] storage) {
      return storage.length;
   }

   /**
    * An index outside 0 until length throws ArrayIndexOutOfBoundsException; the raw slot is passed
    * through UInt.j before it is returned.
    */
   public static final int get(int[] storage, int index) {
      return UInt.j(storage[index]);
   }

   /**
    * Stores the raw int with no check, changing the shared array even though the Collection
    * mutators refuse every change.
    */
   public static final void set(int[] storage, int index, int value) {
      storage[index] = value;
   }

   @Override
   public boolean remove(Object var1) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean removeAll(Collection var1) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection var1) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public int size() {
      return this.getSize();
   }

   @Override
   public String toString() {
      return toString(this.storage);
   }

   /**
    * Example: storage {1, 2} prints UIntArray(storage=[1, 2]).
    */
   public static String toString(int[] storage) {
      return "UIntArray(storage=" + Arrays.toString(storage) + ")";
   }

   public final int[] getStorage() {
      return this.storage;
   }

   /**
    * Returns a zero-filled array of the given length; a negative size throws
    * NegativeArraySizeException.
    */
   @NotNull
   public static int[] allocate(int size) {
      return fromStorage(new int[size]);
   }

   /**
    * index starts at 0 and belongs to this iterator alone, so several iterators over one array
    * advance independently; remove always throws.
    */
   public static final class UIntArrayIterator implements Iterator, KMappedMarker {
      public int index;
      @NotNull
      public final int[] array;

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      public UIntArrayIterator(@NotNull int[] array) {
         Intrinsics.checkNotNullParameter(array, "array");
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return this.index < this.array.length;
      }

      /**
       * Example: for array {5, 9}, the first and second calls move index to 1 and then 2, and a
       * third call throws NoSuchElementException with the message 2.
       */
      public int nextUInt() {
         int current = this.index;
         int[] values = this.array;
         if (current < values.length) {
            this.index = current + 1;
            return UInt.j(values[current]);
         } else {
            throw new NoSuchElementException(String.valueOf(this.index));
         }
      }

      /**
       * Passes the nextUInt result through UInt.b, so the generic iterator yields objects rather
       * than raw ints.
       */
      @Override
      public Object next() {
         return UInt.b(this.nextUInt());
      }
   }
}
