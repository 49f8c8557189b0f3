// Stand-in for com.unity3d.splash.services.ads.webplayer.WebPlayer (Unity ads SDK in a renamed
// package, not served here): the ad web view. n(JSONArray) is the JS call as the code names it;
// here it is dropped.
package com.unity3d.splash.services.ads.webplayer;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WebPlayer extends WebView {
    private final String mViewId;
    private final Map<String, Object> mErroredSettings = new HashMap<>();

    public WebPlayer(Context context, String viewId, JSONObject webSettings, JSONObject playerSettings) {
        super(context);
        mViewId = viewId;
    }

    /** Settings that could not be applied, by name. */
    public Map<String, Object> getErroredSettings() {
        return mErroredSettings;
    }

    public void n(JSONArray data) {
    }
}
