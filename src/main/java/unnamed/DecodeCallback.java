package unnamed;

/**
 * What QrCodeHelper.decodeQrCodeAsync reports: the decoded text of a QR code picture, or a failure
 * when the picture can't be read or holds no code.
 */
public interface DecodeCallback {
    void success(String text);

    void onFailure();
}
