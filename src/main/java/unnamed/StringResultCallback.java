package unnamed;

/**
 * Receives one string result, which is marked never null.
 */
public interface StringResultCallback {
    void onResult(@NotNull String result);
}
