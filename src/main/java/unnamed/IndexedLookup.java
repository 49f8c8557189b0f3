package unnamed;

/**
 * Lookup of ImageLoader items by integer index.
 */
public interface IndexedLookup {
    @NonNull2
    ImageLoader getItem(int i);

    boolean hasItem(int i);
}
