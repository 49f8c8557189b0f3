package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Entries are compared by uri first, then by file, then by directory and key; the version takes no
 * part in the comparison.
 */
public abstract class CacheFileInfo {
    public static final String EMPTY_KEY = "";
    public static final File EMPTY_FILE = new File("");

    /**
     * Check for equality of the cache entry
     *
     * @param other Object to comparison
     * @return true if both describe the same cache entry
     */
    public boolean isSameCacheEntry(CacheFileInfo other) {
        // Different uri -> different entry
        if (!getUri().equals(other.getUri())) {
            // If other is null this throws, because its uri is read without a check.
            return false;
        }
        // An empty uri or directory never matches
        if (getUri().equals(EMPTY_KEY) || getDirectory().equals(EMPTY_FILE)) {
            // Placeholder entries never match, not even another placeholder with the same uri.
            return false;
        }
        // Objects.equals(getFile(), other.getFile()) -> same cache file
        if (getFile().equals(other.getFile())) {
            // Same uri and same file are enough, whatever the keys are.
            return true;
        }
        // Objects.equals(getDirectory(), other.getDirectory()) -> diff cache directory
        if (!getDirectory().equals(other.getDirectory())) {
            return false;
        }
        // original cache key == new cache key -> same cache entry
        final String oldCacheKey = other.getKey();
        final String newCacheKey = getKey();
        // A null key on either side means no match, even when both keys are null.
        return (oldCacheKey != null && newCacheKey != null && oldCacheKey.equals(newCacheKey));
    }

    /**
     * Get the file
     *
     * @return File
     */
    @NonNull
    public abstract File getFile();

    /**
     * Get the dir of the file
     *
     * @return File
     */
    @NonNull
    public abstract File getDirectory();

    /**
     * Get the version of the cache
     *
     * @return int
     */
    public abstract int getVersion();

    /**
     * Get the key of the cache
     *
     * @return String key
     */
    @Nullable
    public abstract String getKey();

    /**
     * Get the uri of the cache
     *
     * @return String uri
     */
    @NonNull
    public abstract String getUri();
}
