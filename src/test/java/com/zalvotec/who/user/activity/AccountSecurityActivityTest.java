/*
 * Opens the account security page with an explicit intent after sign-in; the mock server answers
 * the user-info request with a masked phone number. The test then polls the window's views until
 * that number is shown.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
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
 * The account security page (/personal/bindingAccount): it asks the server for the signed-in user's info and
 * shows the bound phone number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AccountSecurityActivityTest {
    @Test
    public void showsTheBoundPhone() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the user-info call gets data: uid 10001, the masked number and a single
                // bind type, phone.
                if (request.getPath().startsWith("/v3/user/basic/userInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"10001\","
                            + "\"phoneNumber\":\"138****0001\",\"bindTypes\":[\"phone\"]}}");
                }
                // Other requests get a bare success envelope.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // setup() runs the page to resumed, and the user-info request goes out during that
        // startup.
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The reply arrives asynchronously, so the test polls until a view shows the masked
        // number.
        TestHost.waitUntil(() -> TestViews.find(root, "138****0001") != null);

        assertNotNull(TestViews.find(root, "138****0001"));
        server.shutdown();
    }
}
