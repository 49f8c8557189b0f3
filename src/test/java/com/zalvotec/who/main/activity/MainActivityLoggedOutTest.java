package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.login.activity.OneClickLoginActivity;

import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import unnamed.AppInitializer;

/**
 * The home without a session: MainActivity sends the user to the login screen and closes (its own process is ended on
 * a device; here the rest of onCreate runs on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class MainActivityLoggedOutTest {
    @Test
    public void startWithoutSessionOpensLogin() throws Exception {
        // The device is on Wi-Fi; the app's HTTP host (the api domain) is this machine.
        QueueDispatcher quick404 = new QueueDispatcher();
        quick404.setFailFast(true); // the app's calls get a quick 404
        MockWebServer server = TestHost.serve(quick404);
        AppInitializer.init(RuntimeEnvironment.getApplication());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OneClickLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        server.shutdown();
    }
}
