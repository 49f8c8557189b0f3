/*
 * Scores a QR module matrix in which 1 marks a dark module, using four separate measures: runs of
 * five or more equal modules, uniform 2x2 squares, 1011101 finder-like sequences with a light
 * margin, and how far the dark share is from half. isMaskBitSet evaluates the eight mask
 * conditions by pattern number. The finder scan relies on the two range helpers, which clamp their
 * bounds to the matrix. calculateTotalPenalty adds only the row and column run scores.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class QrMaskPenalty {
   public static final int runPenaltyWeight = 3;
   public static final int blockPenaltyWeight = 3;
   public static final int finderPenaltyWeight = 40;
   public static final int balancePenaltyStep = 10;

   public static int calculateTotalPenalty(ByteMatrix matrix) {
      // Sums the run score of every row (horizontal true) and every column (horizontal false).
      return 0 + calculateRunPenalty(matrix, true) + calculateRunPenalty(matrix, false);
   }

   /**
    * The outer loop picks a row or a column and the inner loop walks along it, so the same code
    * scores both directions.
    */
   public static int calculateRunPenalty(ByteMatrix matrix, boolean horizontal) {
      int outerLimit = horizontal ? matrix.getHeight() : matrix.getWidth();
      int innerLimit = horizontal ? matrix.getWidth() : matrix.getHeight();
      byte[][] array = matrix.getArray();
      int penalty = 0;

      for(int i = 0; i < outerLimit; ++i) {
         // previous starts at -1, so the first module always opens a run of length 1.
         byte previous = -1;
         int runLength = 0;

         for(int j = 0; j < innerLimit; ++j) {
            byte cell = horizontal ? array[i][j] : array[j][i];
            if (cell == previous) {
               ++runLength;
            } else {
               // A run is scored when it ends: 3 for five modules plus 1 for each extra, so a run
               // of 7 adds 3 + 2 = 5.
               if (runLength >= 5) {
                  penalty += 3 + (runLength - 5);
               }

               runLength = 1;
               previous = cell;
            }
         }

         // Scores a run that reaches the end of the line, since no later change of value would
         // close it.
         if (runLength >= 5) {
            penalty += 3 + (runLength - 5);
         }
      }

      return penalty;
   }

   public static int calculateBlockPenalty(ByteMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int blockCount = 0;

      // Stops one short in each direction so that y+1 and x+1 stay inside; overlapping squares
      // each count, so a uniform 3x3 patch gives 4 squares, or 12 points.
      for(int y = 0; y < height - 1; ++y) {
         byte[] row = array[y];

         for(int x = 0; x < width - 1; ++x) {
            byte cell = row[x];
            if (cell == row[x + 1] && cell == array[y + 1][x] && cell == array[y + 1][x + 1]) {
               ++blockCount;
            }
         }
      }

      return 3 * blockCount;
   }

   public static int calculateFinderPenalty(ByteMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int patternCount = 0;

      for(int y = 0; y < height; ++y) {
         for(int x = 0; x < width; ++x) {
            byte[] row = array[y];
            // Needs x+6 inside the row to match 1011101, plus four clear modules on the left [x-4,
            // x) or on the right [x+7, x+11). Clamping makes a range at the edge count as clear,
            // so a pattern at x = 0 always passes the left check.
            if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1 && (isRowRangeClear(row, x - 4, x) || isRowRangeClear(row, x + 7, x + 11))) {
               ++patternCount;
            }

            // The same test down column x, using rows y..y+6 and the four-row margins above or
            // below.
            if (y + 6 < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1 && (isColumnRangeClear(array, x, y - 4, y) || isColumnRangeClear(array, x, y + 7, y + 11))) {
               ++patternCount;
            }
         }
      }

      // Each match costs 40, and a pattern found both across and down counts twice.
      return patternCount * 40;
   }

   public static int calculateBalancePenalty(ByteMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int darkCount = 0;

      for(int y = 0; y < height; ++y) {
         byte[] row = array[y];

         for(int x = 0; x < width; ++x) {
            if (row[x] == 1) {
               ++darkCount;
            }
         }
      }

      int total = matrix.getHeight() * matrix.getWidth();
      // |2*dark - total| is twice the distance from an even split. For 21x21 = 441 modules with
      // 250 dark: |500 - 441| = 59, 590/441 = 1 by integer division, times 10 = 10, so each full
      // 5% step away from 50% adds 10.
      int deviation = Math.abs((darkCount << 1) - total);
      return deviation * 10 / total * 10;
   }

   /**
    * Overwrites y with the condition's value and reports a set bit when it is 0. For mask 0 at
    * (1,1), (1+1)%2 = 0 gives true; numbers outside 0..7 throw.
    */
   public static boolean isMaskBitSet(int maskPattern, int x, int y) {
      switch(maskPattern) {
      case 0:
         y = (y + x) % 2;
         break;
      case 1:
         y %= 2;
         break;
      case 2:
         y = x % 3;
         break;
      case 3:
         y = (y + x) % 3;
         break;
      case 4:
         y = (y / 2 + x / 3) % 2;
         break;
      case 5:
         // Patterns 5 and 6 first replace x with x*y and build their test on that product.
         x *= y;
         y = x % 3 + (x & 1);
         break;
      case 6:
         x *= y;
         y = ((x & 1) + x % 3) % 2;
         break;
      case 7:
         y = (x * y % 3 + ((y + x) & 1)) % 2;
         break;
      default:
         throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
      }

      return y == 0;
   }

   /**
    * Clamps [from, to) to the row, so a range that falls wholly outside is empty and returns true;
    * only a module equal to 1 fails it.
    */
   public static boolean isRowRangeClear(byte[] row, int from, int to) {
      int start = Math.max(from, 0);
      int end = Math.min(to, row.length);

      for(int i = start; i < end; ++i) {
         if (row[i] == 1) {
            return false;
         }
      }

      return true;
   }

   /**
    * The column version of the check above, clamped to the number of rows.
    */
   public static boolean isColumnRangeClear(byte[][] array, int column, int from, int to) {
      int start = Math.max(from, 0);
      int end = Math.min(to, array.length);

      for(int i = start; i < end; ++i) {
         if (array[i][column] == 1) {
            return false;
         }
      }

      return true;
   }
}
