/*
 * Supplies an HttpClient cookie spec built once and shared: the first create call assembles a
 * DefaultCookieSpecHandler from a parser, attribute handlers and a DefaultCookieSpec wrapped with
 * the optional config. Every later call returns that same object, whatever context it is given.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.impl.cookie.*;
import javax.annotation.concurrent.Immutable;
@Immutable
@ComponentScope
public class ComponentProvider implements CookieSpecProvider {
    public final boolean debuggable;
    public final ComponentConfig config;
    /**
     * Written only inside create; volatile lets a thread that sees a non-null value outside the
     * lock also see the fully built handler.
     */
    public volatile HttpCookieSpec cachedImpl;

    public ComponentProvider() {
        this(null, false);
    }

    public ComponentProvider(ComponentConfig config) {
        this(config, false);
    }

    public ComponentProvider(ComponentConfig config, boolean debuggable) {
        this.debuggable = debuggable;
        // config stays null when built with the no-argument constructor, and is then handed to
        // CookieSpecFactory.wrap as null.
        this.config = config;
    }

    @Override
    public HttpCookieSpec create(HttpContext context) {
        // The first check skips the lock once the handler exists; the second, under the lock,
        // keeps two threads that both saw null from building two handlers.
        if (this.cachedImpl == null) {
            synchronized (this) {
                if (this.cachedImpl == null) {
                    this.cachedImpl = new DefaultCookieSpecHandler(debuggable,
                            new CookieParser(),
                            new BasicDomainHandler(),
                            CookieSpecFactory.wrap(new DefaultCookieSpec(), config),
                            new BasicPathHandler(),
                            new BasicSecureHandler(),
                            new LaxExpiresHandler(),
                            new BasicMaxAgeHandler(),
                            new BasicCommentHandler(),
                            new CookieFormatHandler());
                }
            }
        }
        return cachedImpl;
    }
}
