package unnamed;

import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

/**
 * Formats protocol parts into a CharArrayBuffer. Each method takes the target buffer and returns a
 * CharArrayBuffer.
 */
public interface RequestOptions {

    /**
     * Formats the content of a protocol version into the given buffer.
     *
     * @param buffer   the buffer to format into
     * @param version  the protocol version to format
     */
    public CharArrayBuffer formatProtocolVersion(final CharArrayBuffer buffer,
                                                 final ProtocolVersion version);

    /**
     * Formats the content of a header element into the given buffer.
     *
     * @param buffer   the buffer to format into
     * @param element  the header element to format
     */
    public CharArrayBuffer formatHeaderElement(final CharArrayBuffer buffer,
                                               final HeaderElement element);

    /**
     * Formats the content of a name/value pair into the given buffer.
     *
     * @param buffer      the buffer to format into
     * @param nvp         the name/value pair to format
     */
    public CharArrayBuffer formatNameValuePair(final CharArrayBuffer buffer,
                                               final cz.msebera.android.httpclient.NameValuePair nvp);

    /**
     * Formats the content of an HTTP header into the given buffer.
     *
     * @param buffer      the buffer to format into
     * @param header      the header to format
     */
    public CharArrayBuffer formatHeader(final CharArrayBuffer buffer,
                                              final Header header);
}
