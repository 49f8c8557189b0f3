/*
 * Finds the last value a stepped integer progression actually reaches, using floor modulo so that
 * negative operands still give a remainder in [0, step).
 */
package unnamed;

public final class ProgressionUtilsKt {
   public static final int differenceModInt(int a, int b, int c) {
      return floorModInt(floorModInt(a, c) - floorModInt(b, c), c);
   }

   public static final long differenceModLong(long a, long b, long c) {
      return floorModLong(floorModLong(a, c) - floorModLong(b, c), c);
   }

   public static final int floorModInt(int a, int b) {
      int mod = a % b;
      return mod >= 0 ? mod : mod + b;
   }

   public static final long floorModLong(long a, long b) {
      long mod = a % b;
      return mod >= 0L? mod : mod + b;
   }

   @kotlin.PublishedApi
   public static final int getProgressionLastElementInt(int start, int end, int step) {
      if (step > 0) {
         // Example: start 0, end 10, step 3 gives differenceModInt(10, 0, 3) = 1, so the last
         // element is 9, while start 1 gives 10. A start already at or past end returns end, and a
         // zero step throws.
         return start >= end?end:end - differenceModInt(end, start, step);
      } else if (step < 0) {
         return start <= end?end:end + differenceModInt(start, end, -step);
      } else {
         throw new IllegalArgumentException("Step is zero.");
      }
   }

   @kotlin.PublishedApi
   public static final long getProgressionLastElementLong(long start, long end, long step) {
      if (step > 0L) {
         return start >= end?end:end - differenceModLong(end, start, step);
      } else if (step < 0L) {
         return start <= end?end:end + differenceModLong(start, end, -step);
      } else {
         throw new IllegalArgumentException("Step is zero.");
      }
   }
}
