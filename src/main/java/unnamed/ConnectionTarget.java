/*
 * Immutable value holding a host, port, path and secure flag, checked once in the constructor and
 * exposed both as public final fields and through getters. The host is lowercased with the root
 * locale, so its form does not depend on the device language.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import java.util.Locale;

@Immutable
public final class ConnectionTarget {

    public final String host;

    public final int port;

    public final String path;

    public final boolean secure;


    public ConnectionTarget(final String host, final int port, final String path, final boolean secure) {
        Args.notBlank(host, "Host");
        // Only negative ports are rejected, so port 0 is accepted.
        Args.notNegative(port, "Port");
        Args.notNull(path, "Path");
        this.host = host.toLowerCase(Locale.ROOT);
        this.port = port;
        // A blank path such as "" or "  " is stored as "/", so path is never empty.
        if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(path)) {
            this.path = path;
        } else {
            this.path = "/";
        }
        this.secure = secure;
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

    public boolean isSecure() {
        return this.secure;
    }


    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append('[');
        if (secure) {
            buf.append("(secure)");
        }
        // Example: secure, host "a.b", port 443, path "/x" gives "[(secure)a.b:443/x]".
        buf.append(host).append(':').append(Integer.toString(port));
        buf.append(path);
        buf.append(']');
        return buf.toString();
    }
}
