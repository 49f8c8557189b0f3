/*
 * Drives the shared helper WebPagePayBridgeTest.callBridge with the StreamTowAssemblyExport
 * identifier and a jump URL as its parameter. It then checks that the application queues an
 * activity start whose extras carry that URL.
 */
package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A web page asks to jump elsewhere (StreamTowAssemblyExport) while no game runs: the app opens the jump URL at once,
 * with no leave-the-game dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageGameExitJumpTest {
    @Test
    public void withNoGameRunningThePageJumpsAtOnce() throws Exception {
        WebPagePayBridgeTest.callBridge("StreamTowAssemblyExport",
                new JSONObject().put("jumpUrl", "http://127.0.0.1/activity/next.html"), "{\"code\":0}");

        // The jump is started asynchronously, so the test polls until a start is queued. The peek
        // leaves the intent in place for the get on the next line.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The extras are compared in their string form, so this only checks that the path appears
        // somewhere in them, not under which key.
        assertTrue(String.valueOf(jump.getExtras()), String.valueOf(jump.getExtras()).contains("/activity/next.html"));
        WebPagePayBridgeTest.server.shutdown();
    }
}
