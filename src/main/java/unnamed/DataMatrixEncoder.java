/*
 * Encodes one step of a message into codewords on a shared ActionPayload. A pair of digits becomes
 * one codeword. A mode change chosen by EncodingUtils.lookAheadMode writes a switch codeword and
 * calls signalEncoderChange. Any other character is written directly or behind a shift codeword.
 */
package unnamed;

public final class DataMatrixEncoder implements ActionReceiver {

    public static char encodeDigitPair(char c0, char c1) {
        if (EncodingUtils.isDigit(c0) && EncodingUtils.isDigit(c1)) {
            // Packs two digits into one codeword, since subtracting 48 ('0') gives each digit:
            // "47" yields 4*10+7+130 = 177, and the range is 130 to 229.
            return (char) ((c0 - 48) * 10 + (c1 - 48) + 130);
        } else {
            throw new IllegalArgumentException("not digits: " + c0 + c1);
        }
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void dispatch(ActionPayload payload) {
        // Digit pairs are checked before any mode lookahead, and they advance pos by two.
        if (EncodingUtils.countConsecutiveDigits(payload.getMessage(), payload.pos) >= 2) {
            payload.writeCodeword((char) encodeDigitPair(payload.getMessage().charAt(payload.pos), payload.getMessage().charAt(payload.pos + 1)));
            payload.pos += 2;
            return;
        }

        int curr = payload.getCurrentChar();
        int mode = EncodingUtils.lookAheadMode(payload.getMessage(), payload.pos, getType());
        int t;
        if (mode != getType()) {
            // write the switch codeword for the new mode
            switch (mode) {
                case 2:
                    t = '\u00ef';
                    break;
                case 3:
                    t = '\u00ee';
                    break;
                case 4:
                    t = '\u00f0';
                    break;
                case 5:
                    t = '\u00e7';
                    break;
                case 1:
                    t = '\u00e6';
                    break;
                default:
                    throw new IllegalStateException("Illegal mode: " + mode);
            }
            // pos is not advanced, so the current character is left for the encoder of the new
            // mode.
            payload.writeCodeword((char) t);
            payload.signalEncoderChange(mode);
        } else {
            if (EncodingUtils.isExtendedAscii((char) curr)) {
                // shift codeword, then the value reduced by 127
                payload.writeCodeword('\u00eb');
                // A value of 200 thus writes the shift codeword followed by 73.
                curr = curr - 127;
                payload.writeCodeword((char) curr);
                payload.pos++;
            } else {
                // Other characters are written as their value plus one, so 'A' (65) becomes 66.
                payload.writeCodeword((char) (curr + 1));
                payload.pos++;
            }
        }
    }
}
