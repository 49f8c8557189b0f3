/*
 * Parses barcode text that starts with "BIZCARD:" into a ZXing AddressBookParsedResult and returns
 * null for any other text. Each field is read by its prefix through the inherited semicolon
 * helpers. The N: and X: values are joined into one name, and the B:, M: and F: values form the
 * phone list, with absent ones dropped.
 */
package unnamed;

import com.google.zxing.client.result.AddressBookParsedResult;
import java.util.ArrayList;
import com.google.zxing.Result;

public final class BizCardParser extends SemicolonUtils {
    
    /**
     * Returns null only when both parts are null. Otherwise it returns the part that is present,
     * or both joined by one space: "Ann" and "Lee" give "Ann Lee", and null and "Lee" give "Lee".
     */
    public static String joinNonNull(String s, String s2) {
        if (s == null) {
            return s2;
        }
        if (s2 == null) {
            return s;
        }
        return s + ' ' + s2;
    }
    
    /**
     * Keeps the argument order and skips nulls, so (null, "555", "777") gives ["555", "777"]. With
     * all three null it returns null rather than an empty array.
     */
    public static String[] toNonNullArray(String s, String s2, String s3) {
        final ArrayList vs = new ArrayList(3);
        if (s != null) {
            vs.add(s);
        }
        if (s2 != null) {
            vs.add(s2);
        }
        if (s3 != null) {
            vs.add(s3);
        }
        final int size = vs.size();
        if (size == 0) {
            return null;
        }
        final String[] array = new String[size];
        return (String[])vs.toArray(array);
    }
    
    @Override
    public AddressBookParsedResult parse(final Result scanResult) {
        final String readBodyWithoutBom = BarcodeParserBase.readBodyWithoutBom(scanResult);
        if (!readBodyWithoutBom.startsWith("BIZCARD:")) {
            return null;
        }
        final String joinNonNull = joinNonNull(trimBySemicolon("N:", readBodyWithoutBom, true), trimBySemicolon("X:", readBodyWithoutBom, true));
        final String trimBySemicolon = trimBySemicolon("T:", readBodyWithoutBom, true);
        final String trimBySemicolon2 = trimBySemicolon("C:", readBodyWithoutBom, true);
        final String[] splitBySemicolon = splitBySemicolon("A:", readBodyWithoutBom, true);
        final String trimBySemicolon3 = trimBySemicolon("B:", readBodyWithoutBom, true);
        final String trimBySemicolon4 = trimBySemicolon("M:", readBodyWithoutBom, true);
        final String trimBySemicolon5 = trimBySemicolon("F:", readBodyWithoutBom, true);
        final String trimBySemicolon6 = trimBySemicolon("E:", readBodyWithoutBom, true);
        final String[] arrayOrNull = BarcodeParserBase.toArrayOrNull(joinNonNull);
        // By ZXing's constructor order, the non-null arguments fill names, phone numbers, emails,
        // addresses, organization and title; every other slot is null.
        return new AddressBookParsedResult(arrayOrNull, null, null, toNonNullArray(trimBySemicolon3, trimBySemicolon4, trimBySemicolon5), null, BarcodeParserBase.toArrayOrNull(trimBySemicolon6), null, null, null, splitBySemicolon, null, trimBySemicolon2, null, trimBySemicolon, null, null);
    }
}
