package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/**
 * The barcode formats QrCodeHelper's thorough decode tries, in five groups (CHOICE: the split of
 * zxing's scanner: one-dimensional product and industrial codes, QR, Data Matrix, Aztec, PDF417;
 * the helper always adds all five).
 */
public final class BarcodeFormats {
    public static final Set<BarcodeFormat> formatGroup1 = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    public static final Set<BarcodeFormat> formatGroup2 = EnumSet.of(BarcodeFormat.QR_CODE);
    public static final Set<BarcodeFormat> formatGroup3 = EnumSet.of(BarcodeFormat.DATA_MATRIX);
    public static final Set<BarcodeFormat> formatGroup4 = EnumSet.of(BarcodeFormat.AZTEC);
    public static final Set<BarcodeFormat> formatGroup5 = EnumSet.of(BarcodeFormat.PDF_417);

    private BarcodeFormats() {
    }
}
