/*
 * Declares formatting of HTTP header elements and name-value pairs into a CharArrayBuffer, one at
 * a time or as arrays, each with a quote flag.
 */
package unnamed;

import cz.msebera.android.httpclient.util.CharArrayBuffer;
import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.NameValuePair;

public interface HeaderFormatter {
    /**
     * Each method is given a buffer to write into and returns a buffer.
     */
    CharArrayBuffer formatHeaderElement(CharArrayBuffer characterBuffer, HeaderElement element, boolean quote);

    CharArrayBuffer formatHeaderElements(CharArrayBuffer characterBuffer, HeaderElement[] headerElements,
                                         boolean quote);

    CharArrayBuffer formatNameValuePair(CharArrayBuffer characterBuffer, NameValuePair nameValue,
                                        boolean quote);

    CharArrayBuffer formatNameValuePairs(CharArrayBuffer characterBuffer, NameValuePair[] nameValues,
                                         boolean quote);

}
