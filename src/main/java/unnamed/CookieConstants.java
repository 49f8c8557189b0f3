package unnamed;

/**
 * Parameter-name keys for cookie handling, kept only for compatibility.
 */
@Deprecated
public interface CookieConstants {

    /**
     * Parameter name for the accepted cookie date patterns.
     */
    String cookieDatePatternsKey = "http.protocol.cookie-datepatterns";

    /**
     * Parameter name for whether all cookies of a request go into a single header.
     */
    String singleCookieHeaderKey = "http.protocol.single-cookie-header";

}
