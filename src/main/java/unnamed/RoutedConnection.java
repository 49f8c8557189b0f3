/*
 * Message header that also carries a settable route and reports whether it is reusable.
 */
package unnamed;

public interface RoutedConnection extends MessageHeader {
    void setRoute(ConnectionRoute route);

    ConnectionRoute getRoute();

    boolean isReusable();
}
