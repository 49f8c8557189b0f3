package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A web page asks for the names the user gives other users (GetCommentViaUids): each user comes back, under the
 * remark the user gave a friend or else under the name the page sent (the users here are no friends).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageCommentViaUidTest {
    @Test
    public void aPageGetsANameForEachUser() throws Exception {
        JSONArray users = new JSONArray().put(new JSONObject().put("uid", "1005").put("userName", "Ann"))
                .put(new JSONObject().put("uid", "1006").put("userName", "Bob"));
        WebView web = WebPagePayBridgeTest.callBridge("GetCommentViaUids", users, "{\"code\":0}");

        TestHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("comments"));
        String answer = shadowOf(web).getLastLoadedUrl().replace("\\", "");
        assertTrue(answer, answer.contains("{\"uid\":\"1005\",\"comment\":\"Ann\"},{\"uid\":\"1006\",\"comment\":\"Bob\"}"));
        assertTrue(answer, answer.contains("cb_2"));
        WebPagePayBridgeTest.server.shutdown();
    }
}
