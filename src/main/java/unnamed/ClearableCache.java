package unnamed;

/**
 * A cache that can tell its size and clear itself; clearing returns the bytes it freed.
 */
public interface ClearableCache {
    long size();

    long clearCache();
}
