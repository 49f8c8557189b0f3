// Stand-in for com.bytedance.hume.readapk.e (ByteDance's APK channel reader, not served here; the
// name is the obfuscated one the code uses): the exception its APK signing-block reader throws.
package com.bytedance.hume.readapk;

public class e extends Exception {
}
