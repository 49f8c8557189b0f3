/*
 * Names of the MD2, MD5, SHA-1, SHA-2 and SHA-3 message digests as standard Java algorithm names.
 */
package unnamed;

public class DigestAlgorithms {
    public static final String MD2_NAME = "MD2";
    public static final String MD5_NAME = "MD5";
    public static final String SHA1_NAME = "SHA-1";
    public static final String SHA224_NAME = "SHA-224";
    public static final String SHA256_NAME = "SHA-256";
    public static final String SHA384_NAME = "SHA-384";
    public static final String SHA3_224_NAME = "SHA3-224";
    public static final String SHA3_256_NAME = "SHA3-256";
    public static final String SHA3_384_NAME = "SHA3-384";
    public static final String SHA3_512_NAME = "SHA3-512";
    public static final String SHA512_NAME = "SHA-512";

    /**
     * Builds a new eleven-name array on each call, with the SHA-2 names before the SHA-3 names, so
     * a caller can change the array it gets without affecting later calls.
     */
    public static String[] getAlgorithmNames() {
        return new String[]{MD2_NAME, MD5_NAME, "SHA-1", SHA224_NAME, "SHA-256", SHA384_NAME, "SHA-512", SHA3_224_NAME, SHA3_256_NAME, SHA3_384_NAME, SHA3_512_NAME};
    }
}
