package unnamed;

public interface StringCallback {
    /**
     * Receives a non-null string result.
     */
    void onResult(@NonNull2 String data);
}
