package unnamed;

/**
 * A value of the socket map that SocketKeyResolver looks keys up in.
 */
public class SocketEntry {
}
