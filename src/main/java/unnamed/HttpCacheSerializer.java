package unnamed;

import cz.msebera.android.httpclient.client.cache.HttpCacheEntry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * HTTP cache object serializer
 */
public interface HttpCacheSerializer {
    /**
     * Writes a serializable cache entry to the output stream
     *
     * @param httpCacheEntry The cache entry
     * @param outputStream   The output stream
     * @throws IOException I/O error
     */
    void write(HttpCacheEntry httpCacheEntry, OutputStream outputStream) throws IOException;

    /**
     * Reads the cache entry from the input stream and returns the serialized cache entry
     *
     * @param inputStream The input stream
     * @return The serialized http cache entry
     * @throws IOException I/O error
     */
    HttpCacheEntry read(InputStream inputStream) throws IOException;
}
