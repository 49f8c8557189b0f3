package unnamed;

import com.google.zxing.client.result.ParsedResultType;

import java.util.regex.Pattern;
import com.google.zxing.client.result.ParsedResult;

/**
 * Represents a result that encodes a URI.
 */
public final class UriResult extends ParsedResult {

    public static final Pattern AUTH_PATTERN = Pattern.compile(":/*([^/@]+)@[^/]+");

    public final String uri;
    public final String title;

    public UriResult(String uri, String title) {
        super(ParsedResultType.URI);
        this.uri = normalizeUri(uri);
        this.title = title;
    }

    // Checks whether the part after the colon consists only of digits, like a port number
    public static boolean isHostPartEmpty(String uri, int schemeEndIndex) {

        int hostStart = schemeEndIndex + 1;
        int nextSlashIndex = uri.indexOf('/', hostStart);
        if (nextSlashIndex < 0) {
            nextSlashIndex = uri.length();
        }

        // For "abc:1234/x", schemeEndIndex is 3, the range is 4 to 8, and "1234" is checked.
        return BarcodeParserBase.isDigitRange(uri, hostStart, nextSlashIndex - hostStart);
    }

    // If it's a text message like "foo:1234", don't accept it as a URL scheme.

    public static String normalizeUri(String uri) {
        // Trimming first keeps leading spaces from shifting the colon index.
        uri = uri.trim();
        int protocolEnd = uri.indexOf(':');
        if (protocolEnd < 0 || isHostPartEmpty(uri, protocolEnd)) {
            // No protocol given, assume HTTP
            uri = "http://" + uri;
        }

        return uri;
    }

    /**
     * @return raw URI
     */
    public String getUri() {
        return uri;
    }

    /**
     * @return title, or null
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return true if the URI contains user/password/authority information
     */
    public boolean hasUserInfo() {
        return AUTH_PATTERN.matcher(uri).find();
    }

    @Override
    public String getDisplayResult() {
        StringBuilder result = new StringBuilder(30);
        ParsedResult.maybeAppend(title, result);
        ParsedResult.maybeAppend(uri, result);
        return result.toString();
    }

}
