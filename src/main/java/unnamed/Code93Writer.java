/*
 * Builds Code 93 barcodes for ZXing. encode rejects any other format and passes the rest to the
 * base writer, which calls encodeContents for the row of modules. encodeContents turns each
 * symbol's entry in Code93Reader.CHARACTER_ENCODINGS into nine modules. It places the text between
 * start and stop symbols and adds two modulo-47 check symbols from computeCheckSum.
 */
package unnamed;

import com.google.zxing.oned.Code93Reader;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public class Code93Writer extends OneDimensionalCodeWriter
{
  @Deprecated
  public static int appendPatternLegacy(boolean[] target, int pos, int[] pattern, boolean startColor)
  {
    return appendPattern(target, pos, pattern);
  }
  
  /**
   * Writes each pattern entry as one module starting at pos, where nonzero means bar. It returns 9
   * as the advance, which matches the nine-entry patterns this class builds.
   */
  public static int appendPattern(boolean[] target, int pos, int[] pattern)
  {
    for (int bit : pattern)
    {
      int next = pos + 1;
      target[pos] = bit != 0;
      pos = next;
    }
    return 9;
  }
  
  // Weighted modulo-47 check character; weights restart at 1 after maxWeight.
  public static int computeCheckSum(String contents, int maxWeight)
  {
    int total = 0;
    int weight = 1;
    // Weights run from the rightmost character. For "AB" with maxWeight 20, B (index 11) gets
    // weight 1 and A (index 10) gets weight 2, giving 31, and 31 % 47 = 31.
    for (int i = contents.length() - 1; i >= 0; i--)
    {
      total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i)) * weight;
      if (++weight > maxWeight) {
        weight = 1;
      }
    }
    return total % 47;
  }
  
  private static void toBitPattern(int value, int[] pattern)
  {
    // Fills pattern most significant bit first from the low nine bits of value, so 256 yields 1
    // followed by eight 0s.
    for (int i = 0; i < 9; i++)
    {
      int bit = 1;
      if ((1 << 8 - i & value) == 0) {
        bit = 0;
      }
      pattern[i] = bit;
    }
  }
  
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
    throws WriterException
  {
    if (format != BarcodeFormat.CODE_93) {
      throw new IllegalArgumentException("Can only encode CODE_93, but got ".concat(String.valueOf(format)));
    }
    return super.encode(contents, format, width, height, hints);
  }
  
  @Override
  public boolean[] encodeContents(String contents)
  {
    int length = contents.length();
    if (length > 80) {
      throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got ".concat(String.valueOf(length)));
    }
    int[] pattern = new int[9];
    // Each symbol is nine modules. Start, the characters, two checks and stop make length + 4
    // symbols, plus one termination module, so "AB" gives 6 * 9 + 1 = 55.
    int codeWidth = (contents.length() + 4) * 9 + 1;
    toBitPattern(Code93Reader.CHARACTER_ENCODINGS[47], pattern);
    boolean[] result = new boolean[codeWidth];
    int pos = appendPattern(result, 0, pattern);
    for (int i = 0; i < length; i++)
    {
      int index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
      toBitPattern(Code93Reader.CHARACTER_ENCODINGS[index], pattern);
      pos += appendPattern(result, pos, pattern);
    }
    int firstCheck = computeCheckSum(contents, 20);
    toBitPattern(Code93Reader.CHARACTER_ENCODINGS[firstCheck], pattern);
    pos += appendPattern(result, pos, pattern);
    // The second check covers the text plus the first check character, with weights capped at 15.
    int secondCheck = computeCheckSum(contents + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(firstCheck), 15);
    toBitPattern(Code93Reader.CHARACTER_ENCODINGS[secondCheck], pattern);
    pos += appendPattern(result, pos, pattern);
    toBitPattern(Code93Reader.CHARACTER_ENCODINGS[47], pattern);
    pos += appendPattern(result, pos, pattern);
    // termination bar
    result[pos] = true;
    return result;
  }
}
