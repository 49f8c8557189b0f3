package unnamed;

/**
 * Decides per request whether the filter applies. Subclasses supply accepts.
 */
public abstract class RequestFilter {
  /**
   * @param request the request to check
   * @return {@code true} if the filter matches
   */
  public abstract boolean accepts(RequestContext request);
}
