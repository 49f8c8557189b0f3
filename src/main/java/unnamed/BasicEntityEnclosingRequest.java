/*
 * HTTP request message that can carry a body entity, stored and read through the RoutedConnection
 * methods. isReusable reports whether the request asked for 100-continue handling.
 */
package unnamed;

import cz.msebera.android.httpclient.Header;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.AbstractHttpMessage;
import cz.msebera.android.httpclient.HttpEntity;

@NotThreadSafe
public class BasicEntityEnclosingRequest
    extends AbstractHttpMessage 
    implements RoutedConnection {

    public HttpEntity entity;

    public BasicEntityEnclosingRequest(final String method, final String uri) {
        super(method, uri);
    }

    public BasicEntityEnclosingRequest(final String method, final String uri, ProtocolVersion version) {
        super(method, uri, version);
    }

    public BasicEntityEnclosingRequest(final cz.msebera.android.httpclient.RequestLine requestLine) {
        super(requestLine);
    }

    @Override
    public HttpEntity getEntity() {
        return this.entity;
    }

    @Override
    public void setRoute(final HttpEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean isReusable() {
        // Only the first Expect header counts. It returns true only when that header's value
        // equals 100-continue, ignoring case, so "Expect: 100-CONTINUE" gives true. A missing
        // header or any other value gives false.
        Header expect = getFirstHeader("Expect");
        return expect != null && "100-continue".equalsIgnoreCase(expect.getValue()); 
    }

    
}
