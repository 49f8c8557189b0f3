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

@NotThreadSafe
public final class PublicSuffixListLoader {

    public static volatile SuffixList publicSuffixList;

    public static SuffixList getPublicSuffixList() {
        if (publicSuffixList == null) {
            synchronized (PublicSuffixListLoader.class) {
                if (publicSuffixList == null) {
                    final URL defaultResource = PublicSuffixListLoader.class.getResource("/mozilla/public-suffix-list.txt");
                    if (defaultResource != null) {
                        try {
                            publicSuffixList = loadFromUrl(defaultResource);
                        } catch (final IOException e) {
                            final Logger logger = new Logger(PublicSuffixListLoader.class);
                            if (logger.isLoggable()) {
                                logger.log("Failure loading public suffix list from default resource", e);
                            }
                        }
                    } else {
                        publicSuffixList = new SuffixList(Arrays.asList("com"), null);
                    }
                }
            }
        }
        return publicSuffixList;
    }

    public static SuffixList loadFromFile(final File file) throws IOException {
        Args.notNull(file, "File");
        final InputStream is = new FileInputStream(file);
        try {
            return loadFromStream(is);
        } finally {
            is.close();
        }
    }

    public static SuffixList loadFromStream(final InputStream stream) throws IOException {
        final ParsedSuffixes parsed = new SuffixListParser().parse(new InputStreamReader(stream, Charsets.UTF_8));
        return new SuffixList(parsed.getRules(), parsed.getExceptions());
    }

    public static SuffixList loadFromUrl(final URL url) throws IOException {
        Args.notNull(url, "URL");
        final InputStream is = url.openStream();
        try {
            return loadFromStream(is);
        } finally {
            is.close();
        }
    }
}
