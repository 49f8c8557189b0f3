/*
 * Builds ResponseReader parsers over a session buffer, sharing one dispatcher and converter, with
 * null settings replaced by shared defaults.
 */
package unnamed;

@ImmutableClass
public class DefaultResponseParserFactory implements HttpParserFactory<ResponseMessage> {
    public final Converter converter;
    public final Dispatcher dispatcher;
    public static final DefaultResponseParserFactory DEFAULT = new DefaultResponseParserFactory();

    public DefaultResponseParserFactory(Dispatcher dispatcher2, Converter converter2) {
        // A null argument picks the matching shared default.
        this.dispatcher = dispatcher2 == null ? DispatcherDefaults.DEFAULT : dispatcher2;
        this.converter = converter2 == null ? ConverterDefaults.DEFAULT : converter2;
    }

    public DefaultResponseParserFactory() {
        this(null, null);
    }

    /**
     * Each call makes a new reader over the given buffer and params; the factory keeps no per-call
     * state.
     */
    @Override
    public ResponseParser<ResponseMessage> create(SessionBuffer sessionInputBuffer, Params params) {
        return new ResponseReader(sessionInputBuffer, this.dispatcher, this.converter, params);
    }
}
