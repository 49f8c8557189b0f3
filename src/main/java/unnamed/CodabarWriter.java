/*
 * Turns a string into a CodaBar module pattern, with true for bar and false for space. encode
 * first checks the start and stop guards or adds them, then sizes the array from each character's
 * width. It then writes each character's seven elements, a narrow one as one module and a wide one
 * as two, with a one-module space between characters.
 */
package unnamed;

import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.OneDimensionalCodeWriter;

/**
 * This class renders CodaBar as {@code boolean[]}.
 */
public final class CodabarWriter extends OneDimensionalCodeWriter {
    public static final char[] START_END_CHARS = {'A', 'B', 'C', 'D'};
    public static final char[] ALT_START_END_CHARS = {'T', 'N', '*', 'E'};
    public static final char[] SYMBOL_CHARS = {'/', ':', '+', '.'};

    public static final char DEFAULT_GUARD = START_END_CHARS[0];

    @Override
    public boolean[] encode(String contents) {
        String input = contents;

        // Verify input and calculate decoding length.
        int resultLength = 20; // 2 * 10, at least 2 for guards
        // A string shorter than two characters cannot hold both guards, so it is wrapped: ""
        // becomes AA and "5" becomes A5A.
        if (input.length() >= 2) {
            // Check input length and first and last characters
            char firstChar = Character.toUpperCase(input.charAt(0));
            char lastChar = Character.toUpperCase(input.charAt(input.length() - 1));
            boolean startsNormal = CodaBarReader.arrayContains(START_END_CHARS, firstChar);
            boolean endsNormal = CodaBarReader.arrayContains(START_END_CHARS, lastChar);
            boolean startsAlt = CodaBarReader.arrayContains(ALT_START_END_CHARS, firstChar);
            boolean endsAlt = CodaBarReader.arrayContains(ALT_START_END_CHARS, lastChar);
            if (startsNormal) {
                if (!endsNormal) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + input);
                } // else already has valid start/end
            } else if (startsAlt) {
                if (!endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + input);
                } // else already has valid start/end
            } else {
                // does not start with valid characters
                if (endsNormal || endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + input);
                } // else does not end with valid characters
                input = DEFAULT_GUARD + input + DEFAULT_GUARD;
            }
        } else {
            input = DEFAULT_GUARD + input + DEFAULT_GUARD;
        }

        // Only the body between the guards is checked. Digits, '-' and '$' add 9 modules and the
        // four symbols add 10. Anything else throws, including a guard letter in the middle.
        for (int i = 1; i < input.length() - 1; i++) {
            if (Character.isDigit(input.charAt(i)) || input.charAt(i) == '-'
                      || input.charAt(i) == '$') {
                resultLength += 9;
            } else if (CodaBarReader.arrayContains(SYMBOL_CHARS, input.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + input.charAt(i) + '\'');
            }
        }
        // A blank at the end
        resultLength += input.length() - 1;

        boolean[] result = new boolean[resultLength];
        int position = 0;

        for (int index = 0; index < input.length(); index++) {
            // Upper-casing here lets the lowercase guards accepted by the checks above map onto
            // the alphabet.
            char c = Character.toUpperCase(input.charAt(index));
            if (index == 0 || index == input.length() - 1) {
                // The start/end chars are not in the CodaBar.ALPHABET.
                switch (c) {
                    case 'T':
                        c = 'A';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                }
            }

            int code = 0;
            for (int i = 0; i < CodaBarReader.ALPHABET.length; i++) {
                // Found any, because I checked above.
                if (c == CodaBarReader.ALPHABET[i]) {
                    code = CodaBarReader.CHARACTER_ENCODINGS[i];
                    break;
                }
            }
            boolean color = true;
            int counter = 0;
            int bit = 0;
            // Bits are read from bit 6 down. A 0 bit writes one module and flips the colour. A 1
            // bit writes two modules of the same colour before flipping, because counter lets it
            // pass once. So the bits 1,0 write bar, bar, space.
            while (bit < 7) { // A character consists of 7 digit.
                result[position] = color;
                position++;
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color; // Flip
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // No space follows the last character, which matches the length-1 spaces counted
            // above.
            if (index < input.length() - 1) {
                result[position] = false;
                position++;
            }
        }
        return result;
    }
}
