package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.params.HttpParams;
@Deprecated
@Immutable
public final class HttpAuthParams {

    /**
     * Obtains the charset to be used for encoding credentials. If the
     * "http.auth.credential-charset" parameter is not set, the default charset
     * is returned.
     */
    public static String getCredentialCharset(final HttpParams params) {
        Args.notNull(params, "HTTP parameters");
        String charset = (String) params.getParameter("http.auth.credential-charset");
        if (charset == null) {
            charset = cz.msebera.android.httpclient.protocol.HTTP.DEF_PROTOCOL_CHARSET.name();
        }
        return charset;
    }


    /**
     * Assigns the charset to be used for encoding credentials.
     */
    public static void setCredentialCharset(final HttpParams params, final String charset) {
        Args.notNull(params, "HTTP parameters");
        params.setParameter("http.auth.credential-charset", charset);
    }

}
