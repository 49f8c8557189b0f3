/*
 * Decodes one scanned row of a Code 39 barcode into text. decodeRow first calls findStartPattern
 * to find the asterisk start pattern. It then records nine bar and space widths at a time, turns
 * them into a 9-bit wide/narrow pattern with toNarrowWidePattern and maps that to a character with
 * patternToChar, stopping at the closing asterisk. Afterwards it checks the quiet zone after the
 * stop character, can verify a mod-43 check digit and can expand full-ASCII shift pairs with
 * decodeFullAscii. The counters array and result builder are instance fields that each call resets
 * and reuses.
 */
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.ResultPoint;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Arrays;
import java.util.Map;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.Result;

public final class Code39Reader extends OneDReader {

   /**
    * A character's index in this string is its value for the check digit and also the position of
    * its pattern in CHARACTER_ENCODINGS.
    */
   public static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
   public static final int[] CHARACTER_ENCODINGS = new int[]{52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
   public static final int ASTERISK_ENCODING = 148;
   public final boolean usingCheckDigit;
   public final boolean extendedMode;
   public final StringBuilder decodedChars;
   /**
    * Nine widths per character: five bars and four spaces, starting with a bar.
    */
   public final int[] counters;

   public Code39Reader() {
      this(false);
   }

   public Code39Reader(boolean usingCheckDigit) {
      this(usingCheckDigit, false);
   }

   public Code39Reader(boolean usingCheckDigit, boolean extendedMode) {
      this.usingCheckDigit = usingCheckDigit;
      this.extendedMode = extendedMode;
      this.decodedChars = new StringBuilder(20);
      this.counters = new int[9];
   }

   @Override
   public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)  throws NotFoundException, ChecksumException, FormatException {
      int[] counters = this.counters;
      Arrays.fill(counters, 0);
      StringBuilder result = this.decodedChars;
      result.setLength(0);

      int nextStart;
      char decodedChar;
      int lastStart;
      int end;
      int[] start = findStartPattern(row, counters);
      // Decoding begins at the first bar after the start pattern, so the opening asterisk is never
      // appended.
      nextStart = row.getNextSet(start[1]);
      end = row.getSize();

      do {
         // Each pass reads nine runs starting at a bar; the loop ends once the appended character
         // is the asterisk (char 42).
         OneDReader.recordPattern(row, nextStart, counters);
         int pattern = toNarrowWidePattern(counters);
         if(pattern < 0) {
            throw NotFoundException.getNotFoundInstance();
         }

         decodedChar = patternToChar(pattern);
         result.append(decodedChar);
         lastStart = nextStart;
         int counterSum = 0;
         int counterCount = counters.length;

         for(int i = 0; i < counterCount; ++i) {
            counterSum += counters[i];
         }

         // Skips the character's total width, then the narrow gap, landing on the next bar.
         nextStart = row.getNextSet(nextStart + counterSum);
      } while(decodedChar != 42);

      // Removes the closing asterisk from the text.
      result.setLength(result.length() - 1);
      int lastPatternSize = 0;

      for(int counter : counters) {
         lastPatternSize += counter;
      }

      // 结束符之后需要有足够的空白区
      int whiteSpaceAfterEnd = nextStart - lastStart - lastPatternSize;
      // Unless the row ended right after the stop character (getNextSet returns the size when no
      // bar follows), the white run after it must be at least half its width: with lastPatternSize
      // 40, a gap of 19 gives 38 < 40 and fails, while 20 passes.
      if(nextStart != end && whiteSpaceAfterEnd << 1 < lastPatternSize) {
         throw NotFoundException.getNotFoundInstance();
      }

      String resultString;
      // The last character must equal the alphabet entry at (sum of the other indices) mod 43: for
      // "AB", 10 + 11 = 21 gives 'L', so "ABL" passes and is shortened to "AB".
      if(this.usingCheckDigit) {
         int max = result.length() - 1;
         int total = 0;

         for(int i = 0; i < max; ++i) {
            total += ALPHABET_STRING.indexOf(this.decodedChars.charAt(i));
         }

         if(result.charAt(max) != ALPHABET_STRING.charAt(total % 43)) {
            throw ChecksumException.getChecksumInstance();
         }

         result.setLength(max);
      }

      // A row that holds only start and stop, or only a check digit, leaves nothing to return.
      if(result.length() == 0) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         if(this.extendedMode) {
            resultString = decodeFullAscii(result);
         } else {
            resultString = result.toString();
         }

         // The two result points are the midpoints of the start pattern and of the stop pattern on
         // this row.
         float left = (float)(start[1] + start[0]) / 2.0F;
         float right = (float)lastStart + (float)lastPatternSize / 2.0F;
         return new Result(resultString, null, new ResultPoint[]{new ResultPoint(left, (float)rowNumber), new ResultPoint(right, (float)rowNumber)}, BarcodeFormat.CODE_39);
      }
   }

   /**
    * Slides a nine-run window over alternating bar and space runs from the first bar, and returns
    * the start and end offsets of the first window that reads as an asterisk with white space
    * before it.
    */
   public static int[] findStartPattern(BitArray row, int[] counters) throws NotFoundException {
      int width = row.getSize();
      int rowOffset = row.getNextSet(0);
      int counterPosition = 0;
      int patternStart = rowOffset;
      int patternLength = counters.length;
      boolean isWhite = false;

      for(int end = rowOffset; end < width; ++end) {
         if(row.get(end) != isWhite) {
            ++counters[counterPosition];
         } else {
            if(counterPosition == patternLength - 1) {
               // The white run before the pattern must be at least half its width: a pattern from
               // 100 to 140 needs white from 80 to 100.
               if(toNarrowWidePattern(counters) == ASTERISK_ENCODING && row.isRange(Math.max(0, patternStart - (end - patternStart) / 2), patternStart, false)) {
                  return new int[]{patternStart, end};
               }

               // Drops the first bar and space and shifts the other seven down, so the window
               // still begins on a bar and the new run becomes the eighth entry.
               patternStart += counters[0] + counters[1];
               System.arraycopy(counters, 2, counters, 0, patternLength - 2);
               counters[patternLength - 2] = 0;
               counters[patternLength - 1] = 0;
               --counterPosition;
            } else {
               ++counterPosition;
            }

            counters[counterPosition] = 1;
            isWhite = !isWhite;
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   /**
    * Classifies the nine widths as narrow or wide, returning a 9-bit value whose top bit is
    * counters[0], or -1. The smallest width above a rising threshold is taken as narrow and
    * anything wider as wide; exactly three wide runs are required. For {1,1,3,1,3,1,1,3,1} the
    * wide runs are at indices 2, 4 and 7, giving 64 + 16 + 2 = 82.
    */
   public static int toNarrowWidePattern(int[] counters) {
      int numCounters = counters.length;
      int maxNarrowCounter = 0;

      while(true) {
         int minCounter = Integer.MAX_VALUE;
         int totalWideCountersWidth = 0;
         int pattern = 0;

         for(int counter : counters) {
            if(counter < minCounter && counter > maxNarrowCounter) {
               minCounter = counter;
            }
         }

         int numWideCounters = 0;
         int i;

         for(i = 0; i < numCounters; ++i) {
            int counter = counters[i];
            if(counter > minCounter) {
               pattern |= 1 << numCounters - 1 - i;
               ++numWideCounters;
               totalWideCountersWidth += counter;
            }
         }

         if(numWideCounters == 3) {
            for(i = 0; i < numCounters && numWideCounters > 0; ++i) {
               int counter = counters[i];
               if(counter > minCounter) {
                  --numWideCounters;
                  // No single wide run may reach half the three wide runs' total: widths 3, 3 and
                  // 9 total 15, and 9 × 2 = 18 fails.
                  if(counter << 1 >= totalWideCountersWidth) {
                     return -1;
                  }
               }
            }

            return pattern;
         }

         // Fewer than three wide runs cannot be fixed by raising the threshold, since that only
         // makes fewer runs wide.
         if(numWideCounters <= 3) {
            return -1;
         }

         // With more than three wide runs, the current narrow width becomes the floor and the next
         // larger width is tried: for {1,2,2,2,4,2,2,4,4} the first pass finds eight wide, the
         // second takes 2 as narrow and finds three runs of 4.
         maxNarrowCounter = minCounter;
      }
   }

   /**
    * Linear search of the 43 encodings; the asterisk pattern is not in the table and is checked
    * separately, and any other value throws.
    */
   public static char patternToChar(int pattern) throws NotFoundException {
      int i;
      for(i = 0; i < CHARACTER_ENCODINGS.length; ++i) {
         if(CHARACTER_ENCODINGS[i] == pattern) {
            return ALPHABET_STRING.charAt(i);
         }
      }

      if(pattern == ASTERISK_ENCODING) {
         return 42;
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   /**
    * Turns each two-character shift pair into one ASCII character and copies other characters
    * unchanged, e.g. "+H+I" becomes "hi".
    */
   public static String decodeFullAscii(CharSequence encoded) throws FormatException {
      int length = encoded.length();
      StringBuilder decoded = new StringBuilder(length);

      for(int i = 0; i < length; ++i) {
         char decodedChar;
         char c = encoded.charAt(i);
         // These codes are '+', '$', '%' and '/', the four shift characters handled by the switch.
         if(c != 43 && c != 36 && c != 37 && c != 47) {
            decoded.append(c);
         } else {
            // A shift character with nothing after it is malformed.
            if(i + 1 >= length) {
               throw FormatException.getFormatInstance();
            }
            char next = encoded.charAt(i + 1);
            switch(c) {
            case '$':
               // '$' with A to Z gives control codes 1 to 26, e.g. "$M" is 13.
               if(next >= 65 && next <= 90) {
                  decodedChar = (char)(next - 64);
               } else {
                  throw FormatException.getFormatInstance();
               }
               break;
            case '%':
               // '%' maps A–E to 27–31, F–J to 59–63, K–O to 91–95, P–T to 123–127, U to 0, V to
               // '@', W to '`' and X–Z to 127; e.g. "%F" is 59, ';'.
               if(next >= 65 && next <= 69) {
                  decodedChar = (char)(next - 38);
               } else if(next >= 70 && next <= 74) {
                  decodedChar = (char)(next - 11);
               } else if(next >= 75 && next <= 79) {
                  decodedChar = (char)(next + 16);
               } else if(next >= 80 && next <= 84) {
                  decodedChar = (char)(next + 43);
               } else if(next == 85) {
                  decodedChar = 0;
               } else if(next == 86) {
                  decodedChar = '@';
               } else if(next == 87) {
                  decodedChar = '`';
               } else if(next == 88 || next == 89 || next == 90) {
                  decodedChar = 127;
               } else {
                  throw FormatException.getFormatInstance();
               }
               break;
            case '+':
               // '+' with a capital letter gives its lowercase form, 'A' + 32 being 'a'.
               if(next >= 65 && next <= 90) {
                  decodedChar = (char)(next + 32);
               } else {
                  throw FormatException.getFormatInstance();
               }
               break;
            case '/':
               // '/' with A to O gives 33 to 47, e.g. "/A" is '!', and "/Z" gives ':'.
               if(next >= 65 && next <= 79) {
                  decodedChar = (char)(next - 32);
               } else if(next == 90) {
                  decodedChar = 58;
               } else {
                  throw FormatException.getFormatInstance();
               }
               break;
            default:
               decodedChar = 0;
            }

            decoded.append(decodedChar);
            // Skips the second character of the pair, which has been consumed.
            ++i;
         }
      }

      return decoded.toString();
   }
}
