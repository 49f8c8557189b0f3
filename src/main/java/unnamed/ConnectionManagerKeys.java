/*
 * Parameter key names for the connection manager's timeout, its per-route limit and its total
 * connection limit.
 */
package unnamed;

@Deprecated
public interface ConnectionManagerKeys {
    String CONN_MANAGER_TIMEOUT = "http.conn-manager.timeout";
    String CONN_MANAGER_MAX_PER_ROUTE = "http.conn-manager.max-per-route";
    String CONN_MANAGER_MAX_TOTAL = "http.conn-manager.max-total";
}
