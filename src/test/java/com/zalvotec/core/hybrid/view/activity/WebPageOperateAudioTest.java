/*
 * Sends an OperateAudio bridge call with operation type 3 and player type 1 through
 * WebPagePayBridgeTest.callBridge, then waits for the event the app loads into the WebView and
 * checks that it reports state 6.
 */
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
 * A web page stops its audio (OperateAudio, operationType 3) while nothing plays: the app still tells the page the
 * player stopped (state 6) through the OperateAudioCallBack event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageOperateAudioTest {
    @Test
    public void aStopWithNothingPlayingTellsThePageThePlayerStopped() throws Exception {
        WebView web = WebPagePayBridgeTest.callBridge("OperateAudio", new JSONObject()
                .put("audioPath", "http://127.0.0.1/a.mp3").put("operationType", 3).put("playerType", 1), "{\"code\":0}");

        // The app reaches the page by loading a URL into the WebView, so the test polls the
        // shadow's last loaded URL until it names the callback event.
        TestHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("OperateAudioCallBack"));
        // The JSON arrives with escaped quotes inside the loaded URL. Stripping the backslashes
        // lets the plain "\"state\":6" text match.
        String event = shadowOf(web).getLastLoadedUrl().replace("\\", "");
        assertTrue(event, event.contains("\"state\":6"));
        WebPagePayBridgeTest.server.shutdown();
    }
}
