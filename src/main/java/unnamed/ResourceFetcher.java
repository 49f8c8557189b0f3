/*
 * Declares a source that opens a DataSink, possibly throwing IOException, and can be released.
 */
package unnamed;

import java.io.IOException;

public interface ResourceFetcher {
    DataSink open() throws IOException;

    void release();
}
