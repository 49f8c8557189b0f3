/*
 * Appends a socket address to a StringBuilder as host:port for an InetSocketAddress, or through
 * toString for any other address; both arguments must be non-null.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class SocketAddressFormatter {

    public static void appendAddress(final StringBuilder buffer, final SocketAddress socketAddress) {
        Args.notNull(buffer, "Buffer");
        Args.notNull(socketAddress, "Socket address");
        if (socketAddress instanceof InetSocketAddress) {
            final InetSocketAddress inetaddr = (InetSocketAddress) socketAddress;
            final InetAddress inetAddress = inetaddr.getAddress();
            // An unresolved address has no InetAddress, so the text null is written, giving for
            // example null:8080.
            buffer.append(inetAddress != null ? inetAddress.getHostAddress() : inetAddress);
            buffer.append(':');
            buffer.append(inetaddr.getPort());
        } else {
            buffer.append(socketAddress);
        }
    }
}
