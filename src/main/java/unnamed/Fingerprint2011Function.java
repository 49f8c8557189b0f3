/*
 * Computes a 64-bit hash of a byte range, exposed as a Guava HashFunction. hash picks one of three
 * mixing routines by length (up to 32, 33 to 64, above 64 bytes), then folds in the first and last
 * 8 bytes through hash128To64. All multi-byte reads are little-endian, and load64 needs 8 readable
 * bytes at its offset, so the length thresholds decide which reads are possible.
 */
package unnamed;

import com.google.common.hash.HashCode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.common.hash.HashFunction;

@NonNullByDefault2
public final class Fingerprint2011Function extends AbstractHashFunction {
  public static final HashFunction INSTANCE = new Fingerprint2011Function();

  public static final long K1 = 0xa5b85c5e198ed849L;
  public static final long K2 = 0x8d58ac26afe12e47L;
  public static final long K3 = 0xc47b6e9e3a970ed3L;
  public static final long K4 = 0xc6a4a7935bd1e995L;

  @Override public HashCode hashBytes(byte[] input, int off, int len) {
    // The range goes through the index check here; hash itself does not check off and len against
    // the array.
    RxBindingPreconditions.checkPositionIndexes(off, off + len, input.length);
    return HashCode.fromLong(hash(input, off, len));
  }

  @Override public int bits() {
    return 64;
  }

  @Override public String toString() {
    return "Hashing.fingerprint2011()";
  }

  @ServiceMarker
  public static long hash(byte[] data, int offset, int len) {
    long result;
    if (len <= 32) {
      result = hashWithSeed(data, offset, len, K1 ^ K2 ^ K3);
    } else if (len <= 64) {
      result = hash33To64(data, offset, len);
    } else {
      result = hash65To128(data, offset, len);
    }
    // Short inputs fall back to K1: with len 5 both a and b are K1, with len 8 only a reads data
    // because b needs at least 9 bytes.
    long a = len >= 8 ? load64(data, offset) : K1;
    long b = len >= 9 ? load64(data, offset + len - 8) : K1;
    result = hash128To64(result + b, a);
    // 0 and 1 are never returned: 0 becomes -2 and 1 becomes -1.
    if (result == 0 || result == 1) {
      result += -2;
    }
    return result;
  }

  // Called when len > 64.  Walks the input in 64-byte chunks, keeping two 128-bit states,
  // and combines them with the 128-bit to 64-bit hash.
  public static long hash65To128(byte[] data, int offset, int len) {
    long x = load64(data, offset);
    int end = offset + len;
    long y = load64(data, end - 16) ^ K2;
    long z = K1 ^ load64(data, end - 56);
    long[] v = new long[2];
    long[] w = new long[2];
    weakHashWithSeeds(data, end - 64, len, y, v);
    weakHashWithSeeds(data, end - 32, len * K2, K1, w);
    z += shiftMix(v[1]) * K2;
    x = Long.rotateRight(z + x, 39) * K2;
    y = Long.rotateRight(y, 33) * K2;
    // remaining is len - 1 rounded down to a multiple of 64, i.e. the loop count times 64: len 65
    // to 128 runs once, len 129 twice. The loop reads 64-byte chunks from the start, while the
    // end-relative reads above cover the tail.
    int remaining = (len - 1) & ~63;
    do {
      x = Long.rotateRight(x + y + v[0] + load64(data, offset + 16), 37) * K2;
      y = Long.rotateRight(y + v[1] + load64(data, offset + 48), 42) * K2;
      x ^= w[1];
      y ^= v[0];
      z = Long.rotateRight(z ^ w[0], 33);
      weakHashWithSeeds(data, offset, v[1] * K2, x + w[0], v);
      weakHashWithSeeds(data, offset + 32, z + w[1], y, w);
      long tmp = z;
      z = x;
      x = tmp;
      offset += 64;
      remaining -= 64;
    } while (remaining != 0);
    return hash128To64(hash128To64(v[0], w[0]) + shiftMix(y) * K2 + z, hash128To64(v[1], w[1]) + x);
  }

  // Called when 32 < len <= 64.  Calculate 2 128-bit hashes by hashing overlapping segments.
  // Combine those using a cheaper 128-bit to 64-bit hash.
  private static long hash33To64(byte[] data, int offset, int len) {
    long z = load64(data, offset + 24);
    long a = load64(data, offset)
        + (len + load64(data, offset + len - 16)) * K1;
    long b = Long.rotateRight(a + z, 52);
    long c = Long.rotateRight(a, 37);
    a += load64(data, offset + 8);
    c += Long.rotateRight(a, 7);
    a += load64(data, offset + 16);
    long vf = a + z;
    long vs = b + Long.rotateRight(a, 31) + c;

    a = load64(data, offset + 16) + load64(data, offset + len - 32);
    z = load64(data, offset + len - 8);
    b = Long.rotateRight(a + z, 52);
    c = Long.rotateRight(a, 37);
    a += load64(data, offset + len - 24);
    c += Long.rotateRight(a, 7);
    a += load64(data, offset + len - 16);
    long wf = a + z;
    long ws = b + Long.rotateRight(a, 31) + c;

    // Crosses the two halves: each first part is mixed with the other segment's second part.
    long r = shiftMix((vf + ws) * K3 + (wf + vs) * K1);
    return shiftMix(r * K1 + vs) * K3;
  }

  @ServiceMarker
  public static long hashWithSeed(byte[] data, int offset, int len, long seed) {
    final long mul = K4;
    // With len 0 both the loop and the tail step are skipped, so the result is the seed alone
    // after the final mixing.
    long result = seed ^ (len * mul);
    int i;
    // The loop consumes whole 8-byte words: for len 13 it runs once (13 & ~7 = 8) and load64Safely
    // then reads the last 5 bytes.
    for (i = 0; i < (len & ~7); i += 8) {
      long loaded = load64(data, offset + i);
      result ^= shiftMix(loaded * mul) * mul;
      result *= mul;
    }
    if (len != i) {
      long loaded = load64Safely(data, offset + i, len - i);
      result ^= loaded;
      result *= mul;
    }
    result = shiftMix(result) * mul;
    result = shiftMix(result);
    return result;
  }

  @ServiceMarker
  public static long hash128To64(long u, long v) {
    final long mul = K4;
    long result = (u ^ v) * mul;
    result = (u ^ (result ^ (result >>> 47))) * mul;
    result = (result ^ (result >>> 47)) * mul;
    return (long) result;
  }

  /**
   * Folds the top 17 bits onto the low bits by XOR with a 47-bit unsigned shift.
   */
  private static long shiftMix(long val) {
    return val ^ (val >>> 47);
  }

  /**
   * Computes intermediate hash of 32 bytes of byte array from the given offset. Results
   * are returned in the output array (output array must be at least 2 elements large).
   */
  private static void weakHashWithSeeds(
      byte[] data, int offset, long seedA, long seedB, long[] output) {
    long part1 = load64(data, offset);
    long part2 = load64(data, offset + 8);
    long part3 = load64(data, offset + 16);
    long part4 = load64(data, offset + 24);
    long a = (seedA + part1);
    long b = Long.rotateRight(seedB + a + part4, 51);
    long c = a + part2 + part3;
    long d = b + Long.rotateRight(c, 23);
    output[0] = c + part4;
    output[1] = d + a;
  }

  // Guava's LittleEndianByteArray is package-private: the same little-endian reads through the JDK.
  private static long load64(byte[] data, int offset) {
    // ByteBuffer.wrap throws IndexOutOfBoundsException when fewer than 8 bytes follow offset,
    // which is why short tails go through load64Safely.
    return ByteBuffer.wrap(data, offset, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
  }

  private static long load64Safely(byte[] data, int offset, int length) {
    long result = 0;
    for (int i = 0; i < Math.min(length, 8); i++) {
      // Assembles up to 8 bytes little-endian, byte i landing in bits 8i to 8i+7; masking with
      // 0xFF keeps sign extension from setting higher bits.
      result |= (data[offset + i] & 0xFFL) << (i * 8);
    }
    return result;
  }
}
