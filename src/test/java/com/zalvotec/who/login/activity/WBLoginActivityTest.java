package com.zalvotec.who.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.who.login.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockWebServer;
import unnamed.AppInitializer;
import unnamed.LoginManager;
import unnamed.ServiceContainer;

/**
 * Log in: a normal login (no phone to bind) goes from the login entry to the login page, which lists the ways to
 * log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WBLoginActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startUp() throws Exception {
        // The app's HTTP host (the api domain the start sets) is this machine; then the start's task graph runs.
        Application app = RuntimeEnvironment.getApplication();
        server.start();
        ServiceContainer.getInstance().init(app, new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).build());
        AppInitializer.init(app);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void aNormalLoginShowsTheWaysToLogIn() {
        LoginManager.getInstance().setLoginType(1);
        OneClickLoginActivity entry = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(WBLoginActivity.class.getName(), next.getComponent().getClassName());

        WBLoginActivity login = Robolectric.buildActivity(WBLoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        // The phone login button and the other ways to log in (WeChat, QQ: the app's default list).
        assertEquals(login.getString(R.string.login_str_phone_login), login.getBinding().loginPhoneTv.getText().toString());
        RecyclerView types = login.getBinding().loginTypeRv;
        assertEquals(2, types.getAdapter().getItemCount());
        assertEquals(2, types.getChildCount());
        assertTrue(types.getChildAt(0).isShown());
        assertTrue(types.getChildAt(1).isShown());
        assertTrue(types.getChildAt(1).getWidth() > 0 && types.getChildAt(1).getRight() <= login.getWindow().getDecorView().getWidth());
    }
}
