/*
 * Loads public suffix rules from a bundled classpath resource, a file, a URL or a stream into a
 * PublicSuffixMatcher, and lazily caches the default matcher in a static field. File and URL
 * loading open the stream, delegate parsing to loadFromStream and close the stream themselves.
 * getPublicSuffixList uses double-checked locking on the volatile field, so only the first
 * successful caller parses the resource.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import kotlin.text.Charsets;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.conn.util.PublicSuffixList;
import cz.msebera.android.httpclient.conn.util.PublicSuffixListParser;
import cz.msebera.android.httpclient.conn.util.PublicSuffixMatcher;
import cz.msebera.android.httpclient.extras.HttpClientAndroidLog;

@NotThreadSafe
public final class PublicSuffixListLoader {

    public static volatile PublicSuffixMatcher publicSuffixList;

    public static PublicSuffixMatcher getPublicSuffixList() {
        // If the resource is missing, a fallback matcher with the single rule "com" and no
        // exceptions is cached. If reading fails, a warning is logged, null is returned and the
        // next call tries again.
        if (publicSuffixList == null) {
            synchronized (PublicSuffixListLoader.class) {
                if (publicSuffixList == null) {
                    final URL defaultResource = PublicSuffixListLoader.class.getResource("/mozilla/public-suffix-list.txt");
                    if (defaultResource != null) {
                        try {
                            publicSuffixList = loadFromUrl(defaultResource);
                        } catch (final IOException e) {
                            final HttpClientAndroidLog logger = new HttpClientAndroidLog(PublicSuffixListLoader.class);
                            if (logger.isWarnEnabled()) {
                                logger.warn("Failure loading public suffix list from default resource", e);
                            }
                        }
                    } else {
                        publicSuffixList = new PublicSuffixMatcher(Arrays.asList("com"), null);
                    }
                }
            }
        }
        return publicSuffixList;
    }

    public static PublicSuffixMatcher loadFromFile(final File file) throws IOException {
        // Args.notNull rejects a null file before any stream is opened.
        Args.notNull(file, "File");
        final InputStream is = new FileInputStream(file);
        try {
            return loadFromStream(is);
        } finally {
            is.close();
        }
    }

    /**
     * Reads UTF-8 and leaves the stream open; closing it is the caller's job.
     */
    public static PublicSuffixMatcher loadFromStream(final InputStream stream) throws IOException {
        final PublicSuffixList parsed = new PublicSuffixListParser().parse(new InputStreamReader(stream, Charsets.UTF_8));
        return new PublicSuffixMatcher(parsed.getRules(), parsed.getExceptions());
    }

    public static PublicSuffixMatcher loadFromUrl(final URL url) throws IOException {
        Args.notNull(url, "URL");
        final InputStream is = url.openStream();
        try {
            return loadFromStream(is);
        } finally {
            is.close();
        }
    }
}
