package unnamed;

import de.measite.minidns.DNSMessage;

/**
 * Sends and receives DNSMessage packets over some transport.
 */
public interface DnsTransport {
	void sendPacket(de.measite.minidns.b payload, DNSMessage message);

	DNSMessage receivePacket(de.measite.minidns.b message);
}
