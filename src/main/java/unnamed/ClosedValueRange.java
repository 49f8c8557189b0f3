/*
 * Immutable closed interval over a Comparable type, exposed through Kotlin's ClosedRange. contains
 * and isEmpty use ClosedRange's default implementations, which compare with compareTo: a value is
 * inside when start <= value <= endInclusive, and the range is empty when start > endInclusive.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

public class ClosedValueRange<T extends Comparable<? super T>> implements ClosedRange<T> {
   @NonNull
   public final T start;
   @NonNull
   public final T endInclusive;

   @Override
   @NonNull
   public T getStart() {
      return this.start;
   }

   @Override
   @NonNull
   public T getEndInclusive() {
      return this.endInclusive;
   }

   public ClosedValueRange(@NonNull T start, @NonNull T endInclusive) {
      // Both bounds must be non-null, and a null argument throws before any field is set.
      Intrinsics.checkNotNullParameter(start, "start");
      Intrinsics.checkNotNullParameter(endInclusive, "endInclusive");
      this.start = start;
      this.endInclusive = endInclusive;
   }

   @Override
   public boolean contains(@NonNull T value) {
      return ClosedRange.DefaultImpls.contains(this, value);
   }

   @Override
   public boolean isEmpty() {
      return ClosedRange.DefaultImpls.isEmpty(this);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Only ClosedValueRange instances compare equal; other ClosedRange implementations never
      // do.
      if(!(other instanceof ClosedValueRange)) {
         return false;
      } else {
         // Two empty ranges are equal whatever their bounds, so 5..3 equals 9..1. Otherwise both
         // start and endInclusive must match by equals.
         if(!this.isEmpty() || !((ClosedValueRange)other).isEmpty()) {
            T start = this.getStart();
            ClosedValueRange range = (ClosedValueRange)other;
            if(!Intrinsics.areEqual(start, range.getStart()) || !Intrinsics.areEqual(this.getEndInclusive(), range.getEndInclusive())) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Every empty range hashes to -1, which keeps hashCode consistent with equals. For example,
      // 1..3 over Integer gives 1*31 + 3 = 34.
      return this.isEmpty()?-1:this.getStart().hashCode() * 31 + this.getEndInclusive().hashCode();
   }

   @Override
   @NonNull
   public String toString() {
      return this.getStart() + ".." + this.getEndInclusive();
   }
}
