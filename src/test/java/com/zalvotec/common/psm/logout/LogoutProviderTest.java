package com.zalvotec.common.psm.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.who.login.activity.OneClickLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInitializer;
import unnamed.ExitHandler;
import unnamed.ServiceContainer;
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
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        server.start();
        // the app's api host is this machine, over plain http
        ServiceContainer.getInstance().init(app, new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).setApiUserHttps(0).build());
        UserSession.setUid("10001");
        UserSession.setTicket("t-10001");
        AppInitializer.init(app);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // start-up's own activity starts, if any, are not what this test looks at
        }

        ExitHandler.logoutNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TextUtils.isEmpty(UserSession.getUid()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OneClickLoginActivity.class.getName(), next.getComponent().getClassName());
        server.shutdown();
    }
}
