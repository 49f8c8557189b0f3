package com.zalvotec.who.login.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.who.TestViews;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.oneclicklogin.FragmentPhoneLogin;
import com.zalvotec.who.login.widget.FormatEditText;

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
 * Log in with a phone number: when the one-click login can't be used and the account must bind a phone, the login
 * screen shows the phone page; a valid number lets the user ask for the SMS code, and asking before agreeing to
 * the terms shows the agreement first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OneClickLoginActivityTest {
    private final MockWebServer server = new MockWebServer();
    private FragmentPhoneLogin phonePage;

    @Before
    public void openPhonePage() throws Exception {
        // The app's HTTP host (the api domain the start sets) is this machine; then the start's task graph runs.
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        ServiceContainer.getInstance().init(app, new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).build());
        AppInitializer.init(app);
        // As the launcher does when the account must bind a phone (SplashActivity.jumpToOneClickLogin).
        LoginManager.getInstance().setLoginType(2);
        OneClickLoginActivity activity = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.one_key_login);
        assertTrue(page instanceof FragmentPhoneLogin);
        phonePage = (FragmentPhoneLogin) page;
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void aValidNumberLetsTheUserAskForTheCode() {
        assertFalse(phonePage.loginButton.isClickable());
        FormatEditText input = phonePage.getView().findViewById(R.id.input_phone);
        input.setText("13800138000");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(phonePage.loginButton.isClickable());
    }

    @Test
    public void askingBeforeAgreeingShowsTheAgreement() {
        FormatEditText input = phonePage.getView().findViewById(R.id.input_phone);
        input.setText("13800138000");
        TestViews.tap(phonePage.loginButton);
        Fragment dialog = phonePage.getChildFragmentManager().findFragmentByTag("SystemDialogFragment");
        assertTrue(dialog instanceof SystemDialogFragment);
        assertTrue(dialog.isAdded());
        TestViews.tap(((SystemDialogFragment) dialog).getDialog().findViewById(R.id.btn_right));
        assertTrue(phonePage.protocolCheckBox.isChecked());
    }
}
