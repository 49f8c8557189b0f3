package unnamed;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.annotation.Obsolete;

/**
 * Attribute names are lower-case constants; those marked obsolete belong to older cookie attribute
 * sets and are kept so they can still be read.
 */
public interface CookieAttributes extends Cookie {

    @Obsolete
    public static final String VERSION_ATTR = "version";
    public static final String PATH_ATTR = "path";
    public static final String DOMAIN_ATTR = "domain";
    public static final String MAX_AGE_ATTR = "max-age";
    public static final String SECURE_ATTR = "secure";
    @Obsolete
    public static final String COMMENT_ATTR = "comment";
    public static final String EXPIRES_ATTR = "expires";
    @Obsolete
    public static final String PORT_ATTR = "port";
    @Obsolete
    public static final String COMMENT_URL_ATTR = "commenturl";
    @Obsolete
    public static final String DISCARD_ATTR = "discard";

    /**
     * Returns the value of the given cookie attribute.
     *
     * @param name cookie attribute name
     * @return the attribute value
     *
     * @see #containsAttribute(String)
     */
    String getAttribute(String name);

    /**
     * Tests whether the given cookie attribute is set.
     *
     * @param name cookie attribute name
     * @return {@code true} if the attribute is set
     *
     * @see #getAttribute(String)
     */
    boolean containsAttribute(String name);

}
