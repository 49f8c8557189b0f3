package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * <p>Encapsulates a QR Code's format information, including the data mask used and
 * error correction level.</p>
 */
public final class FormatInfo {
  /**
   * XOR with this value is applied to both inputs in the second decoding pass.
   */
  public static final int FORMAT_INFO_MASK = 0x5412;
  /**
   * The second column runs from 0x00 to 0x1F. Each value fits the five bits the constructor reads.
   */
  public static final int[][] FORMAT_INFO_DECODE_LOOKUP = new int[][] {
      { 0x5412, 0x00 },
      { 0x5125, 0x01 },
      { 0x5E7C, 0x02 },
      { 0x5B4B, 0x03 },
      { 0x45F9, 0x04 },
      { 0x40CE, 0x05 },
      { 0x4F97, 0x06 },
      { 0x4AA0, 0x07 },
      { 0x77C4, 0x08 },
      { 0x72F3, 0x09 },
      { 0x7DAA, 0x0A },
      { 0x789D, 0x0B },
      { 0x662F, 0x0C },
      { 0x6318, 0x0D },
      { 0x6C41, 0x0E },
      { 0x6976, 0x0F },
      { 0x1689, 0x10 },
      { 0x13BE, 0x11 },
      { 0x1CE7, 0x12 },
      { 0x19D0, 0x13 },
      { 0x0762, 0x14 },
      { 0x0255, 0x15 },
      { 0x0D0C, 0x16 },
      { 0x083B, 0x17 },
      { 0x355F, 0x18 },
      { 0x3068, 0x19 },
      { 0x3F31, 0x1A },
      { 0x3A06, 0x1B },
      { 0x24B4, 0x1C },
      { 0x2183, 0x1D },
      { 0x2EDA, 0x1E },
      { 0x2BED, 0x1F },
  };
  public final ErrorCorrectionLevel errorCorrectionLevel;
  public final byte dataMask;

  /**
   * Worked example: 0x1D gives level bits (0x1D >> 3) & 3 = 3 and data mask 0x1D & 7 = 5.
   */
  public FormatInfo(int formatInfo) {
    // Bits 3,4
    errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 0x03);
    // Bottom 3 bits
    dataMask = (byte) (formatInfo & 0x07);
  }

  /**
   * 解码format
   * @param maskedFormatInfo1 format info indicator, with mask still applied
   * @param maskedFormatInfo2 second copy of same info; both are checked at the same time
   *  to establish best match
   * @return information about the format it specifies, or {@code null}
   *  if doesn't seem to match any known pattern
   */
  public static FormatInfo decodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
    // The raw inputs are tried first. The masked retry runs only when neither copy is within 3
    // bits of any row.
    FormatInfo formatInfo = doDecodeFormatInfo(maskedFormatInfo1, maskedFormatInfo2);
    if (formatInfo != null) {
      return formatInfo;
    }
    // Try again by actually masking the pattern first
    return doDecodeFormatInfo(maskedFormatInfo1 ^ FORMAT_INFO_MASK, maskedFormatInfo2 ^ FORMAT_INFO_MASK);
  }

  public static FormatInfo doDecodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
    //两次解码会大概率其中一个正确匹配上

    // Find the int in FORMAT_INFO_DECODE_LOOKUP with fewest bits differing
    int bestDifference = Integer.MAX_VALUE; // 32位的最大值
    int bestFormatInfo = 0;
    for (int[] decodeInfo : FORMAT_INFO_DECODE_LOOKUP) {
      int targetInfo = decodeInfo[0];
      // An exact match on either copy returns at once, even if the other copy disagrees.
      if (targetInfo == maskedFormatInfo1 || targetInfo == maskedFormatInfo2) {
        // Found an exact match，直接返回
        return new FormatInfo(decodeInfo[1]);
      }
      //targetInfo和formatInfo1进行异或，得到不同的位数
      int bitsDifference = countBitsDiffering(maskedFormatInfo1, targetInfo);
      //如果小于之前的差距，则记录目前的最小差分和bestFormatInfo
      if (bitsDifference < bestDifference) {
        bestFormatInfo = decodeInfo[1];
        bestDifference = bitsDifference;
      }
      // The second copy is compared only when it differs from the first. The strict < keeps the
      // earliest row on ties.
      if (maskedFormatInfo1 != maskedFormatInfo2) {
        // also try the other option
        //再走一次
        bitsDifference = countBitsDiffering(maskedFormatInfo2, targetInfo);
        if (bitsDifference < bestDifference) {
          bestFormatInfo = decodeInfo[1];
          bestDifference = bitsDifference;
        }
      }
    }
    // 当信道误码差别在3个bit以内就可以确定出该格式信息,否则获取失败.
    if (bestDifference <= 3) {
      return new FormatInfo(bestFormatInfo);
    }
    return null;
  }

  /**
   * @return 两个整型值中不同二进制位的个数
   */
  public static int countBitsDiffering(int a, int b) {
    // Example: 0b1010 and 0b0110 differ in 2 bits, since bitCount(0b1100) = 2.
    return Integer.bitCount(a ^ b);
  }

  public ErrorCorrectionLevel getErrorCorrectionLevel() {
    return errorCorrectionLevel;
  }

  public byte getDataMask() {
    return dataMask;
  }

  @Override
  public int hashCode() {
    // dataMask is 0 to 7, so shifting the ordinal by 3 keeps the two parts apart. For example,
    // ordinal 2 with mask 5 gives 21. This uses the same fields as equals.
    return (errorCorrectionLevel.ordinal() << 3) | dataMask;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FormatInfo)) {
      return false;
    }
    FormatInfo other = (FormatInfo) o;
    return errorCorrectionLevel == other.errorCorrectionLevel && dataMask == other.dataMask;
  }

}
