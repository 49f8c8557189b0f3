/*
 * Timeout watchdog bound to a single socket. When the timeout fires it closes the socket, which
 * unblocks any thread blocked on that socket's I/O, and the timeout itself surfaces as a
 * SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An {@code AsyncTimeoutBase} that fires by closing its socket. */
public final class SocketAsyncTimeout extends AsyncTimeoutBase {
  public final @NonNull Socket socket;

  public SocketAsyncTimeout(@NonNull Socket socket) {
    this.socket = socket;
  }

  /**
   * Close failures are logged as warnings instead of thrown. An AssertionError is only logged when
   * SocketUtils judges it expected; any other AssertionError is rethrown.
   */
  @Override public void timedOut() {
    try {
      socket.close();
    } catch (Exception e) {
      Logger logger = LogFactory.getLogger();
      Level level = Level.WARNING;
      String message = "Failed to close timed out socket " + socket;
      logger.log(level, message, e);
    } catch (AssertionError e) {
      if (SocketUtils.isExpectedAssertionError(e)) {
        Logger logger = LogFactory.getLogger();
        Level level = Level.WARNING;
        String message = "Failed to close timed out socket " + socket;
        logger.log(level, message, e);
      } else {
        throw e;
      }
    }
  }

  /**
   * Always uses the message "timeout". The given cause is attached only when it is non-null.
   */
  @Override public @NonNull IOException newTimeoutException(@Nullable IOException cause) {
    SocketTimeoutException ioe = new SocketTimeoutException("timeout");
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }
}
