// Stand-in for com.unity3d.splash.services.ads.adunit.AdUnitActivity (Unity ads SDK in a renamed
// package, not served here): the full-screen ad activity; it shows nothing and closes.
package com.unity3d.splash.services.ads.adunit;

import android.app.Activity;
import android.os.Bundle;

public class AdUnitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
