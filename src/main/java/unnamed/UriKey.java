/*
 * Key built from a URI string's host, scheme and path segments, for hash-based lookups. Query and
 * fragment are not kept, so URIs that differ only there are equal keys. equals and hashCode use
 * the same three parts, segment by segment in order, so equal keys hash alike.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class UriKey {
    public String host;
    public String scheme;
     public List<String> pathSegments;

     /**
      * The host and scheme may be null, for example for a string with no scheme.
      */
     public UriKey(String uriString) {
        Uri uri = Uri.parse(uriString);
        host = uri.getHost();
        scheme = uri.getScheme();
        pathSegments = uri.getPathSegments();
     }

    public final int hashOf(Object object) {
        // Null-tolerant hash in which null contributes 0.
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UriKey)) {
            return false;
        }

        UriKey key = (UriKey)o;
        // Compare host
        if (!TextUtils.equals(host, key.host)) {
            return false;
        }
        // Compare scheme.
        if (!TextUtils.equals(scheme, key.scheme)) {
            return false;
        }
        // Compare segments.
        if (pathSegments == key.pathSegments) {
            return true;
        }
        if (pathSegments == null && key.pathSegments != null) {
            return false;
        }
        if (pathSegments != null && key.pathSegments == null) {
            return false;
        }
        // Segments must match in number and order.
        return pathSegments.equals(key.pathSegments);
    }

    @Override
    public int hashCode() {
        // Multiply-by-37-and-add hash. Example: host "h", no scheme and no segments gives
        // 37*(37*17+"h".hashCode())+0.
        int code = 17;
        code = 37 * code + hashOf(host);
        code = 37 * code + hashOf(scheme);
        if (pathSegments != null) {
            for (String segment : pathSegments) {
                code = 37 * code + hashOf(segment);
            }
        }
        return code;
    }
}
