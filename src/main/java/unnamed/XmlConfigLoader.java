package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * A loader that populates a {@link ConfigStore} with the entries
 * parsed from a reader.
 */
@Deprecated
@ImmutableType
public class XmlConfigLoader {

    public final ConfigStore target;
    public final ConfigParser parser;

    /**
     * Creates a loader instance based on a given store.
     *
     * @param conn the store to populate
     */
    public XmlConfigLoader(final ConfigStore conn) {
        // The store is kept and overwritten on every load call.
        this.target = conn;
        this.parser = new ConfigParser();
    }

    /**
     * Reads the entries from the given reader and passes them to the store.
     *
     * @param in
     *        the reader that provides access to the data.
     * @throws IOException
     *         if the data cannot be read.
     */
    public void load(final Reader in)
        throws IOException {
        // Parsing finishes before either setter runs, so a parse IOException leaves the store
        // unchanged.
        final ConfigEntries holder = this.parser.parse(in);

        // Both the regular and the extra entries are replaced, in that order.
        this.target.setEntries(holder.getEntries());
        this.target.setExtraEntries(holder.getExtraEntries());
    }
}
