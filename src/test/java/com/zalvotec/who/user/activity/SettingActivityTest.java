package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.login.activity.OneClickLoginActivity;
import com.zalvotec.who.user.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppContextHolder;
import unnamed.UserSession;

/**
 * The settings page (/personal/setting, job 33): its log-out row asks first, and confirming ends the session and opens
 * the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SettingActivityTest {
    @Test
    public void logOutRowEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app keeps the first Application it sees (AppContextHolder) and starts the login screen from it; each
        // Robolectric test has a new one
        AppContextHolder.application = app;
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the activity the log-out starts is looked at
        }

        ReflectionHelpers.<ActivitySettingBinding>getField(activity, "binding").logoutLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SystemDialogFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemDialogFragment) dialog = (SystemDialogFragment) f;
        }
        assertTrue("the log-out question is shown", dialog != null);
        dialog.rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TextUtils.isEmpty(UserSession.getUid()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OneClickLoginActivity.class.getName(), next.getComponent().getClassName());
        server.shutdown();
    }
}
