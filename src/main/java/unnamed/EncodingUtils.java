/*
 * Turns text into Data Matrix codewords using the ASCII, C40, Text, X12, EDIFACT and Base256
 * modes. encodeHighLevel passes one shared ActionPayload through six encoders, each of which can
 * ask to switch the mode. It then closes C40/Text/X12 with an unlatch and pads up to the chosen
 * symbol's data capacity. computeEncodingMode estimates which mode needs the fewest codewords from
 * a given position, using the character-class tests and the minimizeCodewords/sumCodewords
 * helpers.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Arrays;

public final class EncodingUtils {
    /**
     * The mode numbers 0 to 5 also index the encoder array in encodeHighLevel and the six-slot
     * cost arrays in computeEncodingMode.
     */
    public static final int ANSIX12_ENCODATION = 3;
    public static final char ANSI_X12_LATCH = 'î';
    public static final int ASCII_ENCODATION = 0;
    public static final int BASE256_ENCODATION = 5;
    public static final char BASE256_LATCH = 'ç';
    public static final int C40_ENCODATION = 1;
    public static final char C40_LATCH = 'æ';
    public static final char EDIFACT_LATCH = 'ð';
    public static final int EDIFACT_ENCODATION = 4;
    public static final char FNC1_CHAR = 'ë';
    /**
     * Written once as the first pad codeword, then used as the base value for randomize255 on
     * every later pad.
     */
    public static final char PAD_CHAR = 129;
    public static final String PREFIX_A = "";
    public static final String PREFIX_B = "";
    public static final String PREFIX_C = "";
    public static final char READER_PROGRAMMING_CHAR = 'í';
    public static final char STRUCTURED_APPEND_CHAR = 'ì';
    public static final int TEXT_ENCODATION = 2;
    public static final char TEXT_LATCH = 'ï';
    public static final char UNLATCH_ALT_CHAR = 'þ';
    public static final char UNLATCH_CHAR = 'þ';

    /**
     * Counts consecutive ASCII digits from startPos. For example, "12a" from 0 gives 2, and any
     * startPos at or past the end gives 0.
     */
    public static int countLeadingDigits(CharSequence msg, int startPos) {
        char charAt;
        int length = msg.length();
        int count = 0;
        if (startPos < length) {
            charAt = msg.charAt(startPos);
            while (isDigit(charAt)) {
                count++;
                startPos++;
                if (startPos >= length) {
                    break;
                }
                charAt = msg.charAt(startPos);
            }
        }
        return count;
    }

    /**
     * Uses no shape preference and no minimum or maximum symbol size.
     */
    public static String encode(String str) {
        return encodeHighLevel(str, SymbolShapeHint.FORCE_NONE, null, null);
    }

    public static String encodeHighLevel(String str, SymbolShapeHint symbolShapeHint, Dimension minSize, Dimension maxSize) {
        DataMatrixEncoder asciiEncoder = new DataMatrixEncoder();
        C40Encoder c40Encoder = new C40Encoder();
        TextEncoder textEncoder = new TextEncoder();
        X12Encoder x12Encoder = new X12Encoder();
        EdifactEncoder edifactEncoder = new EdifactEncoder();
        MessageEncoder messageEncoder = new MessageEncoder();
        // The array order matches the mode constants, so a mode number from nextEncoding selects
        // its encoder directly.
        ActionReceiver[] actionReceiverArr = new ActionReceiver[]{asciiEncoder, c40Encoder, textEncoder, x12Encoder, edifactEncoder, messageEncoder};
        ActionPayload actionPayload = new ActionPayload(str);
        actionPayload.setShapeHint(symbolShapeHint);
        actionPayload.setSizeLimits(minSize, maxSize);
        // If the input both starts and ends with PREFIX_C, a STRUCTURED_APPEND_CHAR codeword is
        // written first, two trailing characters are marked to skip, and reading starts 7
        // characters in. The PREFIX_B branch does the same with READER_PROGRAMMING_CHAR, and the
        // PREFIX_C test takes precedence.
        if (str.startsWith(PREFIX_C) && str.endsWith(PREFIX_C)) {
            actionPayload.writeCodeword(STRUCTURED_APPEND_CHAR);
            actionPayload.setSkipAtEnd(2);
            actionPayload.pos += 7;
        } else if (str.startsWith(PREFIX_B) && str.endsWith(PREFIX_B)) {
            actionPayload.writeCodeword(READER_PROGRAMMING_CHAR);
            actionPayload.setSkipAtEnd(2);
            actionPayload.pos += 7;
        }
        // Encoding begins in ASCII mode (index 0).
        int i = 0;
        // Each encoder may request a switch to another encodation mode.
        while (actionPayload.hasMoreCharacters()) {
            // The current encoder consumes input and writes codewords. When a switch is requested,
            // i changes and resetEncoding runs before the next dispatch.
            actionReceiverArr[i].dispatch(actionPayload);
            if (actionPayload.nextEncoding() >= 0) {
                i = actionPayload.nextEncoding();
                actionPayload.resetEncoding();
            }
        }
        // The count is taken first, then updateSymbolInfo picks the symbol whose capacity is read
        // next.
        int codewordCount = actionPayload.getCodewordCount();
        actionPayload.updateSymbolInfo();
        int capacity = actionPayload.getSymbolInfo().getDataCapacity();
        // Only when encoding ends in C40, Text or X12 (i from 1 to 3) and space remains is an
        // UNLATCH codeword added.
        if (codewordCount < capacity && i != 0 && i != 5 && i != 4) {
            actionPayload.writeCodeword(UNLATCH_CHAR);
        }
        StringBuilder codewords = actionPayload.getCodewords();
        // The first pad is PAD_CHAR unchanged; each later pad passes its 1-based position to
        // randomize255.
        if (codewords.length() < capacity) {
            codewords.append(PAD_CHAR);
        }
        while (codewords.length() < capacity) {
            codewords.append(randomize255(PAD_CHAR, codewords.length() + 1));
        }
        return actionPayload.getCodewords().toString();
    }

    /**
     * Rounds each of the six estimates up into intCharCounts and returns the smallest. It marks
     * every mode that ties that minimum in mins, clearing earlier marks when a lower value
     * appears. For example, {2.5, 3, 3, 4.1, 5, 5} gives ints {3,3,3,5,5,5}, returns 3, and sets
     * mins to {1,1,1,0,0,0}. All three arrays need at least six slots.
     */
    public static int minimizeCodewords(float[] charCounts, int[] intCharCounts, int min, byte[] mins) {
        Arrays.fill(mins, (byte) 0);
        for (int index = 0; index < 6; index++) {
            int ceil = (int) Math.ceil(charCounts[index]);
            intCharCounts[index] = ceil;
            if (min > ceil) {
                Arrays.fill(mins, (byte) 0);
                min = ceil;
            }
            if (min == ceil) {
                mins[index] = (byte) (mins[index] + 1);
            }
        }
        return min;
    }

    /**
     * Returns how many modes tie for the minimum; the example above gives 3.
     */
    public static int sumCodewords(byte[] mins) {
        int sum = 0;
        for (int index = 0; index < 6; index++) {
            sum += mins[index];
        }
        return sum;
    }

    /**
     * Always throws. The message is the character followed by its hex code padded to four digits,
     * for example 'A' gives "A0041".
     */
    public static void throwBadCharacter(char c) {
        String hexString = Integer.toHexString(c);
        String str = "0000";
        throw new IllegalArgumentException("" + c + str.substring(0, 4 - hexString.length()) + hexString);
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Covers codes 128 to 255 inclusive.
     */
    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    public static boolean isNativeC40(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isNativeText(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
    }

    /**
     * The X12 set is the C40 native set plus carriage return, '*' and '>'.
     */
    public static boolean isNativeX12(char c) {
        return isX12TermSep(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isSpecialBase256(char c) {
        return false;
    }

    public static boolean isX12TermSep(char c) {
        return c == 13 || c == '*' || c == '>';
    }

    /**
     * Accepts codes 32 (space) through 94 ('^').
     */
    public static boolean isNativeEDIFACT(char c) {
        return c >= ' ' && c <= '^';
    }

    // Looks ahead from startPos and picks the encodation mode expected to need the fewest codewords.
    public static int computeEncodingMode(CharSequence msg, int startPos, int currentMode) {
        // At or past the end of the message, the current mode is kept.
        if (startPos >= msg.length()) {
            return currentMode;
        }
        float rounded;
        float[] charCounts;
        // When starting in ASCII, ASCII costs nothing up front, the other modes cost one latch
        // codeword, and Base256 costs 1.25. From any other mode, the current mode starts at 0 and
        // every other mode costs one more.
        if (currentMode == 0) {
            charCounts = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            charCounts = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            charCounts[currentMode] = 0.0f;
        }
        int charsProcessed = 0;
        while (true) {
            int position = startPos + charsProcessed;
            if (position != msg.length()) {
                char charAt = msg.charAt(position);
                charsProcessed++;
                if (isDigit(charAt)) {
                    // Digits cost half a codeword in ASCII because two digits share one codeword.
                    charCounts[0] = charCounts[0] + 0.5f;
                } else if (isExtendedAscii(charAt)) {
                    // A non-digit first rounds the ASCII count up, so a dangling half digit pair
                    // costs a whole codeword. An extended character then adds 2.
                    rounded = charCounts[0];
                    rounded = (float) Math.ceil((double) rounded);
                    charCounts[0] = rounded;
                    charCounts[0] = charCounts[0] + 2.0f;
                } else {
                    rounded = charCounts[0];
                    rounded = (float) Math.ceil((double) rounded);
                    charCounts[0] = rounded;
                    charCounts[0] = charCounts[0] + 1.0f;
                }
                if (isNativeC40(charAt)) {
                    // C40 packs three native characters into two codewords (2/3 each). Other
                    // characters cost 4/3, and extended ones cost 8/3.
                    charCounts[1] = charCounts[1] + 0.6666667f;
                } else if (isExtendedAscii(charAt)) {
                    charCounts[1] = charCounts[1] + 2.6666667f;
                } else {
                    charCounts[1] = charCounts[1] + 1.3333334f;
                }
                if (isNativeText(charAt)) {
                    charCounts[2] = charCounts[2] + 0.6666667f;
                } else if (isExtendedAscii(charAt)) {
                    charCounts[2] = charCounts[2] + 2.6666667f;
                } else {
                    charCounts[2] = charCounts[2] + 1.3333334f;
                }
                if (isNativeX12(charAt)) {
                    charCounts[3] = charCounts[3] + 0.6666667f;
                } else if (isExtendedAscii(charAt)) {
                    charCounts[3] = charCounts[3] + 4.3333335f;
                } else {
                    charCounts[3] = charCounts[3] + 3.3333333f;
                }
                // EDIFACT fits four characters into three codewords (0.75 each).
                if (isNativeEDIFACT(charAt)) {
                    charCounts[4] = charCounts[4] + 0.75f;
                } else if (isExtendedAscii(charAt)) {
                    charCounts[4] = charCounts[4] + 4.25f;
                } else {
                    charCounts[4] = charCounts[4] + 3.25f;
                }
                if (isSpecialBase256(charAt)) {
                    charCounts[5] = charCounts[5] + 4.0f;
                } else {
                    charCounts[5] = charCounts[5] + 1.0f;
                }
                // From the fourth character on, each step checks whether one mode already wins
                // clearly; if not, scanning continues.
                if (charsProcessed >= 4) {
                    int[] intCharCounts = new int[6];
                    byte[] mins = new byte[6];
                    minimizeCodewords(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
                    int minCount = sumCodewords(mins);
                    if (intCharCounts[0] < intCharCounts[5] && intCharCounts[0] < intCharCounts[1] && intCharCounts[0] < intCharCounts[2]
                            && intCharCounts[0] < intCharCounts[3] && intCharCounts[0] < intCharCounts[4]) {
                        // Example: "1234" from ASCII gives ASCII 2.0, C40/Text/X12 about 3.67
                        // each, EDIFACT 4.0 and Base256 5.25. That rounds to {2,4,4,4,4,6}, so
                        // ASCII is strictly cheapest and 0 is returned.
                        return 0;
                    }
                    // Base256 is chosen when it is cheaper than ASCII, or when none of C40, Text,
                    // X12 or EDIFACT ties the minimum.
                    if (intCharCounts[5] < intCharCounts[0] || ((mins[1] + mins[2]) + mins[3]) + mins[4] == 0) {
                        return 5;
                    }
                    // A single minimum is checked in a fixed order: EDIFACT, then Text, then X12.
                    if (minCount == 1 && mins[4] > 0) {
                        return 4;
                    }
                    if (minCount == 1 && mins[2] > 0) {
                        return 2;
                    }
                    if (minCount == 1 && mins[3] > 0) {
                        return 3;
                    }
                    // C40 must beat ASCII, Base256, EDIFACT and Text by more than one codeword. It
                    // then wins outright if cheaper than X12, and a tie with X12 is settled by
                    // looking ahead.
                    if (intCharCounts[1] + 1 < intCharCounts[0] && intCharCounts[1] + 1 < intCharCounts[5] && intCharCounts[1] + 1 < intCharCounts[4] && intCharCounts[1] + 1 < intCharCounts[2]) {
                        if (intCharCounts[1] < intCharCounts[3]) {
                            return 1;
                        } else if (intCharCounts[1] == intCharCounts[3]) {
                            // The scan starts at startPos + charsProcessed + 1. X12 is chosen if a
                            // terminator or separator appears before any non-X12 character;
                            // reaching a non-X12 character or the end picks C40.
                            int next = startPos + charsProcessed + 1;
                            while (next < msg.length()) {
                                char nextChar = msg.charAt(next);
                                if (isX12TermSep(nextChar)) {
                                    return 3;
                                } else if (!isNativeX12(nextChar)) {
                                    break;
                                } else {
                                    next++;
                                }
                            }
                            return 1;
                        }
                    }
                }
            } else {
                // At the end of the message, ASCII wins whenever it ties the minimum. Next comes a
                // single minimum among Base256, EDIFACT, Text and X12, in that order, and every
                // other case falls to C40.
                byte[] mins = new byte[6];
                int[] intCharCounts = new int[6];
                int min = minimizeCodewords(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
                int minCount = sumCodewords(mins);
                if (intCharCounts[0] == min) {
                    return 0;
                }
                if (minCount == 1 && mins[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && mins[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && mins[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && mins[3] > 0) {
                    return 3;
                }
                return 1;
            }
        }
    }

    // Pseudo-random padding value derived from the codeword position.
    public static char randomize255(char c, int i) {
        // Example: c = 129 and i = 4 gives 596 % 253 = 90, so 129 + 90 + 1 = 220, which is at most
        // 254 and returned as is. Sums over 254 have 254 subtracted.
        int value = c + ((i * 149) % 253) + 1;
        return (char) (value <= 254 ? value : value - 254);
    }
}
