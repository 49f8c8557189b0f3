/*
 * Stores and restores HttpCacheEntry objects with standard Java object serialization over streams
 * that the caller supplies.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.client.cache.HttpCacheEntry;
import cz.msebera.android.httpclient.client.cache.HttpCacheEntrySerializationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * 将HttpCacheEntry作为可序列化对象写入给定的OutputStream，并从InputStream读取它。 {@link HttpCacheEntry}实例。
 */
@Immutable
public class HttpCacheEntrySerializer implements HttpCacheSerializer {

  @Override
  public void write(final HttpCacheEntry entry, final OutputStream stream) throws IOException {
    // Closing the ObjectOutputStream in finally also closes the caller's stream, so that stream
    // cannot be reused after write.
    final ObjectOutputStream oos = new ObjectOutputStream(stream);

    try {
      oos.writeObject(entry);
    } finally {
      oos.close();
    }
  }

  @Override
  public HttpCacheEntry read(final InputStream stream) throws IOException {
    // The constructor reads the serialization header at once, so an empty or corrupt stream fails
    // here with an IOException.
    final ObjectInputStream ois = new ObjectInputStream(stream);

    try {
      return (HttpCacheEntry) ois.readObject();
    } catch (final ClassNotFoundException e) {
      // A class missing during read is rethrown as HttpCacheEntrySerializationException with the
      // cause kept; other IOExceptions pass through unchanged.
      throw new HttpCacheEntrySerializationException("Class not found: " + e.getMessage(), e);
    } finally {
      ois.close();
    }
  }

}
