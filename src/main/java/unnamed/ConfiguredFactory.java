package unnamed;

@ZG0
public class ConfiguredFactory implements TaskFactory2<bB0> {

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
    public ResponseParser<bB0> create(
            final bg2 buffer, final ParserSettings data) {
        return new ConfiguredResponseParser(buffer, transport, policy, data);
    }
}
