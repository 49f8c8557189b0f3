// Stand-in for com.bytedance.ad.common.interal.Nano (ByteDance SDK, not served here).
package com.bytedance.ad.common.interal;

public class Nano {
}
