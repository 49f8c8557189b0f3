package unnamed;

/**
 * Factory of {@link MessageParser}s.
 */
public interface HttpParserFactory<T extends Message> {
    /**
     * Builds a parser for T messages over the session buffer and params.
     */
    MessageParser<T> create(InputBuffer sessionBuffer, ParserParams params);
}
