package unnamed;

import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.io.SessionInputBuffer;

@Immutable
public class ConfiguredFactory implements TaskFactory2<HttpResponse> {

    public static final ConfiguredFactory DEFAULT = new ConfiguredFactory();

    public final Transport transport;
    public final ParsePolicy policy;

    public ConfiguredFactory(final Transport transport, final ParsePolicy policy) {
        super();
        this.transport = transport != null ? transport : DefaultTransport.INSTANCE;
        this.policy = policy != null ? policy : DefaultParsePolicy.INSTANCE;
    }

    public ConfiguredFactory(final ParsePolicy policy) {
        this(null, policy);
    }

    public ConfiguredFactory() {
        this(null, null);
    }

    @Override
    public ResponseParser<HttpResponse> create(
            final SessionInputBuffer buffer, final ParserSettings data) {
        return new ConfiguredResponseParser(buffer, transport, policy, data);
    }
}
