package unnamed;

public interface OnSpanClick {
    /**
     * Single-method callback; the range of progress is left to callers.
     */
    void onSpanClick(int position);
}
