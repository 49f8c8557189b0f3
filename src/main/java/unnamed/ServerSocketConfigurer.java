/*
 * Callback that applies settings to an SSLServerSocket and may throw SSLException.
 */
package unnamed;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;

public interface ServerSocketConfigurer {
	public void configure(SSLServerSocket sslServerSocket) throws SSLException;
}
