/*
 * Decides whether an X.509 chain passes for an auth type, and may throw CertificateException.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public interface CertChainVerifier {
    boolean isTrusted(X509Certificate[] chain, String authType) throws CertificateException;
}
