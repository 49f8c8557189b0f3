/*
 * Attribute store keyed by string id; the constant gives a prefix for HTTP attribute names.
 */
package unnamed;

public interface HttpContext2 {

    public static final String HTTP_ATTRIBUTE_PREFIX = "http.";

    void setAttribute(String id, Object value);

    Object removeAttribute(String id);

    Object getAttribute(String id);

}
