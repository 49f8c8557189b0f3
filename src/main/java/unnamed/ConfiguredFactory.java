/*
 * Creates HTTP response parsers bound to a session input buffer, using a configured line parser
 * and response factory; either one falls back to the library default when null.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.io.SessionInputBuffer;
import cz.msebera.android.httpclient.HttpResponseFactory;
import cz.msebera.android.httpclient.message.LineParser;

@Immutable
public class ConfiguredFactory implements HttpParserFactory<HttpResponse> {

    /**
     * Shared instance that uses both library defaults.
     */
    public static final ConfiguredFactory DEFAULT = new ConfiguredFactory();

    public final LineParser transport;
    public final HttpResponseFactory policy;

    public ConfiguredFactory(final LineParser transport, final HttpResponseFactory policy) {
        super();
        this.transport = transport != null ? transport : cz.msebera.android.httpclient.message.BasicLineParser.INSTANCE;
        this.policy = policy != null ? policy : cz.msebera.android.httpclient.impl.DefaultHttpResponseFactory.INSTANCE;
    }

    public ConfiguredFactory(final HttpResponseFactory policy) {
        this(null, policy);
    }

    public ConfiguredFactory() {
        this(null, null);
    }

    @Override
    public ResponseParser<HttpResponse> create(
            final SessionInputBuffer buffer, final cz.msebera.android.httpclient.config.MessageConstraints data) {
        // Each call returns a new parser tied to the given buffer and message constraints.
        return new cz.msebera.android.httpclient.impl.io.DefaultHttpResponseParser(buffer, transport, policy, data);
    }
}
