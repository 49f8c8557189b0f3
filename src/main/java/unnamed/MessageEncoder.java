/*
 * Encodes a run of characters as one length-prefixed block of codewords for encoding type 5,
 * masking each codeword by its position. dispatch copies characters while computeEncodingMode
 * still picks type 5, fills in the length header, then writes every character through shiftChar.
 */
package unnamed;

public final class MessageEncoder implements ActionReceiver {
    @Override
    public int getType() {
        return 5;
    }

    public static char shiftChar(final char ch, final int pos)
    {
        // Adds a position-dependent offset and wraps past 255: at pos 1 the offset is 149 % 255 +
        // 1 = 150, so ch 10 gives 160 and ch 200 gives 350 - 256 = 94.
        final int shiftChar = ch + (149 * pos) % 255 + 1;
        if (shiftChar <= 255) {
            return (char)shiftChar;
        }
        return (char)(shiftChar - 256);
    }

    @Override
    public void dispatch(final ActionPayload action) {
        final StringBuilder sb = new StringBuilder();
        // Slot 0 is reserved for the length header, which is filled once the run length is known.
        sb.append('\0');
        while (action.hasMoreCharacters()) {
            sb.append(action.getCurrentChar());
            final ActionPayload payload = action;
            ++payload.pos;
            if (EncodingUtils.computeEncodingMode(action.getMessage(), action.pos, this.getType()) != this.getType()) {
                // When the next position calls for another mode, encoder 0 is signalled and
                // copying stops with the current character kept.
                action.signalEncoderChange(0);
                break;
            }
        }
        final int len = sb.length() - 1;
        final int newAppellationLength = action.getCodewordCount() + len + 1;
        action.updateSymbolInfoForLength(newAppellationLength);
        // The header stays zero only when no characters remain and the block reaches the symbol's
        // data capacity.
        final boolean lengthLimitReached = action.getSymbolInfo().getDataCapacity() - newAppellationLength > 0;
        if (action.hasMoreCharacters() || lengthLimitReached) {
            if (len <= 249) {
                sb.setCharAt(0, (char)len);
            }
            else {
                if (len > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: " + len);
                }
                // Lengths 250 to 1555 take two header characters: 300 gives 300 / 250 + 249 = 250,
                // then 300 % 250 = 50.
                sb.setCharAt(0, (char)(len / 250 + 249));
                sb.insert(1, (char)(len % 250));
            }
        }
        for (int l = sb.length(), i = 0; i < l; ++i) {
            // The position is recomputed for each character, since each writeCodeword raises the
            // codeword count.
            action.writeCodeword(shiftChar(sb.charAt(i), action.getCodewordCount() + 1));
        }
    }
}
