/*
 * Deprecated parameter bean that writes the allowed number of garbage lines before a status line
 * into the wrapped HttpParams.
 */
package unnamed;

import cz.msebera.android.httpclient.params.HttpParams;

@Deprecated
public class HttpStatusLineParams  extends cz.msebera.android.httpclient.params.HttpAbstractParamBean {

    public HttpStatusLineParams(HttpParams parameters) {
        super(parameters);
    }


    @Deprecated
    public void setMaxStatusLineGarbage(int maxStatusLineGarbage) {
        params.setIntParameter("http.connection.max-status-line-garbage", maxStatusLineGarbage);
    }
}
