/*
 * Drives a first launch from SplashActivity through phone and SMS login to MainActivity, then a
 * second splash start, all against one mock server acting as remote config, passport and API. The
 * dispatcher returns the server's own origin as platformGateWay and records passport calls. It
 * answers loginOrRegister with a ticket, user info encrypted by LoginTicketsTest.encrypt under the
 * shadowed key, and an active account with a phone. Robolectric does not launch started activities
 * itself, so the test builds each one from its recorded intent. The helper started drains the
 * application's queue of started intents into a shared list, so intents taken earlier stay
 * findable.
 */
package com.zalvotec.who.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;
import unnamed.UserPreferences;
import unnamed.WbHttpManager;

/**
 * A first install from the launcher: the user agrees, the remote config names the passport's gateway, a phone
 * and its SMS code sign in (the request carries the number), the gifts' store knows the user, and the next start
 * goes straight into the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, LoginTicketsTest.SecurityCore.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.zalvotec.who.sdk.wbnativesecurity"})
public class PhoneLoginFromLauncherTest {
    // A field so that tearDown can shut the server down even when the test fails.
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fromTheLauncherAPhoneLoginIsKeptOverARestart() throws Exception {
        // Completion 0 here, where LoginTicketsTest's value 1 ends on the profile page; this flow
        // is expected to reach MainActivity.
        String userInfo = "{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"30003\",\"ticket\":\"t-30003\",\"name\":\"Ann\","
                + "\"completeInfo\":{\"complete\":0}}}";
        List<String> passport = new CopyOnWriteArrayList<>();
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/v2/remoteConfigBasic")) {
                    // Resolving "/" against the request URL gives the origin of this same server,
                    // which becomes the passport gateway.
                    String gateway = request.getRequestUrl().resolve("/").toString().replaceAll("/$", "");
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"platformGateWay\":\"" + gateway + "\"}}");
                }
                if (path.startsWith("/passport/")) {
                    passport.add(path + " " + request.getBody().readUtf8());
                }
                // The ticket comes in a one-element data array.
                if (path.startsWith("/passport/login/loginOrRegister")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"ticket\":\"t-30003\",\"refreshToken\":\"r-30003\",\"newUser\":\"0\"}]}");
                }
                if (path.startsWith("/v3/account/passport/getUserInfo")) {
                    // Encrypted with the key the SecurityCore shadow gives the app, so the app can
                    // decode it.
                    return new MockResponse().setBody(LoginTicketsTest.encrypt(userInfo));
                }
                if (path.startsWith("/v3/user/basic/accountInfo")) {
                    // An active account with a phone number.
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"accountStatus\":1,\"userInfo\":{\"phoneNumber\":\"13800138000\"}}}");
                }
                // Every other path gets a bare success.
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps OK in the first-launch privacy dialog, which lets the start go on.
        TestViews.tap(((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("FirstPrivacyPolicyDialog")).getDialog()
                .findViewById(com.zalvotec.who.main.R.id.tv_ok));
        List<Intent> pages = new ArrayList<>();
        // The origin the app must have saved from the remote config, trailing slash removed to
        // match.
        String gateway = server.url("/").toString().replaceAll("/$", "");
        // The test waits for both the OneClickLoginActivity intent and the saved gateway before
        // going on.
        TestHost.waitUntil(() -> started(app, pages, OneClickLoginActivity.class) != null
                && gateway.equals(AppInfoSpManager.getInstance().getPlatformGateWay()));
        // the remote config turns https on for the API (SplashPresenter); this machine's server speaks plain http
        WbHttpManager.getInstance().getOptions().setApiUseHttps(0);
        // Built from its recorded intent; it then starts WBLoginActivity, whose intent started
        // picks up next.
        Robolectric.buildActivity(OneClickLoginActivity.class, started(app, pages, OneClickLoginActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WBLoginActivity login = Robolectric.buildActivity(WBLoginActivity.class, started(app, pages, WBLoginActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Agrees to the terms, enters 13800138000 and types the code 1234.
        LoginTicketsTest.phoneAndCode(login, passport);
        TestHost.waitUntil(() -> started(app, pages, MainActivity.class) != null);
        assertTrue(passport.toString(), passport.size() > 1 && passport.get(1).startsWith("/passport/login/loginOrRegister"));
        assertTrue(passport.get(1), passport.get(1).contains("+8613800138000"));
        assertTrue(String.valueOf(pages), started(app, pages, MainActivity.class) != null);
        // The signed-in uid is stored under the key "userid".
        assertEquals("30003", UserPreferences.getInstance().getString("userid"));

        // the next start: the kept session goes into the home
        pages.clear();
        // Cleared first, so the MainActivity intent from the first login no longer matches and
        // only this start counts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestHost.waitUntil(() -> started(app, pages, MainActivity.class) != null);
        assertTrue(String.valueOf(pages), started(app, pages, MainActivity.class) != null);
    }

    /** The last page of the given class that the app opened, after taking in the ones opened since the last call. */
    private static Intent started(Application app, List<Intent> pages, Class<?> page) {
        // getNextStartedActivity returns null once the queue is empty, which ends the drain.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            pages.add(next);
        }
        Intent found = null;
        // Each match overwrites found, so the latest intent of that class wins, and null means
        // none was opened.
        for (Intent p : pages) {
            if (p.getComponent() != null && page.getName().equals(p.getComponent().getClassName())) {
                found = p;
            }
        }
        return found;
    }
}
