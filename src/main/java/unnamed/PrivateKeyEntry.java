/*
 * Immutable pair of a private key type and its certificate chain; the type must be non-null and
 * the chain is stored as given.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * 私钥证书类
 */
public final class PrivateKeyEntry {
    public final X509Certificate[] certificateChain; //私钥证书链
    public final String privateKeyType;  //私钥类型

    /**
     * @param privateKeyType   私钥类型
     * @param certificateChain 私钥证书链
     */
    public PrivateKeyEntry(final String privateKeyType, final X509Certificate[] certificateChain) {
        super();
        // Args.notNull throws, naming "Private key type", when the type is null, so a constructed
        // entry has a type.
        this.privateKeyType = cz.msebera.android.httpclient.util.Args.notNull(privateKeyType, "Private key type");
        // The array is kept by reference and may be null, in which case toString prints "null" for
        // the chain.
        this.certificateChain = certificateChain;
    }

    public X509Certificate[] getCertificateChain() {
        return this.certificateChain;
    }

    public String getPrivateKeyType() {
        return this.privateKeyType;
    }

    @Override
    public String toString() {
        // Renders the type, a colon, then the chain in list form, for example "RSA:[cert1,
        // cert2]".
        return this.privateKeyType + ':' + Arrays.toString(this.certificateChain);
    }

}
