package unnamed;

/**
 * The payload a ResponseCallback5 receives on success.
 */
public class ResultPayload<T> {
}
