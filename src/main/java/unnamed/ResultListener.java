package unnamed;

/**
 * Callback pair that reports either failure or success of an operation.
 */
public interface ResultListener {
    void onFail();

    void success();
}
