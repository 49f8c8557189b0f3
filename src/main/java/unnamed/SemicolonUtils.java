package unnamed;

public abstract class SemicolonUtils extends BarcodeParserBase {

    /**
     * Delegates to {@link BarcodeParserBase#splitByDelimiter} with ';' as the delimiter.
     */
    public static String[] splitBySemicolon(String raw, String mask, boolean preserveEmptyLast) {
        // preserveEmptyLast is passed through unchanged.
        return BarcodeParserBase.splitByDelimiter(raw, mask, ';', preserveEmptyLast);
    }

    /**
     * Delegates to {@link BarcodeParserBase#trimByDelimiter} with ';' as the delimiter.
     */
    public static String trimBySemicolon(String raw, String mask, boolean pad) {
        return trimByDelimiter(raw, mask, ';', pad);
    }
}
