package com.zalvotec.who.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.login.R;
import com.zalvotec.who.sdk.wbnativesecurity.WBNativeSecurityUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;
import unnamed.LoginCallback;
import unnamed.LoginHelper;
import unnamed.LoginFlowResult;
import unnamed.LoginResultSubscriber;
import unnamed.LoginManager;
import unnamed.UserSession;

/**
 * Log in by phone and SMS code: the login page's phone dialog asks the passport (the native core's HTTP service, at the
 * platform gateway) to send the code, the code dialog logs in with it and the passport hands back a ticket; the login
 * page trades it for the user's info on the server, saves uid and ticket, checks the account, and a user with profile
 * fields still to fill is sent to complete them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, LoginTicketsTest.SecurityCore.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.zalvotec.who.sdk.wbnativesecurity"})
public class LoginTicketsTest {
    static final String KEY = "0123456789abcdef";

    /** The security library's key (its native side is not here). */
    @Implements(WBNativeSecurityUtils.class)
    public static class SecurityCore {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static String getEncryptKey() {
            return KEY;
        }
    }

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        UserSession.setUid("");
        UserSession.setToken("");
        server.shutdown();
    }

    @Test
    public void aPhoneAndItsSmsCodeSignTheUserIn() throws Exception {
        String userInfo = "{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"ticket\":\"t-20002\",\"name\":\"Mia\","
                + "\"completeInfo\":{\"complete\":1}}}";
        List<String> passport = new CopyOnWriteArrayList<>();
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/passport/")) {
                    passport.add(path + " " + request.getBody().readUtf8());
                }
                if (path.startsWith("/passport/login/loginOrRegister")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"ticket\":\"t-20002\",\"refreshToken\":\"r-20002\",\"newUser\":\"0\"}]}");
                }
                if (path.startsWith("/v3/account/passport/getUserInfo")) {
                    return new MockResponse().setBody(encrypt(userInfo));
                }
                if (path.startsWith("/v3/user/basic/accountInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"accountStatus\":1}}");
                }
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // the passport's server: the platform gateway of the remote config
        AppInfoSpManager.getInstance().setPlatformGateWay(server.url("/").toString().replaceAll("/$", ""));
        unnamed.AppInitializer.init(app);
        LoginManager.getInstance().setLoginType(1);
        OneClickLoginActivity entry = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(entry).getNextStartedActivity();
        WBLoginActivity login = Robolectric.buildActivity(WBLoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the login page opened on its own start
        }

        phoneAndCode(login, passport);
        List<String> pages = new ArrayList<>();
        TestHost.waitUntil(() -> {
            for (Intent page; (page = shadowOf(app).getNextStartedActivity()) != null; ) {
                pages.add(String.valueOf(page.getComponent()));
            }
            return pages.toString().contains(CompleteUserInfoActivity.class.getName());
        });
        assertTrue(passport.toString(), passport.size() > 1 && passport.get(1).startsWith("/passport/login/loginOrRegister"));
        assertTrue(passport.get(1), passport.get(1).contains("1234"));
        assertEquals("20002", UserSession.getUid());
        assertEquals("t-20002", UserSession.getToken());
        assertTrue(pages.toString(), pages.toString().contains(CompleteUserInfoActivity.class.getName()));
    }

    /** A user-info answer that is not JSON once decoded fails the login as a network error, instead of leaving it hanging. */
    @Test
    public void aUserInfoAnswerThatIsNotJsonFailsTheLogin() throws Exception {
        server = new MockWebServer();
        List<Integer> failures = new ArrayList<>();
        LoginHelper helper = new LoginHelper.Builder(Robolectric.buildActivity(Activity.class).get()).setCallback(new LoginCallback() {
            @Override
            public void onLoginSuccess(LoginFlowResult loginResult) {
            }

            @Override
            public void onLoginFail(LoginFlowResult loginResult) {
                failures.add(loginResult.resultCode);
            }

            @Override
            public void onLoginCancel(LoginFlowResult loginResult) {
            }
        }).build();
        new LoginResultSubscriber(helper, new HashMap<>(), null).onNext(encrypt("Service Unavailable"));
        assertEquals(Arrays.asList(-10), failures);
    }

    /** Agree to the terms, "phone login", a number, "send code"; then the code from the SMS, typed into the code boxes. */
    static void phoneAndCode(WBLoginActivity login, List<String> passport) throws InterruptedException {
        TestViews.tap(login.findViewById(R.id.cyrabex_user_protocol_checkbox));
        assertTrue(((CheckBox) login.findViewById(R.id.cyrabex_user_protocol_checkbox)).isChecked());
        TestViews.tap(login.getBinding().loginPhoneView);
        TestHost.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("WBLoginPhoneDialog") != null);
        View phone = login.getSupportFragmentManager().findFragmentByTag("WBLoginPhoneDialog").getView();
        ((EditText) phone.findViewById(R.id.input_phone_et)).setText("13800138000");
        TestViews.tap(phone.findViewById(R.id.sms_code_tv));
        TestHost.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("WBLoginVerificationCode") != null);
        assertTrue(String.valueOf(passport), passport.get(0).startsWith("/passport/login/sendVCodeForLogin"));
        assertTrue(passport.get(0), passport.get(0).contains("13800138000"));
        ViewGroup boxes = login.getSupportFragmentManager().findFragmentByTag("WBLoginVerificationCode").getView()
                .findViewById(R.id.verification_layout);
        for (int i = 0; i < 4; i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(i + 1));
        }
    }

    /** The server's body: the JSON, space-padded to whole AES blocks, AES/ECB under the key, in Base64. */
    static String encrypt(String json) {
        try {
            int len = (json.length() + 15) / 16 * 16;
            if (len % 48 == 0) {
                len += 16; // a whole-triplet length would give Base64 without '=', which the app reads as plain JSON
            }
            StringBuilder padded = new StringBuilder(json);
            while (padded.length() < len) {
                padded.append(' ');
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(padded.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
