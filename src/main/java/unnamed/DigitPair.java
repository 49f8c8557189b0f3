/*
 * Holds two digits, each from 0 to MAX_DIGIT inclusive, and reports their combined value and
 * whether either digit is at the maximum. An out-of-range digit makes the constructor throw
 * FormatException.
 */
package unnamed;

import com.google.zxing.FormatException;

/**
 * A pair of digits, each between 0 and MAX_DIGIT.
 */
public final class DigitPair extends BaseIndexed {

    public static final int MAX_DIGIT = 10;

    public final int tens;
    public final int units;

    public DigitPair(int index, int tens, int units) throws FormatException {
        super(index);
        if (tens < 0 || tens > MAX_DIGIT || units < 0 || units > MAX_DIGIT) {
            throw FormatException.getFormatInstance();
        }
        this.tens = tens;
        this.units = units;
    }

    public int getTens() {
        return tens;
    }

    public int getUnits() {
        return units;
    }

    public int getValue() {
        // With tens 3 and units 7 this gives 37. Because a digit may equal 10, tens 10 and units
        // 10 gives 110.
        return tens * 10 + units;
    }

    public boolean hasMaxDigit() {
        return units == MAX_DIGIT || tens == MAX_DIGIT;
    }

    public boolean isTensMax() {
        return tens == MAX_DIGIT;
    }

    public boolean isUnitsMax() {
        return units == MAX_DIGIT;
    }

}
