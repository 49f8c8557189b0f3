/*
 * Converts between text and unsigned 8-, 16-, 32- and 64-bit values held in signed Java
 * primitives. The to-string methods first widen the bits to a non-negative int or long, then
 * format them. Parsing rests on two core parsers, toUIntOrNull and toULongOrNull. The byte and
 * short parsers reuse the 32-bit one and add a range check, the overloads without a radix pass 10,
 * and each throwing variant calls its OrNull partner and turns null into a number format error.
 * Every method that takes a String checks it for null first.
 */
package unnamed;

import kotlin.UShort;
import kotlin.UByte;
import kotlin.SinceKotlin;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.KotlinNothingValueException;
import kotlin.text.CharsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.UnsignedKt;

public final class UnsignedStringsKt {
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @NonNull
    public static final String uLongToString(long value, int radix) {
        // checkRadix rejects a radix outside 2..36 before formatting. ulongToString then reads all
        // 64 bits as unsigned, so -1L in radix 10 prints as 18446744073709551615.
        return UnsignedKt.ulongToString(value, CharsKt.checkRadix(radix));
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @NonNull
    public static final String uByteToString(byte value, int radix) {
        // Masking with 0xff removes sign extension: byte -1 becomes 255, so radix 16 gives "ff"
        // and not "-1".
        String result = Integer.toString(value & 0xff, CharsKt.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @NonNull
    public static final String uIntToString(int value, int radix) {
        // Masking into a long makes the 32 bits non-negative: int -1 becomes 4294967295 before it
        // is formatted.
        return UnsignedKt.ulongToString(value & 0xffffffffL, CharsKt.checkRadix(radix));
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @NonNull
    public static final String uShortToString(short value, int radix) {
        // Masking with 0xffff turns short -1 into 65535, which Integer.toString formats as an
        // ordinary positive int.
        String result = Integer.toString(value & 0xffff, CharsKt.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final byte toUByte(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // A null here means bad syntax or a value above 255. numberFormatError raises the error
        // for the text, and the throw after it only marks that this path returns nothing.
        UByte parsed = toUByteOrNull(text);
        if (parsed == null) {
            StringsKt.numberFormatError(text);
            throw new KotlinNothingValueException();
        }
        // toByte gives back the raw 8 bits, so 255 returns as byte -1; mask with 0xff to read it
        // as 255.
        return parsed.toByte();
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final byte toUByte(@NonNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        UByte parsed = toUByteOrNull(text, radix);
        if (parsed == null) {
            StringsKt.numberFormatError(text);
            throw new KotlinNothingValueException();
        }
        return parsed.toByte();
    }

    @Nullable
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final UByte toUByteOrNull(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return toUByteOrNull(text, 10);
    }

    @Nullable
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final UByte toUByteOrNull(@NonNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Reusing the 32-bit parser gives the same sign and digit rules; only the allowed range
        // differs.
        UnsignedInt uintOrNull = toUIntOrNull(text, radix);
        if (uintOrNull != null) {
            int uIntValue = uintOrNull.getData();
            // The compare is unsigned, so "255" passes, "256" returns null, and a 32-bit result of
            // 2^31 or more cannot pass as a negative int.
            if (Integer.compareUnsigned(uIntValue, UnsignedInt.constructorImpl(255)) > 0) {
                return null;
            }
            // The cast keeps the low 8 bits, so 255 is stored as byte -1.
            return UByte.box(((byte) uIntValue));
        }
        return null;
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final int toUInt(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        UnsignedInt parsed = toUIntOrNull(text);
        if (parsed == null) {
            StringsKt.numberFormatError(text);
            throw new KotlinNothingValueException();
        }
        return parsed.getData();
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final int toUInt(@NonNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        UnsignedInt parsed = toUIntOrNull(text, radix);
        if (parsed == null) {
            StringsKt.numberFormatError(text);
            throw new KotlinNothingValueException();
        }
        return parsed.getData();
    }

    @Nullable
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final UnsignedInt toUIntOrNull(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return toUIntOrNull(text, 10);
    }

    @Nullable
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final UnsignedInt toUIntOrNull(@NonNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // The radix is checked before the text is read, so even an empty string with radix 1
        // throws and does not return null.
        CharsKt.checkRadix(radix);
        int length = text.length();
        // Text with no characters yields null, not zero.
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = text.charAt(0);
        int start;
        // A first character below '0' is accepted only as a leading plus sign. A lone "+", or a
        // '-' or any other such character, gives null, while "+42" skips the plus. Characters at
        // or above '0' that are not digits are caught later by digitOf.
        if (Intrinsics.compare(firstChar, 48) < 0) {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        int uradix = UnsignedInt.constructorImpl(radix);
        // UInt.MAX_VALUE / 36, refined for the actual radix when exceeded
        int limitBeforeMul = 119304647;
        for (; start < length; start++) {
            // digitOf is negative for any character that is not valid in this radix, such as '8'
            // in radix 8 or a space, and that rejects the whole text.
            int digit = CharsKt.digitOf(text.charAt(start), radix);
            if (digit < 0) {
                return null;
            }
            // The first time result passes the coarse limit, that limit is replaced by the exact
            // 4294967295 / radix. Passing the exact limit means result * radix would overflow. In
            // radix 10 the exact limit is 429496729, so "4294967295" reaches exactly 429496729
            // before its last digit and passes.
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                if (limitBeforeMul != 119304647) {
                    return null;
                }
                limitBeforeMul = Integer.divideUnsigned(-1, uradix);
                if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    return null;
                }
            }
            // The multiply cannot wrap here, because result is at most the exact limit.
            int beforeAdding = UnsignedInt.constructorImpl(result * uradix);
            result = UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(digit) + beforeAdding);
            // Adding the digit can still wrap. For "4294967296", 4294967290 + 6 wraps to 0, which
            // is below beforeAdding, so the text is rejected.
            if (Integer.compareUnsigned(result, beforeAdding) < 0) {
                return null;
            }
        }
        // The result is boxed so that null stays free to signal failure.
        return UnsignedInt.box(result);
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final long toULong(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Same parse-or-throw pattern as toUInt, but using the 64-bit parser.
        Strings parsed = toULongOrNull(text);
        if (parsed == null) {
            StringsKt.numberFormatError(text);
            throw new KotlinNothingValueException();
        }
        // unbox returns the raw 64 bits, so values above Long.MAX_VALUE come back negative.
        return parsed.unbox();
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final long toULong(@NonNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Strings parsed = toULongOrNull(text, radix);
        if (parsed == null) {
            StringsKt.numberFormatError(text);
            throw new KotlinNothingValueException();
        }
        return parsed.unbox();
    }

    @Nullable
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final Strings toULongOrNull(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return toULongOrNull(text, 10);
    }

    @Nullable
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final Strings toULongOrNull(@NonNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        CharsKt.checkRadix(radix);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        char firstChar = text.charAt(0);
        // Same sign rule as the 32-bit parser: only a leading '+' followed by more characters is
        // accepted.
        if (Intrinsics.compare(firstChar, 48) < 0) {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        }
        // The radix is widened so the multiply and the exact limit are computed in 64 bits.
        long uradix = Strings.constructorImpl(radix);
        long result = 0L;
        // Strings.MAX_VALUE / 36, refined for the actual radix when exceeded
        long limitBeforeMul = 512409557603043100L;
        for (; start < length; start++) {
            int digit = CharsKt.digitOf(text.charAt(start), radix);
            if (digit < 0) {
                return null;
            }
            // Same two-stage limit as the 32-bit parser, with Strings.MAX_VALUE / radix as the exact
            // bound.
            if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                if (limitBeforeMul != 512409557603043100L) {
                    return null;
                }
                // In radix 10 the exact bound is 1844674407370955161. Before its last digit,
                // "18446744073709551616" sits exactly at that bound and passes, so only the
                // add-and-compare step below rejects it.
                limitBeforeMul = Long.divideUnsigned(-1L, uradix);
                if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                    return null;
                }
            }
            long beforeAdding = Strings.constructorImpl(result * uradix);
            // The digit is widened through 0xffffffffL so it is added as a non-negative long.
            result = Strings.constructorImpl(Strings.constructorImpl(UnsignedInt.constructorImpl(digit) & 0xffffffffL) + beforeAdding);
            // A sum that wrapped past 64 bits ends up smaller than beforeAdding, which is how
            // overflow on the final digit is caught.
            if (Long.compareUnsigned(result, beforeAdding) < 0) {
                return null;
            }
        }
        return Strings.box(result);
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final short toUShort(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        UShort parsed = toUShortOrNull(text);
        if (parsed == null) {
            StringsKt.numberFormatError(text);
            throw new KotlinNothingValueException();
        }
        // toShort returns the raw 16 bits, so 65535 comes back as short -1; mask with 0xffff to
        // read it back.
        return parsed.toShort();
    }

    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final short toUShort(@NonNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        UShort parsed = toUShortOrNull(text, radix);
        if (parsed == null) {
            StringsKt.numberFormatError(text);
            throw new KotlinNothingValueException();
        }
        return parsed.toShort();
    }

    @Nullable
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final UShort toUShortOrNull(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return toUShortOrNull(text, 10);
    }

    @Nullable
    @kotlin.WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final UShort toUShortOrNull(@NonNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // The text is parsed as 32 bits first and then checked against 65535: "65535" passes and
        // "65536" gives null.
        UnsignedInt uintOrNull = toUIntOrNull(text, radix);
        if (uintOrNull != null) {
            int uIntValue = uintOrNull.getData();
            if (Integer.compareUnsigned(uIntValue, UnsignedInt.constructorImpl(65535)) > 0) {
                return null;
            }
            // The cast keeps the low 16 bits, so 65535 is stored as short -1.
            return UShort.box(((short) uIntValue));
        }
        return null;
    }
}
