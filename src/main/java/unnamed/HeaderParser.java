package unnamed;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.util.CharArrayBuffer;
import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.message.ParserCursor;

/**
 * Parses headers and their name-value elements from a char buffer starting at the cursor;
 * malformed input throws ParseException.
 */
public interface HeaderParser {

    /**
     * Parses all elements from the buffer, starting at the cursor.
     */
    HeaderElement[] parseElements(
            CharArrayBuffer buffer,
            ParserCursor cursor) throws ParseException;

    /**
     * Parses a single element from the buffer, starting at the cursor.
     */
    HeaderElement parseElement(
            CharArrayBuffer buffer,
            ParserCursor cursor) throws ParseException;

    /**
     * Parses a single {@link NameValuePair} entry from the buffer, starting at the cursor.
     */
    NameValuePair parseHeader(
            CharArrayBuffer buffer,
            ParserCursor cursor) throws ParseException;

    /**
     * Parses all {@link NameValuePair} entries from the buffer, starting at the cursor.
     */
    NameValuePair[] parseHeaders(
            CharArrayBuffer buffer,
            ParserCursor cursor) throws ParseException;
}
