package unnamed;

public final class EncodedBlock {

  public final int id;
  public final byte[] data;

  public EncodedBlock(int id, byte[] data) {
    this.id = id;
    this.data = data;
  }

  /**
   * Splits an interleaved stream into blocks of data plus EC codewords. Throws
   * IllegalArgumentException unless every input byte is consumed.
   */
  public static EncodedBlock[] interleave(byte[] bytes, Version version) {
    Version.ECBlocks ecBlocks = version.getECBlocks();

    // Now establish DataBlocks of the appropriate size and number of data codewords
    int totalBlocks = 0;
    Version.ECBlock[] ecBlockArray = ecBlocks.getECBlockArray();
    for (Version.ECBlock ecBlock : ecBlockArray) {
      totalBlocks += ecBlock.getCount();
    }

    EncodedBlock[] encodedBlocks = new EncodedBlock[totalBlocks];
    int numResultBlocks = 0;
    for (Version.ECBlock ecBlock : ecBlockArray) {
      for (int i = 0; i < ecBlock.getCount(); i++) {
        int numDataCodewords = ecBlock.getDataCodewords();
        int numBlockCodewords = ecBlocks.getECCodewordsPerBlock() + numDataCodewords;
        // The id holds the block's data codeword count. For example, 15 data and 10 EC codewords
        // per block give a 25-byte array.
        encodedBlocks[numResultBlocks++] = new EncodedBlock(numDataCodewords, new byte[numBlockCodewords]);
      }
    }

    int shorterBlocksTotalCodewords = encodedBlocks[0].getData().length;

    int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.getECCodewordsPerBlock();
    // The last elements of result may be 1 element shorter for 24 version QR codes
    boolean is24QR = version.getVersionNumber() == 24;
    int max = is24QR ? 8 : numResultBlocks;
    
    // The evenly divisible part of the interleaved data
    int index = 0;
    // Stops one short of the last data column, which is filled separately below.
    for (int i = 0; i < shorterBlocksNumDataCodewords - 1; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        encodedBlocks[j].getData()[i] = bytes[index++];
      }
    }
    
    // These plus the next loop deal with the 24 version QR codes, so
    // 1 byte less than others. This complicates the loops. 
    for (int j = 0; j < max; j++) {
      // For version 24, only the first 8 blocks take a byte in this column.
      encodedBlocks[j].getData()[shorterBlocksNumDataCodewords - 1] = bytes[index++];
    }
    
    for (int i = shorterBlocksNumDataCodewords; i < shorterBlocksTotalCodewords; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        // For version 24, EC rows start at block 8 and wrap round, and blocks after index 7 are
        // written one column earlier.
        int jOffset = is24QR ? (j + 8) % numResultBlocks : j;
        int iOffset = is24QR && jOffset > 7 ? i - 1 : i;
        encodedBlocks[jOffset].getData()[iOffset] = bytes[index++];
      }
    }

    // The number of bytes read must equal the input length
    if (index != bytes.length) {
      throw new IllegalArgumentException();
    }

    return encodedBlocks;
  }

  public byte[] getData() {
    return data;
  }

  public int getId() {
    return id;
  }
}
