/*
 * Decodes a bit array of exactly 60 bits into a string by appending two fields, of sizes 5 and 15,
 * through inherited CheckDigitFormatter helpers. Any other size throws NotFoundException.
 */
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.NotFoundException;

public abstract class FixedLengthBarcodeDecoder extends CheckDigitFormatter {
  public static final int FIRST_FIELD_SIZE = 5;
  public static final int SECOND_FIELD_SIZE = 15;

  public FixedLengthBarcodeDecoder(BitArray information) {
    super(information);
  }

  @Override
  public String decodeInformation() throws NotFoundException {
    if (getInformation().getSize() != 60) {
      throw NotFoundException.getNotFoundInstance();
    }
    StringBuilder buff = new StringBuilder();
    appendFirstField(buff, FIRST_FIELD_SIZE);
    appendFormatted(buff, 5 + 40, SECOND_FIELD_SIZE);
    return buff.toString();
  }
}
