/*
 * Network constants: a 300,000 ms (five-minute) timeout and a "1" flag.
 */
package unnamed;

public class NetworkConfig {
    public static final int TIMEOUT_MS = 5 * 60 * 1000;

    public static final String ENABLED_FLAG = "1";
}
