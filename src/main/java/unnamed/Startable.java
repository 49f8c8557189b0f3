/*
 * Start and stop lifecycle pair whose implementations may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface Startable {

    public void start() throws IOException;

    public void stop() throws IOException;

}
