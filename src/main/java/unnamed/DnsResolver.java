package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * A strategy for resolving IP addresses for hostnames.
 */
public interface DnsResolver {

  /**
   * The system's DNS resolver, backed by {@code InetAddress#getAllByName}.
   * 系统的DNS解析器
   */
  DnsResolver SYSTEM = new DnsResolver() {
    @Override public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      // Rejected here because getAllByName(null) would resolve the loopback address instead of
      // failing.
      if (hostname == null) throw new UnknownHostException("hostname == null");
      try {
        // Arrays.asList gives a fixed-size list, so callers cannot add to it or remove from it.
        return Arrays.asList(InetAddress.getAllByName(hostname));
      } catch (NullPointerException e) {
        UnknownHostException unknownHostException =
            new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
        unknownHostException.initCause(e);
        throw unknownHostException;
      }
    }
  };

  /** Returns the IP addresses of {@code hostname}. */
  List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
