// Stand-in for com.bytedance.ad.common.interal.Nano (ByteDance ad SDK, not served here; the
// method name is the obfuscated one the code uses). n() gives the native stats; there are none
// here, so 24 zeros.
package com.bytedance.ad.common.interal;

public class Nano {
    public int[] n() {
        return new int[24];
    }
}
