package unnamed;

/**
 * Whether requests are signed and bodies encrypted/decrypted by the native signer
 * (WBHttpNativeUtil, library "wbnative-lib") or by SignUtils. Off by default: the native library
 * is not part of this build.
 */
public final class NativeSignFlags {
    public static volatile boolean nativeSign = false;

    private NativeSignFlags() {
    }

    public static boolean isNativeSignEnabled() {
        return nativeSign;
    }

    public static boolean isEnabled() {
        return nativeSign;
    }
}
