/*
 * Sends UniversalInform with type 2 and an extraInfo holding card id c-7 through
 * WebPagePayBridgeTest.callBridge. It then checks that the browser activity finishes with
 * RESULT_OK and a feed_card extra that mentions the card.
 */
package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A web page hands the app a feed card (UniversalInform, type 2): the page closes and returns the card to the page
 * that opened it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageUniversalInformTest {
    @Test
    public void aFeedCardClosesThePageWithTheCard() throws Exception {
        WebView web = WebPagePayBridgeTest.callBridge("UniversalInform",
                new JSONObject().put("type", 2).put("extraInfo", new JSONObject().put("cardId", "c-7")), "{\"code\":0}");
        // The WebView's context is the activity hosting it, so the cast gives the page whose
        // result is checked.
        Activity activity = (Activity) web.getContext();

        // The page is finished asynchronously after the bridge call, so the test polls
        // isFinishing.
        TestHost.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String card = shadowOf(activity).getResultIntent().getStringExtra("feed_card");
        // Checked with contains, so the extra only has to include the card id somewhere in its
        // text.
        assertTrue(card, card.contains("c-7"));
        WebPagePayBridgeTest.server.shutdown();
    }
}
