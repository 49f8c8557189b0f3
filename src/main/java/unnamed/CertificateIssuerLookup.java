/*
 * Declares one mapping from an X509Certificate to another X509Certificate, made through transform.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateIssuerLookup {
    X509Certificate transform(X509Certificate subject);
}
