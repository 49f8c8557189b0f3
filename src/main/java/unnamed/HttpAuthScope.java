package unnamed;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.LangUtils;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpHost;

import java.util.Locale;

/**
 * Credential scope; a null or -1 field matches anything in matchScore.
 */
@Immutable
public class HttpAuthScope {

    /**
     * The {@code null} value represents any host.
     */
    public static final String ANY_HOST = null;

    /**
     * The {@code -1} value represents any port.
     */
    public static final int ANY_PORT = -1;

    /**
     * The {@code null} value represents any realm.
     */
    public static final String ANY_REALM = null;

    /**
     * The {@code null} value represents any authentication scheme.
     */
    public static final String ANY_SCHEME = null;

    public final String host;
    public final int port;
    public final String realm;
    public final String scheme;
    public final HttpHost httpHost;

    /**
     * Creates a new authentication scope with all subset of parameters specified.
     *
     * @param host   the host the authentication is valid for or {@code null} for any host
     * @param port   the port the authentication is valid for or {@code -1} for any port
     * @param realm  the realm the authentication is valid for or {@code null} for any realm
     * @param scheme the authentication scheme the credentials are valid for or {@code null} for any scheme
     */
    public HttpAuthScope(final String host,
                  final int port,
                  final String realm,
                  final String scheme) {
        // Host is lowercased and scheme uppercased so equals and matching ignore case; Locale.ROOT
        // avoids locale-specific casing.
        this.host = host == ANY_HOST ? host : host.toLowerCase(Locale.ROOT);
        // Any negative port is normalized to ANY_PORT, so -5 and -1 compare equal.
        this.port = port < 0 ? ANY_PORT : port;
        this.realm = realm == ANY_REALM ? realm : realm;
        this.scheme = scheme == ANY_SCHEME ? scheme : scheme.toUpperCase(Locale.ROOT);
        // Only the HttpHost constructors keep a host object; string-built scopes return null from
        // getHttpHost.
        this.httpHost = null;
    }

    /**
     * Creates a new authentication scope with all subset of parameters specified.
     *
     * @param host   the host the authentication is valid for or {@code null} for any host.
     * @param realm  the realm the authentication is valid for or {@code null} for any realm.
     * @param scheme the authentication scheme the credentials are valid for or {@code null} for any scheme.
     */
    public HttpAuthScope(
            final HttpHost host,
            final String realm,
            final String scheme) {
        super();
        // Unlike the string form, a null host is rejected here rather than meaning any host.
        Args.notNull(host, "Host");
        this.host = host.getHostName().toLowerCase(Locale.ROOT);
        // HttpHost reports a negative port when none was given, which becomes ANY_PORT.
        this.port = host.getPort() < 0 ? ANY_PORT : host.getPort();
        this.realm = realm == ANY_REALM ? realm : realm;
        this.scheme = scheme == ANY_SCHEME ? scheme : scheme.toUpperCase(Locale.ROOT);
        this.httpHost = host;
    }

    /**
     * Creates a new credentials scope for the specified HTTP host, realm
     * and authentication scheme.
     *
     * @param host the host details.
     */
    public HttpAuthScope(final HttpHost host) {
        this(host, ANY_REALM, ANY_SCHEME);
    }

    /**
     * Creates a new authentication scope for the given host, port, and realm.
     *
     * @param host  the host the authentication is valid for or {@code null} for any host
     * @param port  the port the authentication is valid for or {@code -1} for any port
     * @param realm the realm the authentication is valid for or {@code null} for any realm
     */
    public HttpAuthScope(final String host,
                  final int port,
                  final String realm) {
        this(host, port, realm, ANY_SCHEME);
    }

    /**
     * Creates a new authentication scope for the given host and port.
     *
     * @param host   the host the authentication is valid for or {@code null} for any host
     * @param port   the port the authentication is valid for or {@code -1} for any port
     */
    public HttpAuthScope(final String host,
                  final int port) {
        this(host, port, ANY_REALM, ANY_SCHEME);
    }

    /**
     * Copy constructor.
     */
    public HttpAuthScope(final HttpAuthScope authscope) {
        super();
        Args.notNull(authscope, "Scope");
        // Values are already normalized, so they are copied unchanged.
        this.host = authscope.getHost();
        this.port = authscope.getPort();
        this.realm = authscope.getRealm();
        this.scheme = authscope.getScheme();
        this.httpHost = authscope.getHttpHost();
    }

    /**
     * Returns the host the credentials apply to. If the value is
     * {@code null} the credentials apply to any host.
     */
    public String getHost() {
        return this.host;
    }

    public HttpHost getHttpHost() {
    	return this.httpHost;
    }

    /**
     * Returns the port the credentials are valid for. If the value is
     * {@code -1} the credentials apply to any port.
     */
    public int getPort() {
        return this.port;
    }

    /**
     * Returns the realm the credentials are valid for. If the value is
     * {@code null} the credentials apply to any realm.
     */
    public String getRealm() {
        return this.realm;
    }

    /**
     * Returns the authentication scheme the credentials are valid for. If the
     * value is {@code null} the credentials apply to any authentication scheme.
     */
    public String getScheme() {
        return this.scheme;
    }

    /**
     * Tests if the authentication scopes match.
     *
     * @return the match factor. Negative value signifies no match.
     * Non-negative signifies a match. The greater the returned value
     * the closer the match.
     */
    public int matchScore(final HttpAuthScope that) {
        // Weights 1, 2, 4, 8 for scheme, realm, port, host, so a host match outranks all lower
        // matches combined; range is 0 to 15.
        int score = 0;

        if (LangUtils.equals(this.scheme, that.scheme)) {
            score += 1;
        } else {
            // Unequal values still match when either side is the wildcard, adding nothing to the
            // score.
            if (this.scheme != HttpAuthScope.ANY_SCHEME && that.scheme != HttpAuthScope.ANY_SCHEME) {
                return -1;
            }
        }
        if (LangUtils.equals(this.realm, that.realm)) {
            score += 2;
        } else {
            if (this.realm != HttpAuthScope.ANY_REALM && that.realm != HttpAuthScope.ANY_REALM) {
                return -1;
            }
        }
        if (this.port == that.port) {
            score += 4;
        } else {
            if (this.port != HttpAuthScope.ANY_PORT && that.port != HttpAuthScope.ANY_PORT) {
                return -1;
            }
        }
        if (LangUtils.equals(this.host, that.host)) {
            score += 8;
        } else {
            if (this.host != HttpAuthScope.ANY_HOST && that.host != HttpAuthScope.ANY_HOST) {
                return -1;
            }
        }
        return score;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof HttpAuthScope)) {
            // Non-scope objects go to Object.equals, which is identity and already failed above,
            // so this returns false.
            return super.equals(o);
        }
        final HttpAuthScope that = (HttpAuthScope) o;
        // httpHost is not compared, so scopes from a string and from an HttpHost with the same
        // values are equal.
        return
                LangUtils.equals(this.host, that.host)
                        && this.port == that.port
                        && LangUtils.equals(this.realm, that.realm)
                        && LangUtils.equals(this.scheme, that.scheme);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, keeping hashCode consistent with it.
        int hash = 17;
        hash = LangUtils.hashCode(hash, this.host);
        hash = LangUtils.hashCode(hash, this.port);
        hash = LangUtils.hashCode(hash, this.realm);
        hash = LangUtils.hashCode(hash, this.scheme);
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        if (this.scheme != null) {
            buffer.append(this.scheme.toUpperCase(Locale.ROOT));
            buffer.append(' ');
        }
        if (this.realm != null) {
            buffer.append('\'');
            buffer.append(this.realm);
            buffer.append('\'');
        } else {
            buffer.append("<any realm>");
        }
        if (this.host != null) {
            buffer.append('@');
            buffer.append(this.host);
            // Port is shown only with a host, and only when not ANY_PORT.
            if (this.port >= 0) {
                buffer.append(':');
                buffer.append(this.port);
            }
        }
        return buffer.toString();
    }

    /**
     * Scope that matches every other scope with score 0.
     */
    public static final HttpAuthScope ANY = new HttpAuthScope(ANY_HOST, ANY_PORT, ANY_REALM, ANY_SCHEME);
}
