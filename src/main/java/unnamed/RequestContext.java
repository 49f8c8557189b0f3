package unnamed;

/**
 * The request that a RequestFilter checks.
 */
public class RequestContext {
}
