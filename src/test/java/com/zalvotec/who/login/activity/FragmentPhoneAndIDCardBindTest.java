package com.zalvotec.who.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.oneclicklogin.FragmentPhoneAndIDCardBind;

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
 * The real-name bind page of the login: when binding a phone is refused with 2009 (the number is bound to
 * another account), the phone page hands the number to the login flow, which shows the phone and ID-card page with
 * that number, its help and back buttons in its toolbar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FragmentPhoneAndIDCardBindTest {
    @Test
    public void aRefusedBindShowsTheIdCardPageWithTheNumber() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        ServiceContainer.getInstance().init(app, new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).build());
        AppInitializer.init(app);
        LoginManager.getInstance().setLoginType(2);
        OneClickLoginActivity activity = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // as FragmentPhoneBind does on 2009
        Bundle bundle = new Bundle();
        bundle.putString("mobile", "+86 13800001111");
        activity.loginFlowController.showPhoneAndIdCardBind(bundle);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.one_key_login);
        assertTrue(String.valueOf(page), page instanceof FragmentPhoneAndIDCardBind);
        assertEquals("13800001111", ((TextView) page.requireView().findViewById(R.id.mobile)).getText().toString());
        assertTrue(page.requireView().findViewById(R.id.help).hasOnClickListeners());
        assertTrue(page.requireView().findViewById(R.id.back).hasOnClickListeners());
        server.shutdown();
    }
}
