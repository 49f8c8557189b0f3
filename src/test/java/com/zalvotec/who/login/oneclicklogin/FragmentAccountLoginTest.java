/*
 * Robolectric tests that drive the account-and-password page through the login activity, against a
 * local mock server that answers every request with the same success body. Each test serves the
 * server, runs the app start, sets login type 2, opens the activity and hands it a phone login
 * type with page type 1. It then takes the page from the one_key_login container. The first test
 * fills both fields and taps the button, then reads the presenter's login type and account map;
 * the second fills the fields in the other order.
 */
package com.zalvotec.who.login.oneclicklogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.activity.OneClickLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInitializer;
import unnamed.FileNameResolver;
import unnamed.LoginManager;

/**
 * Log in with account and password: the password login the login types offer opens the account page; its button
 * turns on once both fields are filled, and a tap logs in through the passport with the account and the password's md5.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FragmentAccountLoginTest {
    /**
     * Set inside each test by TestHost.serve; the teardown shuts down whichever server that test
     * started.
     */
    private MockWebServer server;

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void accountAndPasswordGoToThePassportLogin() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets code 0, so no call made during the flow fails on its response.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        AppInitializer.init(RuntimeEnvironment.getApplication());
        LoginManager.getInstance().setLoginType(2);
        OneClickLoginActivity activity = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        // Idling the main looper runs the work the activity's setup posted before the login type
        // is handed over.
        shadowOf(Looper.getMainLooper()).idle();
        // a phone login type whose page type is 1 is the password login
        LoginTypeBean passwordLogin = new LoginTypeBean(LoginType.PHONE_NUM);
        passwordLogin.setPageType(1);
        activity.handleLoginType(passwordLogin);
        // The looper is idled again so any fragment transaction the switch queued is committed
        // before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.one_key_login);
        assertTrue(page instanceof FragmentAccountLogin);
        FragmentAccountLogin accountPage = (FragmentAccountLogin) page;

        accountPage.accountInput.setText("alice");
        // With only the account filled the button stays unclickable; it turns on only once both
        // fields have text.
        assertFalse(accountPage.otherTypeView.isClickable());
        accountPage.passwordInput.setText("secret");
        assertTrue(accountPage.otherTypeView.isClickable());
        TestViews.tap(accountPage.otherTypeView);

        // The tap leaves the presenter on ACCOUNT even though the page was opened from a PHONE_NUM
        // bean.
        assertEquals(LoginType.ACCOUNT, activity.getLoginPresenter().getLoginType());
        Map<String, String> account = activity.getLoginPresenter().buildAccountInfo(LoginType.ACCOUNT);
        assertEquals("alice", account.get("principal"));
        // The credential is checked against the md5 helper's own output for the same text, not a
        // literal digest, so the test holds for whatever form md5String returns.
        assertEquals(FileNameResolver.md5String("secret"), account.get("credentialInfo"));
    }

    @Test
    public void thePasswordFirstThenTheAccountTurnsTheButtonOn() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        AppInitializer.init(RuntimeEnvironment.getApplication());
        LoginManager.getInstance().setLoginType(2);
        OneClickLoginActivity activity = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginTypeBean passwordLogin = new LoginTypeBean(LoginType.PHONE_NUM);
        passwordLogin.setPageType(1);
        activity.handleLoginType(passwordLogin);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentAccountLogin accountPage = (FragmentAccountLogin) activity.getSupportFragmentManager().findFragmentById(R.id.one_key_login);

        // The same rule in reverse order: a password alone leaves the button off until the account
        // is filled.
        accountPage.passwordInput.setText("secret");
        assertFalse(accountPage.otherTypeView.isClickable());
        accountPage.accountInput.setText("alice");
        assertTrue(accountPage.otherTypeView.isClickable());
    }
}
