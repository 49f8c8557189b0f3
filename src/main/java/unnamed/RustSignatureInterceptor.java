package unnamed;

/**
 * Signing for the Rust-backed clients: the same User-Agent, trace id and signed body as the
 * OkHttp clients get from SignatureInterceptor2.
 */
public class RustSignatureInterceptor extends SignatureInterceptor2 {

    public RustSignatureInterceptor(String ignoreKey) {
        super(ignoreKey);
    }
}
