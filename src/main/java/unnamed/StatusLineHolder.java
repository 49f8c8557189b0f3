/*
 * Fixed HTTP response whose status line is HTTP/1.1 501 with an empty reason phrase. Every setter
 * and header mutator has an empty body, so status, headers and entity stay as constructed. Header
 * reads delegate to the inherited header group. Entity and locale read as null, and parameters are
 * created lazily on first request.
 */
package unnamed;

import cz.msebera.android.httpclient.StatusLine;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.BasicStatusLine;
import cz.msebera.android.httpclient.params.BasicHttpParams;

import java.util.Locale;
import cz.msebera.android.httpclient.HeaderIterator;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.HttpResponse;

@ResponseMarker
public final class StatusLineHolder extends cz.msebera.android.httpclient.message.AbstractHttpMessage implements HttpResponse {
    /**
     * Built once in the constructor; none of the setStatusLine overloads replace it.
     */
    public final StatusLine statusLine;
    public final ProtocolVersion protocolVersion;

    public StatusLineHolder() {
        this.protocolVersion = HttpVersion.HTTP_1_1;
        // setStatusCode and setReasonPhrase are no-ops, so code 501 and the empty reason hold for
        // the object's life.
        this.statusLine = new BasicStatusLine(this.protocolVersion, 501, "");
    }

    /**
     * Ignored like every mutator here: the caller gets neither an error nor a change.
     */
    @Override
    public void setStatusLine(ProtocolVersion protocolVersion, int i, String str) {
    }

    @Override
    public void addHeader(String str, String str2) {
    }

    @Override
    public Locale getLocale() {
        // Null rather than a default locale, and setLocale cannot change that.
        return null;
    }

    @Override
    public void addHeader(Header header) {
    }

    @Override
    public void removeHeaders(String str) {
    }

    /**
     * Header reads go to the inherited headergroup, which the no-op mutators below never modify.
     */
    @Override
    public Header getFirstHeader(String str) {
        return this.headergroup.getFirstHeader(str);
    }

    @Override
    public Header[] getAllHeaders() {
        return this.headergroup.getAllHeaders();
    }

    @Override
    public Header getLastHeader(String str) {
        return this.headergroup.getLastHeader(str);
    }

    @Override
    public HeaderIterator headerIterator() {
        return this.headergroup.iterator();
    }

    @Override
    public void setHeader(String str, String str2) {
    }

    @Override
    public void setParams(HttpParams httpParams) {
    }

    @Override
    public boolean containsHeader(String str) {
        return this.headergroup.containsHeader(str);
    }

    @Override
    public void setEntity(HttpEntity httpEntity) {
    }

    @Override
    public HttpEntity getEntity() {
        // Always null, because setEntity discards its argument.
        return null;
    }

    @Override
    public void setHeaders(Header[] headerArr) {
    }

    @Override
    public void setReasonPhrase(String str) throws IllegalStateException {
    }

    @Override
    public void setStatusLine(ProtocolVersion protocolVersion, int i) {
    }

    @Override
    public Header[] getHeaders(String str) {
        return this.headergroup.getHeaders(str);
    }

    @Override
    public HttpParams getParams() {
        // Created on the first call and kept in the inherited params field, so later calls return
        // the same object. setParams cannot replace it.
        if (this.params == null) {
            this.params = new BasicHttpParams();
        }
        return this.params;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        // The same HTTP/1.1 instance the status line was built with, so both report one version.
        return this.protocolVersion;
    }

    @Override
    public StatusLine getStatusLine() {
        return this.statusLine;
    }

    @Override
    public void removeHeader(Header header) {
    }

    @Override
    public void setStatusLine(StatusLine statusLine) {
    }

    @Override
    public void setStatusCode(int i) throws IllegalStateException {
    }

    @Override
    public void setLocale(Locale locale) {
    }

    @Override
    public HeaderIterator headerIterator(String str) {
        return this.headergroup.iterator(str);
    }

    @Override
    public void setHeader(Header header) {
    }
}
