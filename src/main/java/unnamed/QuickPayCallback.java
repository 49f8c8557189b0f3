package unnamed;

/**
 * Told by QuickPayManager when the quick-pay flow stops before a purchase dialog: onFail for an
 * error, onCancel when the user is sent to real-name verification instead.
 */
public interface QuickPayCallback {
    void onFail();

    void onCancel();
}
