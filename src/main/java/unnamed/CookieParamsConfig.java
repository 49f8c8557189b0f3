/*
 * Writes cookie settings into the wrapped HttpParams under fixed string keys, so callers can set
 * date patterns and single-header behavior through typed setters instead of raw keys.
 */
package unnamed;

import cz.msebera.android.httpclient.params.HttpParams;
import javax.annotation.concurrent.NotThreadSafe;
import java.util.Collection;

@NotThreadSafe
@Deprecated
public class CookieParamsConfig extends cz.msebera.android.httpclient.params.HttpAbstractParamBean
{
    public CookieParamsConfig(HttpParams httpParams)
    {
        super(httpParams);
    }

    public void setCookieDatePatterns(Collection<String> cookieDatePatterns)
    {
        params.setParameter("http.protocol.cookie-datepatterns", cookieDatePatterns);
    }

    public void setSingleCookieHeader(boolean singleCookieHeader)
    {
        // Stored as a boolean parameter, while the date patterns go in as an object value.
        params.setBooleanParameter("http.protocol.single-cookie-header", singleCookieHeader);
    }
}
