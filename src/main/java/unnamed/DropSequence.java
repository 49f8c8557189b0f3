/*
 * A lazy sequence that yields the elements of an underlying sequence after skipping the first
 * count of them. drop and take fold further operations into a single DropSequence or SubSequence
 * over the original source instead of stacking wrappers. They wrap this sequence only when the
 * combined index overflows int. Skipping happens inside the iterator on the first hasNext or next
 * call, so nothing is consumed until iteration starts and each iterator skips on its own.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.TakeSequence;
import kotlin.sequences.SubSequence;

@SourceDebugExtension("SMAP\nSequences.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Sequences.kt\nkotlin/sequences/DropSequence\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,698:1\n1#2:699\n*E\n")
public final class DropSequence<T> implements Sequence<T>, TakeDropSequence<T> {
   @NonNull
   public final Sequence<T> sequence;
   public final int count;

   /**
    * A negative count is rejected with IllegalArgumentException after the fields are assigned. A
    * count of zero yields the source unchanged.
    */
   public DropSequence(@NonNull Sequence<? extends T> sequence, int count) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      this.sequence = (Sequence<T>)sequence;
      this.count = count;
      if (count >= 0) {
         return;
      }

      String message = "count must be non-negative, but was " + count + '.';
      throw new IllegalArgumentException(message.toString());
   }

   public static final int getCount(final DropSequence<?> dropSequence) {
      return dropSequence.count;
   }

   public static final Sequence getSequence(final DropSequence<?> dropSequence) {
      return dropSequence.sequence;
   }

   @Override
   @NonNull
   public Sequence<T> drop(int n) {
      // Counts add up: count 3 followed by drop(2) becomes DropSequence(source, 5). A negative sum
      // means the int addition overflowed, so this sequence is wrapped instead.
      int count = this.count + n;
      return (Sequence<T>)(count < 0 ? new DropSequence(this, n) : new DropSequence(this.sequence, count));
   }

   @Override
   @NonNull
   public Sequence<T> take(int n) {
      int count = this.count;
      // Drop followed by take is the index window from count to count+n of the source: count 2 and
      // take(3) give SubSequence(source, 2, 5). If the end index overflows, it falls back to
      // TakeSequence over this.
      int endIndex = this.count + n;
      return (Sequence<T>)(endIndex < 0 ? new TakeSequence<>(this, n) : new SubSequence((Sequence)this.sequence, count, endIndex));
   }

   @Override
   @NonNull
   public Iterator<T> iterator() {
      class DropSequenceIterator implements Iterator<T>, KMappedMarker {
         public final Iterator<T> iterator;
         public int remaining;

         public DropSequenceIterator(final DropSequence<T> dropSequence) {
            this.iterator = DropSequence.getSequence(dropSequence).iterator();
            this.remaining = DropSequence.getCount(dropSequence);
         }

         /**
          * Discards up to remaining elements and stops early if the source runs out. Once
          * remaining reaches 0, later calls do nothing, so skipping happens once per iterator.
          */
         public final void skip() {
            while (this.remaining > 0 && this.iterator.hasNext()) {
               this.iterator.next();
               --this.remaining;
            }
         }

         public final Iterator<T> getIterator() {
            return this.iterator;
         }

         public final int getRemaining() {
            return this.remaining;
         }

         public final void setRemaining(int remaining) {
            this.remaining = remaining;
         }

         @Override
         public boolean hasNext() {
            // If the source had no more than count elements, skip exhausts it and this returns
            // false.
            this.skip();
            return this.iterator.hasNext();
         }

         @Override
         public T next() {
            this.skip();
            return this.iterator.next();
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }

      return new DropSequenceIterator(this);
   }
}
