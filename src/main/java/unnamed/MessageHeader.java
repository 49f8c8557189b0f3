package unnamed;

/**
 * Parent of RoutedConnection; declares nothing itself.
 */
public interface MessageHeader {
}
