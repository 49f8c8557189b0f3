/*
 * Bit operations on byte, short, int and long values that read each value as unsigned. The byte
 * and short forms widen to int and then undo what sign extension adds: they mask with 0xff or
 * 0xffff, subtract the 24 or 16 leading bits the widening adds, or set a sentinel bit. The int and
 * long forms call the matching Integer or Long method directly. The long results of highestOneBit,
 * lowestOneBit and both rotations are returned through Strings.constructorImpl.
 */
package unnamed;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public final class UnsignedBitOpsKt {
   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final byte highestOneBit(byte $this$highestOneBit) {
      // The mask stops sign extension. Byte -128 becomes 0x80, highestOneBit gives 0x80 and the
      // cast gives back -128, while the unmasked 0xFFFFFF80 would give 0x80000000 and cast to 0.
      return ((byte) Integer.highestOneBit($this$highestOneBit & 0xff));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final short highestOneBit(short $this$highestOneBit) {
      // Same as the byte form with a 16-bit mask: short -1 becomes 0xffff, yields 0x8000 and casts
      // back to -32768.
      return ((short) Integer.highestOneBit($this$highestOneBit & 0xffff));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int highestOneBit(int $this$highestOneBit) {
      // A negative int has bit 31 set, so the result is Integer.MIN_VALUE; zero gives zero.
      return (Integer.highestOneBit($this$highestOneBit));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final long highestOneBit(long $this$highestOneBit) {
      return Strings.constructorImpl(Long.highestOneBit($this$highestOneBit));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final byte lowestOneBit(byte $this$lowestOneBit) {
      // The lowest set bit of the masked value lies in the low eight bits, so the cast keeps it;
      // byte 12 (0b1100) gives 4, and 0 gives 0.
      return ((byte) Integer.lowestOneBit($this$lowestOneBit & 0xff));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final short lowestOneBit(short $this$lowestOneBit) {
      return ((short) Integer.lowestOneBit($this$lowestOneBit & 0xffff));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int lowestOneBit(int $this$lowestOneBit) {
      // Integer.lowestOneBit isolates the lowest set bit, so 12 gives 4.
      return (Integer.lowestOneBit($this$lowestOneBit));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final long lowestOneBit(long $this$lowestOneBit) {
      return Strings.constructorImpl(Long.lowestOneBit($this$lowestOneBit));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countOneBits(byte $this$countOneBits) {
      // Without the mask, byte -1 would count 32 ones; with it, 0xff counts 8.
      return Integer.bitCount(($this$countOneBits & 0xff));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countOneBits(short $this$countOneBits) {
      // Short -1 is masked to 0xffff and counts 16.
      return Integer.bitCount(($this$countOneBits & 0xffff));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countOneBits(int $this$countOneBits) {
      return Integer.bitCount($this$countOneBits);
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countOneBits(long $this$countOneBits) {
      // The long form returns an int count from 0 to 64.
      return Long.bitCount($this$countOneBits);
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countLeadingZeros(byte $this$countLeadingZeros) {
      // Widening adds 24 leading zero bits, which are removed here: byte 1 gives 31 - 24 = 7, and
      // 0 gives 32 - 24 = 8.
      return Integer.numberOfLeadingZeros($this$countLeadingZeros & 0xff) - 24;
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countLeadingZeros(short $this$countLeadingZeros) {
      // The same with 16 widening bits: short 0 gives 16, and negative shorts give 0 because the
      // mask keeps bit 15 set.
      return Integer.numberOfLeadingZeros($this$countLeadingZeros & 0xffff) - 16;
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countLeadingZeros(int $this$countLeadingZeros) {
      // Zero gives 32, the full width.
      return Integer.numberOfLeadingZeros($this$countLeadingZeros);
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countLeadingZeros(long $this$countLeadingZeros) {
      return Long.numberOfLeadingZeros($this$countLeadingZeros);
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countTrailingZeros(byte $this$countTrailingZeros) {
      // Setting bit 8 caps the count at 8 for a zero byte, which would otherwise give 32. A
      // nonzero byte is unaffected, so 4 gives 2.
      return Integer.numberOfTrailingZeros($this$countTrailingZeros | 0x100);
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countTrailingZeros(short $this$countTrailingZeros) {
      // Bit 16 plays the same role: short 0 gives 16.
      return Integer.numberOfTrailingZeros($this$countTrailingZeros | 0x10000);
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countTrailingZeros(int $this$countTrailingZeros) {
      return Integer.numberOfTrailingZeros($this$countTrailingZeros);
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class, kotlin.ExperimentalStdlibApi.class})
   @SinceKotlin(version = "1.5")
   @InlineOnly
   public static final int countTrailingZeros(long $this$countTrailingZeros) {
      return Long.numberOfTrailingZeros($this$countTrailingZeros);
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class, kotlin.ExperimentalUnsignedTypes.class})
   @SinceKotlin(version = "1.6")
   @InlineOnly
   public static final byte rotateLeft(byte $this$rotateLeft, int bitCount) {
      // Byte and short rotations are delegated to BitOperationsKt.
      return (BitOperationsKt.rotateLeft($this$rotateLeft, bitCount));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class, kotlin.ExperimentalUnsignedTypes.class})
   @SinceKotlin(version = "1.6")
   @InlineOnly
   public static final short rotateLeft(short $this$rotateLeft, int bitCount) {
      return (BitOperationsKt.rotateLeft($this$rotateLeft, bitCount));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class, kotlin.ExperimentalUnsignedTypes.class})
   @SinceKotlin(version = "1.6")
   @InlineOnly
   public static final int rotateLeft(int $this$rotateLeft, int bitCount) {
      // Integer.rotateLeft uses only the low five bits of bitCount, so 33 acts as 1 and a negative
      // count rotates right: rotateLeft(x, -1) equals rotateRight(x, 1).
      return (Integer.rotateLeft($this$rotateLeft, bitCount));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class, kotlin.ExperimentalUnsignedTypes.class})
   @SinceKotlin(version = "1.6")
   @InlineOnly
   public static final long rotateLeft(long $this$rotateLeft, int bitCount) {
      // Long.rotateLeft uses the low six bits of bitCount, so 65 acts as 1.
      return Strings.constructorImpl(Long.rotateLeft($this$rotateLeft, bitCount));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class, kotlin.ExperimentalUnsignedTypes.class})
   @SinceKotlin(version = "1.6")
   @InlineOnly
   public static final byte rotateRight(byte $this$rotateRight, int bitCount) {
      return (BitOperationsKt.rotateRight($this$rotateRight, bitCount));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class, kotlin.ExperimentalUnsignedTypes.class})
   @SinceKotlin(version = "1.6")
   @InlineOnly
   public static final short rotateRight(short $this$rotateRight, int bitCount) {
      return (BitOperationsKt.rotateRight($this$rotateRight, bitCount));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class, kotlin.ExperimentalUnsignedTypes.class})
   @SinceKotlin(version = "1.6")
   @InlineOnly
   public static final int rotateRight(int $this$rotateRight, int bitCount) {
      // Mirror of rotateLeft: a count of 32 leaves the int unchanged.
      return (Integer.rotateRight($this$rotateRight, bitCount));
   }

   @WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class, kotlin.ExperimentalUnsignedTypes.class})
   @SinceKotlin(version = "1.6")
   @InlineOnly
   public static final long rotateRight(long $this$rotateRight, int bitCount) {
      return Strings.constructorImpl(Long.rotateRight($this$rotateRight, bitCount));
   }
}
