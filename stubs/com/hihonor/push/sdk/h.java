// Stand-in for com.hihonor.push.sdk.h (Honor push SDK, not served here; the name is the
// obfuscated one the code uses). A push API failure with its error code in field a (0 is
// success).
package com.hihonor.push.sdk;

public class h extends Exception {
    public final int a;

    public h(int code, String message) {
        super(message);
        a = code;
    }
}
