/*
 * Table of 30 symbol versions giving each one's size, alignment region size and error-correction
 * block layout. The constructor derives totalCodewords from the blocks. getVersionForDimensions
 * returns the table entry with exactly the given width and height.
 */
package unnamed;

import com.google.zxing.FormatException;

/**
 * A symbol version: its size, alignment size and error-correction blocks.
 */
public final class Version {

  /**
   * Built once during class initialisation and scanned in order by getVersionForDimensions.
   */
  public static final Version[] VERSIONS = buildVersions();

  public final int versionNumber;
  public final int width;
  public final int height;
  public final int alignmentWidth;
  public final int alignmentHeight;
  public final ECBlocks ecBlocks;
  public final int totalCodewords;

  public Version(int versionNumber, int width, int height, int alignmentWidth, int alignmentHeight, ECBlocks ecBlocks) {
    int total = 0;
    this.versionNumber = versionNumber;
    this.width = width;
    this.height = height;
    this.alignmentWidth = alignmentWidth;
    this.alignmentHeight = alignmentHeight;
    this.ecBlocks = ecBlocks;

    // The total is the sum of count * (dataCodewords + ecCodewordsPerBlock). Version 1 gives
    // 1*(3+5)=8, and version 24 gives 8*(156+62) + 2*(155+62) = 1744 + 434 = 2178.
    int ecCodewords = ecBlocks.getECCodewordsPerBlock();
    for (ECBlock ecBlock : ecBlocks.getECBlockArray()) {
      total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewords);
    }
    this.totalCodewords = total;
  }

  public static Version[] buildVersions() {
    // Entries 1 to 24 are square and 25 to 30 are narrower than they are tall. Each width and
    // height pair occurs once, and all are even.
    return new Version[]{
        new Version(1, 10, 10, 8, 8,
            new ECBlocks(5, new ECBlock(1, 3))),
        new Version(2, 12, 12, 10, 10,
            new ECBlocks(7, new ECBlock(1, 5))),
        new Version(3, 14, 14, 12, 12,
            new ECBlocks(10, new ECBlock(1, 8))),
        new Version(4, 16, 16, 14, 14,
            new ECBlocks(12, new ECBlock(1, 12))),
        new Version(5, 18, 18, 16, 16,
            new ECBlocks(14, new ECBlock(1, 18))),
        new Version(6, 20, 20, 18, 18,
            new ECBlocks(18, new ECBlock(1, 22))),
        new Version(7, 22, 22, 20, 20,
            new ECBlocks(20, new ECBlock(1, 30))),
        new Version(8, 24, 24, 22, 22,
            new ECBlocks(24, new ECBlock(1, 36))),
        new Version(9, 26, 26, 24, 24,
            new ECBlocks(28, new ECBlock(1, 44))),

        new Version(10, 32, 32, 14, 14,
            new ECBlocks(36, new ECBlock(1, 62))),
        new Version(11, 36, 36, 16, 16,
            new ECBlocks(42, new ECBlock(1, 86))),
        new Version(12, 40, 40, 18, 18,
                    new ECBlocks(48, new ECBlock(1, 114))),
        new Version(13, 44, 44, 20, 20,
                    new ECBlocks(56, new ECBlock(1, 144))),
        new Version(14, 48, 48, 22, 22,
                    new ECBlocks(68, new ECBlock(1, 174))),
        new Version(15, 52, 52, 24, 24,
                    new ECBlocks(42, new ECBlock(2, 102))),

        new Version(16, 64, 64, 14, 14,
                    new ECBlocks(56, new ECBlock(2, 140))),
        new Version(17, 72, 72, 16, 16,
                    new ECBlocks(36, new ECBlock(4, 92))),
        new Version(18, 80, 80, 18, 18,
                    new ECBlocks(48, new ECBlock(4, 114))),
        new Version(19, 88, 88, 20, 20,
                    new ECBlocks(56, new ECBlock(4, 144))),
        new Version(20, 96, 96, 22, 22,
                    new ECBlocks(68, new ECBlock(4, 174))),

        new Version(21, 104, 104, 24, 24,
                    new ECBlocks(56, new ECBlock(6, 136))),
        new Version(22, 120, 120, 18, 18,
                    new ECBlocks(68, new ECBlock(6, 175))),
        new Version(23, 132, 132, 20, 20,
                    new ECBlocks(62, new ECBlock(8, 163))),
        new Version(24, 144, 144, 22, 22,
                    new ECBlocks(62, new ECBlock(8, 156), new ECBlock(2, 155))),
        new Version(25, 8, 18, 6, 16,
                    new ECBlocks(7, new ECBlock(1, 5))),
        new Version(26, 8, 32, 6, 14,
                    new ECBlocks(11, new ECBlock(1, 10))),
        new Version(27, 12, 26, 10, 24,
                    new ECBlocks(14, new ECBlock(1, 16))),
        new Version(28, 12, 36, 10, 16,
                    new ECBlocks(18, new ECBlock(1, 22))),
        new Version(29, 16, 36, 14, 16,
                    new ECBlocks(24, new ECBlock(1, 32))),
        new Version(30, 16, 48, 14, 22,
                    new ECBlocks(28, new ECBlock(1, 49)))
    };
  }

  /**
   * <p>Deduces version information from dimension.</p>
   *
   * @param width  dimension in modules
   * @param height dimension in modules
   * @return the version with that width and height
   * @throws FormatException if either dimension is odd or no version matches
   */
  public static Version getVersionForDimensions(int width, int height) throws FormatException {
    // An odd dimension throws here at once. An even pair missing from the table, such as 28x28,
    // throws after the scan.
    if ((width & 0x01) != 0 || (height & 0x01) != 0) {
      throw FormatException.getFormatInstance();
    }

    // For example, 10x10 returns version 1 and 8x18 returns version 25.
    for (Version version : VERSIONS) {
      if (version.width == width && version.height == height) {
        return version;
      }
    }

    throw FormatException.getFormatInstance();
  }

  /**
   * @return number of codewords
   */
  public int getTotalCodewords() {
    return totalCodewords;
  }

  /**
   * @return version number
   */
  public int getVersionNumber() {
    return versionNumber;
  }

  /**
   * @return symbol width
   */
  public int getWidth() {
    return width;
  }

  /**
   * @return symbol height
   */
  public int getHeight() {
    return height;
  }

  /**
   * @return alignment width
   */
  public int getAlignmentWidth() {
    return alignmentWidth;
  }

  /**
   * @return alignment height
   */
  public int getAlignmentHeight() {
    return alignmentHeight;
  }

  /**
   * @return ECBlocks of this version
   */
  public ECBlocks getECBlocks() {
    return ecBlocks;
  }

  /**
   * <p>The error-correction codewords per block and the blocks of one version.</p>
   */
  public static final class ECBlocks {
    public final int ecCodewordsPerBlock;
    public final ECBlock[] ecBlockArray;

    public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlock) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      this.ecBlockArray = new ECBlock[]{ecBlock};
    }

    /**
     * The two-group form is used only by version 24.
     */
    public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlock1, ECBlock ecBlock2) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      this.ecBlockArray = new ECBlock[]{ecBlock1, ecBlock2};
    }

    /**
     * @return number of error correction codewords per block
     */
    public int getECCodewordsPerBlock() {
      return ecCodewordsPerBlock;
    }

    /**
     * @return the array of ECBlock instances
     */
    public ECBlock[] getECBlockArray() {
      return ecBlockArray;
    }

  }

  /**
   * <p>The block count and the number of data codewords of one error-correction block.</p>
   */
  public static final class ECBlock {
    public final int count;
    public final int dataCodewords;

    public ECBlock(int count, int dataCodewords) {
      this.count = count;
      this.dataCodewords = dataCodewords;
    }

    /**
     * @return number of blocks
     */
    public int getCount() {
      return count;
    }

    /**
     * @return number of data codewords per block
     */
    public int getDataCodewords() {
      return dataCodewords;
    }
  }

  @Override
  public String toString() {
    // Prints only the version number, such as "24".
    return String.valueOf(versionNumber);
  }
}
