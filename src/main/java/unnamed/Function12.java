package unnamed;

import com.google.zxing.common.BitArray;

public final class Function12 extends FixedLengthBarcodeDecoder {

    public Function12(BitArray information) {
        super(information);
    }

    /**
     * Returns the digit unchanged. appendBody ignores currentPos and always appends the same fixed
     * text.
     */
    @Override
    public int computeCheckDigit(int lastAIdigit) {
        return lastAIdigit;
    }

    @Override
    public void appendBody(StringBuilder stringBuffer, int currentPos) {
        stringBuffer.append("(3103)");
    }


}
