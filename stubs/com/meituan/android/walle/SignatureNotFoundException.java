// Stand-in for com.meituan.android.walle.SignatureNotFoundException (Walle channel reader, not
// served here): the APK has no v2 signing block.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
