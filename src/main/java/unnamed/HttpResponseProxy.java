/*
 * Wraps an HTTP response together with the connection holder it came from, so the response can be
 * closed as a CloseableHttpResponse. Response methods forward to the wrapped response unchanged.
 * Only close adds behaviour: it releases the connection holder instead of touching the response.
 * The constructor hands both the response and the holder to ResponseEntityProxy before any
 * accessor is used.
 */
package unnamed;

import cz.msebera.android.httpclient.StatusLine;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.Header;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.ProtocolVersion;

import java.io.IOException;
import java.util.Locale;
import cz.msebera.android.httpclient.HeaderIterator;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.HttpResponse;

@NotThreadSafe
public class HttpResponseProxy implements CloseableHttpResponse {
    /**
     * All reads and writes go straight to this object, so changes made through the proxy are seen
     * by anything else holding the same response.
     */
    public final HttpResponse delegate;
    /**
     * May be null, in which case close does nothing.
     */
    public final ConnectionHolder connection;

    public HttpResponseProxy(HttpResponse response, ConnectionHolder connection) {
        this.delegate = response;
        this.connection = connection;
        // Called with the same response the proxy wraps, so getEntity returns whatever entity this
        // call leaves on it.
        ResponseEntityProxy.wrapIfStreaming(response, connection);
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return this.delegate.getProtocolVersion();
    }

    @Override
    public void setStatusLine(ProtocolVersion version, int status) {
        this.delegate.setStatusLine(version, status);
    }

    @Override
    public void setStatusLine(ProtocolVersion ver, int code, String reason) {
        this.delegate.setStatusLine(ver, code, reason);
    }

    /**
     * If the wrapped response throws the declared IllegalStateException, it reaches the caller
     * unchanged.
     */
    @Override
    public void setStatusCode(int code) throws IllegalStateException {
        this.delegate.setStatusCode(code);
    }

    @Override
    public void setReasonPhrase(String reason) throws IllegalStateException {
        this.delegate.setReasonPhrase(reason);
    }

    @Override
    public void setLocale(Locale loc) {
        this.delegate.setLocale(loc);
    }

    @Override
    public Locale getLocale() {
        return this.delegate.getLocale();
    }

    @Override
    public StatusLine getStatusLine() {
        return this.delegate.getStatusLine();
    }

    @Override
    public void setStatusLine(StatusLine statusline) {
        this.delegate.setStatusLine(statusline);
    }

    @Override
    public HttpEntity getEntity() {
        return this.delegate.getEntity();
    }


    @Override
    public void setEntity(HttpEntity entity) {
        this.delegate.setEntity(entity);
    }

    /**
     * The deprecated params accessors are forwarded too, so parameters live on the wrapped
     * response and not on the proxy.
     */
    @Override
    @Deprecated
    public void setParams(HttpParams params) {
        this.delegate.setParams(params);
    }

    @Override
    @Deprecated
    public HttpParams getParams() {
        return this.delegate.getParams();
    }

    @Override
    public void addHeader(String name, String value) {
        this.delegate.addHeader(name, value);
    }

    @Override
    public void setHeader(String name, String value) {
        this.delegate.setHeader(name, value);
    }

    @Override
    public void addHeader(Header header) {
        this.delegate.addHeader(header);
    }

    @Override
    public void setHeader(Header header) {
        this.delegate.setHeader(header);
    }

    @Override
    public void setHeaders(Header[] headers) {
        this.delegate.setHeaders(headers);
    }

    @Override
    public void removeHeader(Header header) {
        this.delegate.removeHeader(header);
    }

    @Override
    public Header getFirstHeader(String name) {
        return this.delegate.getFirstHeader(name);
    }

    @Override
    public Header getLastHeader(String name) {
        return this.delegate.getLastHeader(name);
    }

    /**
     * Header arrays and iterators are returned exactly as the wrapped response gives them; the
     * proxy makes no copies.
     */
    @Override
    public Header[] getHeaders(String name) {
        return this.delegate.getHeaders(name);
    }

    @Override
    public Header[] getAllHeaders() {
        return this.delegate.getAllHeaders();
    }

    @Override
    public void removeHeaders(String name) {
        this.delegate.removeHeaders(name);
    }

    @Override
    public boolean containsHeader(String name) {
        return this.delegate.containsHeader(name);
    }

    @Override
    public HeaderIterator headerIterator() {
        return this.delegate.headerIterator();
    }

    @Override
    public HeaderIterator headerIterator(String name) {
        return this.delegate.headerIterator(name);
    }

    /**
     * Closing releases only the connection holder and leaves the wrapped response untouched.
     */
    @Override
    public void close() throws IOException {
        if (this.connection != null) {
            this.connection.release();
        }
    }

    /**
     * The text embeds the wrapped response's own toString, as in HttpResponseProxy{...}.
     */
    @Override
    public String toString() {
        return "HttpResponseProxy{" + this.delegate + '}';
    }

}
