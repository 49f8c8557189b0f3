/*
 * Flushes a Flushable and either rethrows an IOException or logs it as a warning; flushQuietly
 * always asks for logging, so its own catch only records an unexpected exception at severe level.
 */
package unnamed;

import com.google.common.annotations.Beta;
import java.io.Flushable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Beta
@ClassMarkerA
@NonNullByDefault2
public final class Flushables {
    public static final Logger LOGGER = Logger.getLogger(Flushables.class.getName());

    public static void flushOrLog(Flushable flushable, boolean swallowIOException) throws IOException {
        try {
            flushable.flush();
        } catch (IOException e) {
            if (swallowIOException) {
                LOGGER.log(Level.WARNING, "IOException thrown while flushing Flushable.", e);
            } else {
                // With swallowing off, the original exception reaches the caller unchanged.
                throw e;
            }
        }
    }

    @Beta
    public static void flushQuietly(Flushable flushable) {
        try {
            flushOrLog(flushable, true);
        } catch (IOException e) {
            LOGGER.log(Level.SEVERE, "IOException should not have been thrown.", e);
        }
    }
}
