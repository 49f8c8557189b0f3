package unnamed;

/**
 * Builds a C for the given host from a connection config.
 */
public interface ComponentFactory<T, C extends ConnectionManager2> {
	C create(T host, ConnectionConfig connectionConfig);
}
