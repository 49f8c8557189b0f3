/*
 * Checks that the profile-edit page shows the signed-in user's info as served by a MockWebServer.
 * It then checks that tapping the signature row starts the browser activity with the server's
 * signatureJumpUrl as its url extra.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Editing my profile (/personal/editUserInfo): the page loads the signed-in user's info from the server and
 * shows the birthday with its sign, the chat price and the flowers owned; its signature row, tapped, opens the
 * signature page the server names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ProfileSettingActivityTest {
    @Test
    public void showsMyInfoFromTheServer() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Prefix match, so query parameters on the info request still reach this branch.
                // Every other path falls through to a bare success.
                if (request.getPath().startsWith("/v3/user/basic/userInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"10001\","
                            + "\"username\":\"Alice\",\"birthday\":\"2000-01-01\",\"price\":25,\"rose_count\":\"12\","
                            + "\"signatureJumpUrl\":\"http://localhost/h5/signature\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        ProfileSettingActivity activity = Robolectric.buildActivity(ProfileSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileSettingActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The info loads asynchronously. Waiting on the birthday text covers that load before the
        // other texts are checked.
        TestHost.waitUntil(() -> TestViews.find(root, "2000-01-01   摩羯座") != null);

        assertNotNull(TestViews.find(root, "2000-01-01   摩羯座"));
        assertNotNull(TestViews.find(root, "5 花"));
        // rose_count is sent as the string "12", and the page is searched for it with its unit and
        // a trailing space.
        assertNotNull(TestViews.find(root, "12花 "));

        // the signature row opens the signature page the server names
        TestViews.tap(activity.findViewById(com.zalvotec.who.user.R.id.state_item));
        // Peeking leaves the started intent in place, so getNextStartedActivity below can take it.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserNSPActivity.class.getName(), next.getComponent().getClassName());
        // The url extra must equal signatureJumpUrl unchanged.
        assertEquals("http://localhost/h5/signature", next.getStringExtra("url"));
        server.shutdown();
    }
}
