// Stand-in for com.unity3d.splash.services.ads.adunit.AdUnitActivity (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.ads.adunit;

public class AdUnitActivity {
}
