package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Walks the chain.
 *
 */
public final class TrustRootChainCleaner extends CertificateCleaner {
    /**
     * Caps the loop at 9 steps. Each step adds at most one certificate, so longer chains end in
     * "too long".
     */
    public static final int MAX_CHAIN_LENGTH = 9;

    public final CertificateIssuerLookup trustRootIndex;

    public TrustRootChainCleaner(CertificateIssuerLookup trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override public List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException {
        // The first certificate is kept first in the result. An empty chain makes removeFirst
        // throw NoSuchElementException.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        for (int c = 0; c < MAX_CHAIN_LENGTH; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // Check whether a trusted certificate authority signed the current certificate.
            X509Certificate trustedCert = trustRootIndex.transform(toVerify);
            if (trustedCert != null) {
                // A leaf that is itself the trust root is not added twice. Otherwise the trusted
                // certificate is appended.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert); // Append trusted certificate.
                }
                // Returns only when the trusted certificate is self-signed. Otherwise the loop
                // continues from it to find its issuer.
                if (verifySignedBy(trustedCert, trustedCert)) {
                    return result; // The self-signed cert is a root CA. We're done.
                }
                foundTrustedCertificate = true;
                continue;
            }

            // Search for the certificate in the chain that signed this certificate. This is typically
            // the next element in the chain, but it could be any element.
            boolean foundCertThatSignedThis = false;
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i.next();
                // Any remaining certificate may be the issuer. A match is removed so it is used
                // only once.
                if (verifySignedBy(toVerify, signingCert)) {
                    i.remove();
                    result.add(signingCert); // Append the signing certificate and continue the loop.
                    foundCertThatSignedThis = true;
                    break;
                }
            }
            if (foundCertThatSignedThis) {
                continue; // Keep going.
            }

            // We've reached the end of the chain. One of the following is true:
            // 1. The top of the chain is an unknown self-signed certificate. This is bad.
            // 2. The top of the chain is a known self-signed certificate. This is ok.
            if (foundTrustedCertificate) {
                return result;
            }

            // 3. The top of the chain is an intermediate certificate with no chaining certificate. This
            // intermediate certificate is untrusted, we will reject the chain.

            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    /**
     * The issuer name must match before the signature check. Any GeneralSecurityException counts
     * as not signed.
     */
    public final boolean verifySignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) return false;
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true; // Success!
        } catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    /**
     * Hash and equality depend only on trustRootIndex.
     */
    @Override public int hashCode() {
        return trustRootIndex.hashCode();
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        return other instanceof TrustRootChainCleaner
                && ((TrustRootChainCleaner) other).trustRootIndex.equals(trustRootIndex);
    }
}
