/*
 * Single-method contract that turns one InputStream into another and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamTransform {
    InputStream transform(InputStream inputStream) throws IOException;
}
