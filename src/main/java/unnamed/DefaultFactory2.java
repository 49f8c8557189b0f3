package unnamed;

@ImmutableClass
public class DefaultFactory2 implements TaskFactory2<ResponseMessage> {
    public final Converter converter;
    public final Dispatcher dispatcher;
    public static final DefaultFactory2 DEFAULT = new DefaultFactory2();

    /**
     * A null argument is replaced by the shared default, so neither field is ever null.
     */
    public DefaultFactory2(Dispatcher dispatcher2, Converter converter2) {
        this.dispatcher = dispatcher2 == null ? DispatcherDefaults.DEFAULT : dispatcher2;
        this.converter = converter2 == null ? ConverterDefaults.DEFAULT : converter2;
    }

    public DefaultFactory2() {
        this(null, null);
    }

    @Override
    public ResponseParser<ResponseMessage> create(SessionBuffer sessionInputBuffer, Params params) {
        // Each call builds a new reader, but all readers share this factory's dispatcher and
        // converter.
        return new ResponseReader(sessionInputBuffer, this.dispatcher, this.converter, params);
    }
}
