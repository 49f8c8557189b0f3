/*
 * Hostname verifier that passes every check to verifyHost with its strict flag set to true.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
import javax.net.ssl.SSLException;

/**
 * Hostname verifier that checks the host with strict matching.
 */
@Deprecated
@Immutable
public class StrictHostnameVerifier extends AbstractHostnameVerifier {

    /**
     * Shared instance; the class keeps no state of its own.
     */
    public final static StrictHostnameVerifier STRICT_INSTANCE = new StrictHostnameVerifier();

    @Override
    public final void verify(
            final String host,
            final String[] cns,
            final String[] subjectAlts) throws SSLException {
        // The final true argument selects strict matching in the inherited verifyHost.
        verifyHost(host, cns, subjectAlts, true);
    }

    @Override
    public final String toString() {
        return "STRICT";
    }

}
