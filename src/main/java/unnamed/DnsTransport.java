/*
 * Declares sending and receiving DNS messages for a question, using minidns types.
 */
package unnamed;

import de.measite.minidns.DNSMessage;
import de.measite.minidns.Question;

public interface DnsTransport {
	void sendPacket(Question payload, DNSMessage message);

	DNSMessage receivePacket(Question message);
}
