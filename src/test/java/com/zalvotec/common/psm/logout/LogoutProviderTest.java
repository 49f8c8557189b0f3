/*
 * Signs in against a MockWebServer that answers every request with success, discards any activity
 * starts left from sign-in, then calls ExitHandler.logoutNow and runs the main looper. It checks
 * that the session uid is empty and that the next activity started on the application is
 * OneClickLoginActivity.
 */
package com.zalvotec.common.psm.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.login.activity.OneClickLoginActivity;

import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ExitHandler;
import unnamed.UserSession;

/**
 * Logging out (the settings page's last row): its confirm button runs ExitHandler.logoutNow(), which the router hands to
 * /baseService/Login/Out; the session ends and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LogoutProviderTest {
    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // Each getNextStartedActivity call removes one intent from the shadow's queue, so the
        // empty body drains it and the next start read is logout's.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // start-up's own activity starts, if any, are not what this test looks at
        }

        ExitHandler.logoutNow();
        // Runs any work posted to the main looper so its effects are in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TextUtils.isEmpty(UserSession.getUid()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OneClickLoginActivity.class.getName(), next.getComponent().getClassName());
        server.shutdown();
    }
}
