/*
 * Computes the last element actually reached by int and long progressions, reading the bits as
 * unsigned. progressionLastElement pulls end back toward start by the gap that differenceModulo
 * reports, and the Long variants repeat the same steps in 64 bits. A zero step throws.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.PublishedApi;
public final class UProgressionUtilsKt {
    public static final int differenceModulo(int a, int b, int c) {
        // Returns (a - b) mod c with all three values unsigned. Remainders are taken first, and c
        // is added back when a's remainder is the smaller. For a=9, b=1, c=3: 0 < 1, so (0 - 1) +
        // 3 = 2.
        int ac = Integer.remainderUnsigned(a, c);
        int bc = Integer.remainderUnsigned(b, c);
        return Integer.compareUnsigned(ac, bc) >= 0 ? UnsignedInt.constructorImpl(ac - bc) : UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(ac - bc) + c);
    }

   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final int progressionLastElement(int start, int end, int step) {
      if(step > 0) {
         // Example: 1 to 9 by 3 gives 9 - differenceModulo(9, 1, 3) = 9 - 2 = 7. When start is not
         // below end, end is returned unchanged and emptiness is left to the caller.
         return Integer.compareUnsigned(start, end) < 0?UnsignedInt.constructorImpl(end - differenceModulo(end, start, UnsignedInt.constructorImpl(step))):end;
      } else if(step < 0) {
         return Integer.compareUnsigned(start, end) > 0?UnsignedInt.constructorImpl(end + differenceModulo(start, end, UnsignedInt.constructorImpl(-step))):end;
      } else {
         throw new IllegalArgumentException("Step is zero.");
      }
   }

   public static final long differenceModuloLong(long a, long b, long c) {
      long ac = Long.remainderUnsigned(a, c);
      long bc = Long.remainderUnsigned(b, c);
      return Long.compareUnsigned(ac, bc) >= 0?(ac - bc):((ac - bc) + c);
   }

   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final long progressionLastElementLong(long start, long end, long step) {
      if(step > 0L) {
         return Long.compareUnsigned(start, end) < 0?(end - differenceModuloLong(end, start, (step))):end;
      } else if(step < 0L) {
         return Long.compareUnsigned(start, end) > 0?(end + differenceModuloLong(start, end, (-step))):end;
      } else {
         throw new IllegalArgumentException("Step is zero.");
      }
   }
}
