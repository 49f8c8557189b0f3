package unnamed;

/**
 * Signing for the Rust-backed clients: the same User-Agent, trace id and signed body as the
 * OkHttp clients get from WbHttpSignatureInterceptor.
 */
public class RustSignatureInterceptor extends WbHttpSignatureInterceptor {

    public RustSignatureInterceptor(String ignoreKey) {
        super(ignoreKey);
    }
}
