// Stand-in for com.hihonor.push.sdk.l (Honor push SDK, not served here; the name is the
// obfuscated one the code uses). The push API result codes; a() gives the result as an h.
package com.hihonor.push.sdk;

public enum l {
    SUCCESS(0, "success"),
    ERROR_UNKNOWN(-1, "unknown error"),
    ERROR_NOT_INITIALIZED(-2, "push sdk not initialized"),
    ERROR_INTERNAL_ERROR(-3, "internal error");

    private final int mCode;
    private final String mMessage;

    l(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public h a() {
        return new h(mCode, mMessage);
    }
}
