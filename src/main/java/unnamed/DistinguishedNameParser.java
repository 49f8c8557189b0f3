/*
 * Scans an RFC 2253 distinguished name taken from an X500Principal and returns the value of the
 * first attribute whose type matches a given name. findValue drives the scan. It resets the cursor
 * state and copies the DN into chars, then alternates readKeyword for each attribute type with one
 * value reader. The reader is readQuotedValue, readHexEncoded or readString, chosen by the value's
 * first character. All readers share pos, beginPos, endPos and lastSpace; each starts at pos and
 * leaves pos just past what it consumed, so they must run in that alternating order. Escapes are
 * decoded by readEscapedChar and readUtf8Char and written back into chars behind the read
 * position.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    public final String dn;
    public final int length;

    /**
     * Start of the current key or value in chars.
     */
    public int beginPos;
    /**
     * End (exclusive) of the current key or value in chars.
     */
    public int endPos;
    /**
     * Current read position in chars.
     */
    public int pos;

    /**
     * Working copy of the DN's characters; values are unescaped in place.
     */
    public char[] chars;

    /**
     * Position of the first space of the last run of spaces read by readString.
     */
    public int lastSpace;


    /**
     * Only the RFC 2253 string and its length are kept here; chars stays null until findValue
     * copies the string, so the read methods rely on findValue having set it up first.
     */
    public DistinguishedNameParser(X500Principal subject) {
        dn = subject.getName(X500Principal.RFC2253);
        length = dn.length();
    }


    /**
     * Reads an unquoted value from pos up to an unescaped '+', ',' or ';' or the end, compacting
     * it in chars so that endPos can trail pos after escapes. Trailing spaces before a separator
     * or the end are dropped by cutting at lastSpace. For "ab  ," the spaces are copied and
     * lastSpace is 2, so "ab" is returned with pos left on the ','.
     */
    public final String readString() {
        beginPos = pos;
        endPos = pos;

        while (pos < length) {
            switch (chars[pos]) {
                case '\\':
                    // readEscapedChar leaves pos on the last char of the escape, and the pos++
                    // below steps past it; "\C3\A9" collapses to one char, so the write index
                    // endPos falls behind pos.
                    chars[endPos++] = readEscapedChar();
                    pos++;
                    break;

                case ' ':
                    // Remembers where this run of spaces starts in the compacted output, so the
                    // run can be cut off if the value ends right after it.
                    lastSpace = endPos;
                    chars[endPos++] = ' ';
                    pos++;

                    while ((pos < length) && (chars[pos] == ' ')) {
                        chars[endPos++] = ' ';
                        pos++;
                    }
                    if (pos == length) {
                        return new String(chars, beginPos, lastSpace - beginPos);
                    }

                    switch (chars[pos]) {
                        case ';':
                        case ',':
                        case '+':
                            return new String(chars, beginPos, lastSpace - beginPos);
                        default:
                            // Spaces inside the value are kept: continue resumes the outer while
                            // loop at the non-space char, with the spaces already copied.
                            continue;
                    }

                case '+':
                case ',':
                case ';':
                    // A separator ends the value; pos stays on it so findValue can check and
                    // consume it.
                    return new String(chars, beginPos, endPos - beginPos);

                default:
                    chars[endPos++] = chars[pos++];
            }
        }
        return new String(chars, beginPos, endPos - beginPos);
    }


    public String findValue(String oid) {
        pos = 0;
        beginPos = 0;
        endPos = 0;
        lastSpace = 0;
        chars = dn.toCharArray();

        String attType = readKeyword();
        if (attType == null) {
            return null;
        }

        while (true) {
            String attValue;
            if (pos == length) {
                return null;
            }
            switch (chars[pos]) {
                case '"':
                    attValue = readQuotedValue();
                    break;
                case '#':
                    attValue = readHexEncoded();
                    break;
                case '+':
                case ',':
                case ';':
                    // Empty value: pos stays on the separator so the step below consumes it.
                    attValue = "";
                    break;
                default:
                    attValue = readString();
            }

            if (oid.equalsIgnoreCase(attType)) {
                return attValue;
            }

            if (pos >= length) {
                return null;
            }

            // '+' inside a multi-valued RDN is handled the same as an RDN separator, so attributes
            // are searched in one flat order.
            if ((chars[pos] == ',') || (chars[pos] == ';') || (chars[pos] == '+')) {
                pos++;
            } else {
                // Reached when a quoted or hex value, after its trailing spaces, is followed by
                // something other than a separator.
                throw new IllegalStateException("Malformed DN: " + dn);
            }

            attType = readKeyword();
            if (attType == null) {
                throw new IllegalStateException("Malformed DN: " + dn);
            }
        }
    }


    /**
     * Decodes the hex digits at index and index+1 into 0..255 with either letter case; for example
     * "e9" gives 14*16+9 = 233. It reads chars without moving pos, so callers advance pos
     * themselves. It throws if the second digit would lie past the end or either char is not a hex
     * digit.
     */
    public final int parseHexByte(int index) {
        index++;
        if (index >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        int result;
        if ((chars[index - 1] >= '0') && (chars[index - 1] <= '9')) {
            result = chars[index - 1] - '0';
        } else if ((chars[index - 1] >= 'a') && (chars[index - 1] <= 'f')) {
            result = chars[index - 1] - 'a' + 10;
        } else if ((chars[index - 1] >= 'A') && (chars[index - 1] <= 'F')) {
            result = chars[index - 1] - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        result <<= 4;
        if ((chars[index] >= '0') && (chars[index] <= '9')) {
            result += chars[index] - '0';
        } else if ((chars[index] >= 'a') && (chars[index] <= 'f')) {
            result += chars[index] - 'a' + 10;
        } else if ((chars[index] >= 'A') && (chars[index] <= 'F')) {
            result += chars[index] - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        return result;
    }


    /**
     * Called with pos on the backslash and leaves pos on the last char consumed. A listed special
     * char is returned as is; anything else must start a hex pair, which readUtf8Char decodes.
     */
    public final char readEscapedChar() {
        pos++;

        if (pos == length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        switch (chars[pos]) {
            case ',':
            case '=':
            case '+':
            case '<':
            case '>':
            case '#':
            case ';':
            case '\\':
            case '\"':
            case ' ':
            case '*':
            case '%':
            case '_':
                return chars[pos];
            default:
                return readUtf8Char();
        }
    }


    /**
     * Decodes a UTF-8 sequence written as backslash-separated hex pairs starting at pos, leaving
     * pos on the last hex digit. For "C3\A9" the lead byte 0xC3 gives count 1 and bits 0x03, and
     * the continuation 0xA9 adds 0x29, so (3 << 6) + 41 = 233, 'é'. It returns '?' for a lead byte
     * outside 0x00-0x7F and 0xC0-0xF7, a missing backslash, or a continuation byte not of the form
     * 10xxxxxx.
     */
    public final char readUtf8Char() {
        int res = parseHexByte(pos);
        pos++;
        if (res < 128) { // one byte: 0-7F
            return (char) res;
        } else if ((res >= 192) && (res <= 247)) {
//            The number of leading 1's in the most significant byte
//            is equal to the number of bytes in the UTF-8 sequence.
            int count;
            if (res <= 223) { // two bytes: C0-DF
                count = 1;
                res = res & 0x1F;
            } else if (res <= 239) { // three bytes: E0-EF
                count = 2;
                res = res & 0x0F;
            } else { // four bytes: F0-F7
                count = 3;
                res = res & 0x07;
            }

            for (int i = 0; i < count; i++) {
                pos++;
                // Each continuation byte needs its own backslash; pos moves from the previous hex
                // digit onto it, then onto the pair.
                if ((pos == length) || (chars[pos] != '\\')) {
                    return '?';
                }
                pos++;

                int b = parseHexByte(pos);
                pos++;
                if ((b & 0xC0) != 0x80) {
                    return '?';
                }
                res = (res << 6) + (b & 0x3F);
            }
            return (char) res;
        } else {
            return '?';
        }
    }


    /**
     * Reads a '#'-prefixed hex value up to a separator, a space or the end, lower-casing A-F in
     * chars as it goes. It returns that text, including the '#', rather than decoded bytes. The
     * length check needs '#' plus an even count of at least four digits: "#0403" has byteCount 5
     * and passes, while "#040" has 4 and throws. The loop filling data runs each pair through
     * parseHexByte, which throws on a non-hex char. Trailing spaces are skipped, so pos ends on
     * whatever follows them.
     */
    public final String readHexEncoded() {
        // Requires at least five chars from pos, the '#' and four digits, before scanning starts.
        if (pos + 4 >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }

        beginPos = pos;
        pos++;

        while (true) {
            if ((pos == length) || (chars[pos] == '+') || (chars[pos] == ',')
                    || (chars[pos] == ';')) {
                endPos = pos;
                break;
            }
            if (chars[pos] == ' ') {
                endPos = pos;
                pos++;
                while ((pos < length) && (chars[pos] == ' ')) {
                    pos++;
                }
                break;
            } else {
                // converting to lower case
                if ((chars[pos] >= 'A') && (chars[pos] <= 'F')) {
                    chars[pos] += (char) 0x20;
                }
                pos++;
            }
        }

        int byteCount = endPos - beginPos;
        if ((byteCount < 5) // needs to contain '#' and at least 4 hex digits
                || ((byteCount & 1) == 0)) { // '#' plus an even number of hex digits
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }

        byte[] data = new byte[byteCount / 2];

        for (int i = 0, p = beginPos + 1; i < data.length; p += 2, i++) {
            data[i] = (byte) parseHexByte(p);
        }

        return new String(chars, beginPos, byteCount);
    }


    public final String readKeyword() {
        while ((pos < length) && (chars[pos] == ' ')) {
            pos++;
        }
        if (pos == length) {
            return null;
        }

        beginPos = pos;
        pos++;
        while ((pos < length) && (chars[pos] != '=') && (chars[pos] != ' ')) {
            pos++;
        }

        if (pos >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }

        endPos = pos;

        if (chars[pos] == ' ') {
            while ((pos < length) && (chars[pos] != '=') && (chars[pos] == ' ')) {
                pos++;
            }

            if (chars[pos] != '=' || pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
        }
        pos++; // skip '='

        while ((pos < length) && (chars[pos] == ' ')) {
            pos++;
        }

        // strip an "OID." prefix from the attribute type
        if (endPos - beginPos > 4) {
            if ((chars[beginPos + 3] == '.') && (chars[beginPos + 2] == 'd' || chars[beginPos + 2] == 'D')
                    && (chars[beginPos + 1] == 'i' || chars[beginPos + 1] == 'I')
                    && (chars[beginPos] == 'o' || chars[beginPos] == 'O')) {
                beginPos += 4;
            }
        }

        return new String(chars, beginPos, endPos - beginPos);
    }


    /**
     * Called with pos on the opening quote. It copies chars up to the closing quote into chars
     * from beginPos, decoding backslash escapes, and keeps spaces inside the quotes. It then skips
     * spaces after the quote. The quotes are not part of the result, and a missing closing quote
     * throws.
     */
    public final String readQuotedValue() {
        pos++;
        beginPos = pos;
        endPos = pos;

        while (true) {
            if (pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }

            if (chars[pos] == '"') {
                pos++;
                break;
            }
            if (chars[pos] == '\\') {
                chars[endPos] = readEscapedChar();
            } else {
                chars[endPos] = chars[pos];
            }
            pos++;
            endPos++;
        }

        while ((pos < length) && (chars[pos] == ' ')) {
            pos++;
        }
        return new String(chars, beginPos, endPos - beginPos);
    }

}
