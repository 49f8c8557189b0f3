// Stand-in for com.bytedance.ads.convert.flat.d.c (ByteDance ad convert SDK, not served here; the
// name is the obfuscated one the code uses): holds the last native stats in field f.
package com.bytedance.ads.convert.flat.d;

public class c {
    public int[] f = new int[0];
}
