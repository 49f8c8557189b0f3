/*
 * Wraps another ContentLengthStrategy and turns a -1 result from it, HttpCore's identity
 * transfer-encoding marker, into a ProtocolException. Every other value, including the chunked
 * marker, is returned unchanged.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.entity.ContentLengthStrategy;
import cz.msebera.android.httpclient.HttpMessage;
import cz.msebera.android.httpclient.impl.entity.LaxContentLengthStrategy;

/**
 * Rejects messages for which the delegate strategy reports identity transfer encoding.
 */
@Immutable
public class IdentityEncodingGuard implements ContentLengthStrategy {

    /**
     * Shared instance over a lax strategy; the class keeps only its final delegate, so one
     * instance can be reused.
     */
    public static final IdentityEncodingGuard DEFAULT_INSTANCE = new IdentityEncodingGuard(new LaxContentLengthStrategy(0));

    public final ContentLengthStrategy delegate;

    public IdentityEncodingGuard(ContentLengthStrategy delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public long determineLength(final HttpMessage message) throws HttpException {
        final long len = this.delegate.determineLength(message);
        if (len == -1L) {
            throw new ProtocolException("Identity transfer encoding cannot be used");
        }
        return len;
    }

}
