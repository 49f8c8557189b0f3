/*
 * Decoder over a BitArray whose check-digit hook returns its argument unchanged and whose body
 * step only appends the fixed text (3103).
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class Ai013103Decoder extends FixedLengthBarcodeDecoder {

    public Ai013103Decoder(BitArray information) {
        super(information);
    }

    @Override
    public int computeCheckDigit(int lastAIdigit) {
        return lastAIdigit;
    }

    @Override
    public void appendBody(StringBuilder stringBuffer, int currentPos) {
        stringBuffer.append("(3103)");
    }


}
