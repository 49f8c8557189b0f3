/*
 * Packs characters into 6-bit codes for an ActionPayload. dispatch maps each character and writes
 * every full group of four as three bytes. It stops early when EncodingUtils picks a mode other
 * than 4. It then appends 31 and calls flushEncoded, which writes or drops the partial group based
 * on the symbol's free data capacity. Its finally block always signals encoder change 0.
 */
package unnamed;

/**
 * Encodes characters from ' ' to '^' as 6-bit values, packing four characters into three bytes.
 */
public final class SixBitEncoder implements ActionReceiver {

    public static void appendEncodedChar(char c, StringBuilder sb) {
        // ' ' to '?' keep their codes 32 to 63, and '@' to '^' drop 64, so 'A' (65) becomes 1.
        // Every result fits in six bits.
        if (c >= ' ' && c <= '?') {
            sb.append(c);
        } else if (c >= '@' && c <= '^') {
            sb.append((char) (c - 64));
        } else {
            EncodingUtils.throwBadCharacter(c);
        }
    }

    private static String encodeGroup(CharSequence sb, int start) {
        int c = sb.length() - start;
        if (c == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        // Missing positions count as 0. For codes 1, 2, 3, 4 the value is 262144 + 8192 + 192 + 4
        // = 270532, which yields the bytes 4, 32 and 196.
        int value =
                (sb.charAt(start) << 18)
                        + ((c >= 2 ? sb.charAt(start + 1) : 0) << 12)
                        + ((c >= 3 ? sb.charAt(start + 2) : 0) << 6)
                        + (c >= 4 ? sb.charAt(start + 3) : 0);

        char c1 = (char) ((value >> 16) & 255);
        char c2 = (char) ((value >> 8) & 255);
        char c3 = (char) (value & 255);

        StringBuilder result = new StringBuilder(3);
        result.append(c1);
        // One character yields one byte, two yield two, and three or four yield three; characters
        // past the fourth are never read.
        if (c >= 2) {
            result.append(c2);
        }
        if (c >= 3) {
            result.append(c3);
        }
        return result.toString();
    }

    public static void flushEncoded(ActionPayload payload, CharSequence sb) {
        try {
            int count = sb.length();
            switch (count) {
                case 0:
                    return;

                // Here the end marker is the only character left. If the payload's remaining
                // characters exceed the free capacity, the symbol is grown by one codeword. The
                // method then returns without writing when at most two codewords are free and
                // those characters fit.
                case 1: {
                    payload.updateSymbolInfo();
                    int remaining = payload.getSymbolInfo().getDataCapacity() - payload.getCodewordCount();
                    int i = payload.getRemainingCharacters();
                    if (i > remaining) {
                        payload.updateSymbolInfoForLength(payload.getCodewordCount() + 1);
                        remaining = payload.getSymbolInfo().getDataCapacity() - payload.getCodewordCount();
                    }

                    if (remaining <= 2 && i <= remaining) {
                        return;
                    }
                    break;
                }
            }

            if (count > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }

            // available counts the characters before the end marker, so count 3 gives 2.
            int available = count - 1;
            String encoded = encodeGroup(sb, 0);
            boolean endOfSymbolReached = !payload.hasMoreCharacters() && available <= 2;

            // After sizing the symbol for the available codewords, three or more free codewords
            // mean the group is written in full rather than dropped.
            if (available <= 2) {
                payload.updateSymbolInfoForLength(payload.getCodewordCount() + available);
                int remaining = payload.getSymbolInfo().getDataCapacity() - payload.getCodewordCount();
                if (remaining >= 3) {
                    payload.updateSymbolInfoForLength(payload.getCodewordCount() + encoded.length());
                    endOfSymbolReached = false;
                }
            }

            if (endOfSymbolReached) {
                // Rewind over the characters that are not written
                payload.resetSymbolInfo();
                // Moving pos back lets the next encoder read those characters again.
                payload.pos -= available;
            } else {
                payload.writeCodewords(encoded);
            }
        } finally {
            // Even the early returns and exceptions reach this, so the mode switch to 0 is never
            // skipped.
            payload.signalEncoderChange(0);
        }
    }

    @Override
    public int getType() {
        // dispatch compares computeEncodingMode against this 4 to decide whether to keep encoding.
        return 4;
    }

    @Override
    public void dispatch(ActionPayload payload) {
        StringBuilder buffer = new StringBuilder();
        while (payload.hasMoreCharacters()) {
            appendEncodedChar(payload.getCurrentChar(), buffer);
            payload.pos++;

            // Each full group becomes three codewords and leaves the buffer, so the buffer never
            // holds more than three characters between iterations.
            if (buffer.length() >= 4) {
                payload.writeCodewords(encodeGroup(buffer, 0));
                buffer.delete(0, 4);

                // The mode is checked only at group boundaries. Leaving sends change 0 here, and
                // flushEncoded sends it again in its finally block.
                if (EncodingUtils.computeEncodingMode(payload.getMessage(), payload.pos, getType()) != getType()) {
                    payload.signalEncoderChange(0);
                    break;
                }
            }
        }

        // Append the end marker before flushing the rest
        flushEncoded(payload, buffer.append((char) 31));
    }
}
