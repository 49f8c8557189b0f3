package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A web page gives the feed player back when it is done with the sound (StopSuspendPlayer, type 11): the app resumes
 * the feed player and answers the page with result 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageStopSuspendPlayerTest {
    @Test
    public void thePageIsToldTheFeedPlayerIsBack() throws Exception {
        WebView web = WebPagePayBridgeTest.callBridge("StopSuspendPlayer", new JSONObject().put("type", 11), "{\"code\":0}");

        TestHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("cb_2"));
        String answer = shadowOf(web).getLastLoadedUrl().replace("\\", "");
        assertTrue(answer, answer.contains("\"result\":1"));
        WebPagePayBridgeTest.server.shutdown();
    }
}
