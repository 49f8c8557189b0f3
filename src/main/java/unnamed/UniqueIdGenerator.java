/*
 * Builds ids in the form millis.counter-random.host. Every appendId call raises a per-instance
 * counter under the instance lock, so two ids from one instance differ even within the same
 * millisecond. The random part and the host name help tell instances and machines apart.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Formatter;
import java.util.Locale;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Generates a unique string. The id will be: timeMillis + "." + a hex counter + "-" + a hex
 * random value + "." + host name
 */
@NotThreadSafe
public class UniqueIdGenerator {
    public final String hostName;
    public final SecureRandom random;
    @GuardedBy("this")
    public long sequence;

    /**
     * If the host name cannot be resolved, "localhost" is used; if the SHA1PRNG algorithm is not
     * available, construction fails with an Error.
     */
    public UniqueIdGenerator() {
        String hostName;
        try {
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            hostName = "localhost";
        }
        this.hostName = hostName;
        try {
            random = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException nsae) {
            throw new Error(nsae);
        }
    }

    public String generate() {
        StringBuilder nameBuilder = new StringBuilder();
        appendId(nameBuilder);
        return nameBuilder.toString();
    }

    /**
     * Append a unique instance id onto {@code nameBuilder}.
     */
    public synchronized void appendId(StringBuilder nameBuilder) {
        // The counter is printed as 16 zero-padded hex digits, so sequence 26 gives
        // "000000000000001a".
        sequence += 1;
        // nextInt can be negative; %08x prints its two's-complement form, so -1 gives "ffffffff".
        int random = this.random.nextInt();

        nameBuilder
                .append(System.currentTimeMillis())
                .append('.');
        Formatter f = new Formatter(nameBuilder, Locale.US);
        f.format("%1$016x-%2$08x", sequence, random);
        // A StringBuilder is not Closeable, so closing the Formatter leaves the builder open for
        // the host-name append that follows.
        f.close();
        nameBuilder
                .append('.')
                .append(hostName);
    }
}
