package unnamed;

/**
 * Called when the loader builds the holder of a state view (loading, empty, error), so the
 * caller can style it and wire its retry buttons.
 */
public interface OnLoaderCreatedListener {
    void onLoaderCreated(LazyInflateViewHolder viewHolder);
}
