/*
 * Callback interface that fills a map of named BridgeRoute entries.
 */
package unnamed;

import java.util.Map;

public interface SessionCallback {
    void registerRoutes(Map<String, BridgeRoute> routes);
}
