/*
 * Extends the Android port of Apache's DefaultHttpClient so that requests advertise gzip and
 * deflate support and compressed responses are decoded transparently. The shorter constructors
 * pass null for the connection manager and the parameters, which leaves the superclass to supply
 * its defaults.
 */
package unnamed;

import cz.msebera.android.httpclient.params.HttpParams;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.protocol.BasicHttpProcessor;

@Deprecated
@NotThreadSafe
public class RetrofitClient extends cz.msebera.android.httpclient.impl.client.DefaultHttpClient {

    public RetrofitClient(cz.msebera.android.httpclient.conn.ClientConnectionManager poolContext, HttpParams retrofitParams) {
        super(poolContext, retrofitParams);
    }

    public RetrofitClient(HttpParams retrofitParams) {
        this(null, retrofitParams);
    }

    public RetrofitClient() {
        this(null);
    }


    /***
     * 重写父类方法
     */
    @Override
    public BasicHttpProcessor createHttpProcessor() {
        // Starts from the superclass's standard interceptors and appends the two encoding
        // interceptors, so the default behavior is kept.
        BasicHttpProcessor retrofitBuilder = super.createHttpProcessor();
        retrofitBuilder.addRequestInterceptor(new cz.msebera.android.httpclient.client.protocol.RequestAcceptEncoding());
        retrofitBuilder.addResponseInterceptor(new cz.msebera.android.httpclient.client.protocol.ResponseContentEncoding());
        return retrofitBuilder;
    }
}
