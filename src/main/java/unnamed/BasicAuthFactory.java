/*
 * Produces Basic authentication schemes for two factory interfaces: the params-based create
 * ignores its argument and the configured charset, while the context-based createTask passes the
 * charset to each new scheme.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.protocol.HttpContext;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.impl.auth.BasicScheme;

import java.nio.charset.Charset;
import cz.msebera.android.httpclient.params.HttpParams;

/**
 * Factory that creates {@link BasicScheme} instances.
 */
@Immutable
public class BasicAuthFactory implements LegacyFactory , TaskFactory {

    public final Charset charset;

    public BasicAuthFactory(final Charset charset) {
        super();
        this.charset = charset;
    }

    public BasicAuthFactory() {
        // No charset is configured here, so null is what createTask passes on to every scheme it
        // builds.
        this(null);
    }

    @Override
    public AuthScheme create(final HttpParams params) {
        return new BasicScheme();
    }

    @Override
    public AuthScheme createTask(final HttpContext context) {
        return new BasicScheme(this.charset);
    }

}
