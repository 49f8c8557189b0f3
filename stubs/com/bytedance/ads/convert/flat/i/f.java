// Stand-in for com.bytedance.ads.convert.flat.i.f (ByteDance ad convert SDK, not served here; the
// name is the obfuscated one the code uses): the payload of an ad event. The code only passes it
// on.
package com.bytedance.ads.convert.flat.i;

public class f {
}
