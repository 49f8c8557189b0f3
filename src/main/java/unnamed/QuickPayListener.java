package unnamed;

/**
 * The result channel of a quick-pay dialog: each outcome goes out as a JSON string to the receiver
 * of the dialog's platform (see AbsQuickPayDialog.notifyPlatform).
 */
public interface QuickPayListener<T> {
    void notifyPlatform(String data, int isConvert, T none);
}
