package unnamed;

/**
 * What QrCodeHelper.startScan reports: the text of the scanned QR code.
 */
public interface ScanCallback {
    void onSuccess(String result);
}
