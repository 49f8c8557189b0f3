/*
 * Mutable URI builder that keeps each component in both decoded and raw (encoded) form and
 * assembles them into a string in build. Parsing fills every field from a java.net.URI. Each
 * setter then nulls the cached forms it invalidates, such as schemeSpecificPart, authority or
 * rawQuery, so build falls back to encoding the decoded values. The charset, UTF-8 when unset, is
 * read only when encoding or parsing. The String and URI constructors therefore always parse with
 * UTF-8, since charset is still null at that point.
 */
package unnamed;

import cz.msebera.android.httpclient.NameValuePair;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import cz.msebera.android.httpclient.Consts;

@NotThreadSafe
public class UriBuilder {
    public String scheme;
    /**
     * When non-null, build writes this verbatim after the scheme and ignores authority, host, user
     * info, port, path and query. For that reason every setter of those parts nulls it.
     */
    public String schemeSpecificPart;
    public String authority;
    public String userInfo;
    public String rawUserInfo;
    public String host;
    /**
     * -1 means no port. build appends ':port' only for values of 0 or more.
     */
    public int port;
    public String rawPath;
    public String path;
    public String rawQuery;
    public String fragment;
    public String rawFragment;
    public List<NameValuePair> queryParams;
    public Charset charset;
    /**
     * The whole query text, which build encodes as URI characters. It is used only when rawQuery
     * and queryParams are both null.
     */
    public String queryString;

    public UriBuilder() {
        // The port starts at -1 so an empty builder emits no port; every other field stays null.
        this.port = -1;
    }

    public UriBuilder(String uriString) throws URISyntaxException {
        // Throws URISyntaxException for any string that java.net.URI rejects.
        this.parseUri(new URI(uriString));
    }

    public UriBuilder(URI uri) {
        this.parseUri(uri);
    }

    // Collapses a run of leading slashes into a single one.
    public static String trimLeadingSlashes(String path) {
        if (path == null) {
            return null;
        } else {
            int i = 0;

            while(i < path.length() && path.charAt(i) == '/') {
                ++i;
            }

            // Keeps the last slash of the run, so '///a' becomes '/a', while '/a' and 'a' come
            // back unchanged.
            return i > 1 ? path.substring(i - 1) : path;
        }
    }

    public UriBuilder setHost(String host) {
        this.host = host;
        // Clearing schemeSpecificPart and authority makes build reassemble the authority from
        // host, user info and port.
        this.schemeSpecificPart = null;
        this.authority = null;
        return this;
    }

    /**
     * Removes every existing pair with this name and appends one new pair at the end. Example:
     * a=1&b=2&a=3 with a set to 9 gives b=2&a=9.
     */
    public UriBuilder setQueryParam(String name, String v) {
        if (this.queryParams == null) {
            this.queryParams = new ArrayList();
        }

        if (!this.queryParams.isEmpty()) {
            Iterator<NameValuePair> iterator = this.queryParams.iterator();

            while(iterator.hasNext()) {
                NameValuePair param = iterator.next();
                if (param.getName().equals(name)) {
                    iterator.remove();
                }
            }
        }

        this.queryParams.add(new BasicNameValuePair(name, v));
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        this.queryString = null;
        return this;
    }

    /**
     * Replaces the list contents with params. A null argument makes addAll throw
     * NullPointerException.
     */
    public UriBuilder setQueryParams(List<NameValuePair> params) {
        if (this.queryParams == null) {
            this.queryParams = new ArrayList<NameValuePair>();
        } else {
            this.queryParams.clear();
        }

        this.queryParams.addAll(params);
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        this.queryString = null;
        return this;
    }

    /**
     * Same as setQueryParams but takes varargs. With no arguments the list is left empty but
     * non-null, so build still appends a '?'.
     */
    public UriBuilder setQueryParamArray(NameValuePair... params) {
        if (this.queryParams == null) {
            this.queryParams = new ArrayList();
        } else {
            this.queryParams.clear();
        }

        for (NameValuePair param : params) {
            this.queryParams.add(param);
        }

        this.rawQuery = null;
        this.schemeSpecificPart = null;
        this.queryString = null;
        return this;
    }

    /**
     * Clears rawPath so build encodes this value. The authority is kept.
     */
    public UriBuilder setPath(String path) {
        this.path = path;
        this.schemeSpecificPart = null;
        this.rawPath = null;
        return this;
    }

    public UriBuilder setPort(int port) {
        // Any negative port is normalized to -1, meaning none.
        this.port = port < 0 ? -1 : port;
        this.schemeSpecificPart = null;
        this.authority = null;
        return this;
    }

    @Deprecated
    public UriBuilder setEncodedQuery(String encodedQuery) {
        // Decodes the text into queryParams with the current charset. A null or empty string
        // leaves queryParams null, so build emits no query from it.
        this.queryParams = this.parseQuery(encodedQuery, this.charset == null ? Consts.UTF_8 : this.charset);
        this.queryString = null;
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        return this;
    }

    public UriBuilder setScheme(String scheme) {
        // Leaves schemeSpecificPart in place, because build writes the scheme separately in front
        // of it.
        this.scheme = scheme;
        return this;
    }

    public UriBuilder setUserInfo(String userInfo) {
        this.userInfo = userInfo;
        this.schemeSpecificPart = null;
        this.authority = null;
        this.rawUserInfo = null;
        return this;
    }

    public UriBuilder setUserCredentials(String username, String password) {
        // Joins the two parts with ':'. The pair is stored as decoded user info and is encoded
        // only in build.
        return this.setUserInfo(username + ":" + password);
    }

    /**
     * Appends without removing pairs of the same name, so duplicates are kept, unlike
     * setQueryParam.
     */
    public UriBuilder addQueryParam(String name, String value) {
        if (this.queryParams == null) {
            this.queryParams = new ArrayList();
        }

        this.queryParams.add(new BasicNameValuePair(name, value));
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        this.queryString = null;
        return this;
    }

    public UriBuilder addQueryParams(List<NameValuePair> params) {
        if (this.queryParams == null) {
            this.queryParams = new ArrayList();
        }

        this.queryParams.addAll(params);
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        this.queryString = null;
        return this;
    }

    public URI toUri() throws URISyntaxException {
        // Throws URISyntaxException if the built text is not a valid URI.
        return new URI(this.build());
    }

    public final String build() {
        StringBuilder sb = new StringBuilder();
        if (this.scheme != null) {
            sb.append(this.scheme);
            sb.append(':');
        }

        if (this.schemeSpecificPart != null) {
            sb.append(this.schemeSpecificPart);
        } else {
            // A cached raw authority wins over host, user info and port, which is why setHost,
            // setPort and setUserInfo null it.
            if (this.authority != null) {
                sb.append("//");
                sb.append(this.authority);
            } else if (this.host != null) {
                sb.append("//");
                if (this.rawUserInfo != null) {
                    sb.append(this.rawUserInfo);
                    sb.append("@");
                } else if (this.userInfo != null) {
                    sb.append(this.encodeUserInfo(this.userInfo));
                    sb.append("@");
                }
                // IPv6 literals are wrapped in brackets so their colons are not read as the port
                // separator.
                if (cz.msebera.android.httpclient.conn.util.InetAddressUtils.isIPv6Address(this.host)) {
                    sb.append("[").append(this.host).append("]");
                } else {
                    sb.append(this.host);
                }

                if (this.port >= 0) {
                    sb.append(":");
                    sb.append(this.port);
                }
            }

            // The path is appended directly after the authority with no separator, so host x with
            // path 'a' gives '//xa'. Raw path wins over the decoded path.
            if (this.rawPath != null) {
                sb.append(trimLeadingSlashes(this.rawPath));
            } else if (this.path != null) {
                sb.append(this.encodePath(trimLeadingSlashes(this.path)));
            }

            // Order of precedence: rawQuery as-is, then encoded queryParams, then the encoded
            // queryString.
            if (this.rawQuery != null) {
                sb.append("?");
                sb.append(this.rawQuery);
            } else if (this.queryParams != null) {
                sb.append("?");
                sb.append(this.encodeQuery(this.queryParams));
            } else if (this.queryString != null) {
                sb.append("?");
                sb.append(this.encode(this.queryString));
            }
        }

        // The fragment is added even after a verbatim scheme-specific part, since it lies outside
        // that part.
        if (this.rawFragment != null) {
            sb.append("#");
            sb.append(this.rawFragment);
        } else if (this.fragment != null) {
            sb.append("#");
            sb.append(this.encode(this.fragment));
        }

        return sb.toString();
    }

    /**
     * Unlike clearQuery, leaves queryString set, so build may still emit it.
     */
    public UriBuilder clearParams() {
        this.queryParams = null;
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        return this;
    }

    /**
     * Because schemeSpecificPart and authority are copied too, build reproduces the parsed raw
     * text until a setter clears them. getPort gives -1 when the port is absent, and queryParams
     * is null when there is no query or it is empty.
     */
    public final void parseUri(URI uri) {
        this.scheme = uri.getScheme();
        this.schemeSpecificPart = uri.getRawSchemeSpecificPart();
        this.authority = uri.getRawAuthority();
        this.host = uri.getHost();
        this.port = uri.getPort();
        this.rawUserInfo = uri.getRawUserInfo();
        this.userInfo = uri.getUserInfo();
        this.rawPath = uri.getRawPath();
        this.path = uri.getPath();
        this.rawQuery = uri.getRawQuery();
        this.queryParams = this.parseQuery(uri.getRawQuery(), this.charset == null ? Consts.UTF_8 : this.charset);
        this.rawFragment = uri.getRawFragment();
        this.fragment = uri.getFragment();
    }

    /**
     * Each encoder uses the builder's charset, or UTF-8 when none is set.
     */
    public final String encodePath(String content) {
        return UrlEncoding.encodePath(content, this.charset == null ? Consts.UTF_8 : this.charset);
    }

    public final String encode(String content) {
        return UrlEncoding.encodeUric(content, this.charset == null ? Consts.UTF_8 : this.charset);
    }

    public final String encodeQuery(List<NameValuePair> content) {
        return cz.msebera.android.httpclient.client.utils.URLEncodedUtils.format(content, this.charset == null ? Consts.UTF_8 : this.charset);
    }

    public final String encodeUserInfo(String content) {
        return UrlEncoding.encodeUserInfo(content, this.charset == null ? Consts.UTF_8 : this.charset);
    }

    public Charset getCharset() {
        return this.charset;
    }

    public String getFragment() {
        return this.fragment;
    }

    public String getHost() {
        return this.host;
    }

    public String getPath() {
        return this.path;
    }

    public int getPort() {
        return this.port;
    }

    public List<NameValuePair> getQueryParams() {
        // Returns a copy, so edits to the returned list do not affect the builder. When no list is
        // held, an empty list is returned.
        return this.queryParams != null ? new ArrayList<NameValuePair>(this.queryParams) : new ArrayList();
    }

    public String getScheme() {
        return this.scheme;
    }

    public String getUserInfo() {
        return this.userInfo;
    }

    public boolean isAbsolute() {
        return this.scheme != null;
    }

    public boolean isOpaque() {
        // Also true for a new builder, and for a parsed opaque URI such as mailto:a@b, for which
        // java.net.URI reports a null path.
        return this.path == null;
    }

    @Override
    public String toString() {
        return this.build();
    }

    public final List<NameValuePair> parseQuery(String q, Charset charset) {
        // Returns null rather than an empty list for null or empty input, which keeps build from
        // appending a bare '?'.
        return q != null && !q.isEmpty() ? cz.msebera.android.httpclient.client.utils.URLEncodedUtils.parse(q, charset) : null;
    }

    public UriBuilder clearQuery() {
        this.queryParams = null;
        this.queryString = null;
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        return this;
    }

    public UriBuilder setCharset(Charset contentCharset) {
        // Affects only later encoding and parsing; parameters that were already parsed are not
        // decoded again.
        this.charset = contentCharset;
        return this;
    }

    public UriBuilder setQueryString(String queryString) {
        // Setting a query string drops any parameters and raw query, and build encodes it as one
        // piece.
        this.queryString = queryString;
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        this.queryParams = null;
        return this;
    }

    public UriBuilder setFragment(String fragment) {
        // Clears rawFragment so build encodes this value.
        this.fragment = fragment;
        this.rawFragment = null;
        return this;
    }
}
