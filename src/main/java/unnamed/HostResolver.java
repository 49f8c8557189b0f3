/*
 * Contract for looking up a host's addresses, throwing UnknownHostException when it cannot.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

public interface HostResolver {

    public InetAddress[] resolve(String host) throws UnknownHostException;

}
