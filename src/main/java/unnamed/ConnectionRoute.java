package unnamed;

/**
 * The route a RoutedConnection is set to.
 */
public class ConnectionRoute {
}
