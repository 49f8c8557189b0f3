// Stand-in for com.meituan.android.walle.SignatureNotFoundException (Walle channel reader, not served here).
package com.meituan.android.walle;

public class SignatureNotFoundException {
}
