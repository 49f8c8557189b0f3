/*
 * Image input that reports its path and size, opens as a stream, and can be closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface CompressImageSource {
    void close();

    String getPath();

    long getSize();

    InputStream open() throws IOException;
}
