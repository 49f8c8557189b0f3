package unnamed;

/**
 * Progress arrives as two ints and failures as one int code.
 */
public interface TeamInviteListener {
    void onFinished();

    void onPaused();

    void onReset();

    void onProgressChanged(int i, int i2);

    void onResumed();

    void onErrorCode(int i);
}
