package unnamed;

public interface StringResultListener {
    /**
     * str is annotated as never null.
     */
    void onResult(@NonNull2 String str);
}
