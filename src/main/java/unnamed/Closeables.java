/*
 * Closes Closeable objects while tolerating null, and either rethrows a close failure or logs it
 * at WARNING through the shared logger. Both closeQuietly overloads pass into closeWithSwallow
 * with logging chosen.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtIncompatible;

@ClassMarkerA @GwtIncompatible @NonNullByDefault2 public final class Closeables {

  public static final @ServiceMarker Logger logger
      = Logger.getLogger(Closeables.class.getName());

  /**
   * Passing true makes closeWithSwallow log rather than rethrow, so the catch below cannot
   * trigger; it exists only because the callee declares IOException.
   */
  public static void closeQuietly(@CheckForNull InputStream inputStream) {
    try {
      closeWithSwallow(inputStream, true);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
  }

  public static void closeQuietly(@CheckForNull Reader reader) {
    try {
      closeWithSwallow(reader, true);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
  }

  /**
   * A null argument returns without logging; only IOException is caught, so runtime exceptions
   * from close always propagate.
   */
  public static void closeWithSwallow(@CheckForNull Closeable closeable, boolean swallowIOException)
      throws IOException {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      if (swallowIOException) {
        logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
      } else {
        throw e;
      }
    }
  }
}
