/*
 * Runs the phone-binding step of the login against a mock server that answers every request with
 * code 0 and records each /passport/ call as path plus body. The test points the platform gateway
 * at that server, signs in, shows the bind page, enters a number and taps its button. Once the
 * code page replaces it, the first passport call must carry +8613800138000. After four digits go
 * into the code boxes, a second call must carry both the number and 1234, so the order of the
 * recorded list matters.
 */
package com.zalvotec.who.login.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.oneclicklogin.FragmentPhoneBind;
import com.zalvotec.who.login.oneclicklogin.FragmentVerificationCode;
import com.zalvotec.who.login.widget.FormatEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;
import unnamed.LoginManager;

/**
 * Bind phone in the login: the number goes to the passport with its country code (+86), the code page opens and
 * the code typed into its boxes binds the number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PhoneBindCodeTest {
    @Test
    public void aBoundNumberAndItsTypedCodeGoToThePassport() throws Exception {
        // The dispatcher runs on the server's threads while the test reads on its own, hence the
        // thread-safe list.
        List<String> passport = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/passport/")) {
                    passport.add(request.getPath() + " " + request.getBody().readUtf8());
                }
                // Every path, recorded or not, gets the same success body.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        AppInfoSpManager.getInstance().setPlatformGateWay(server.url("/").toString().replaceAll("/$", ""));
        TestHost.signIn();
        LoginManager.getInstance().setLoginType(2);
        OneClickLoginActivity activity = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        // Calling the controller directly opens the bind page without going through the earlier
        // pages.
        activity.loginFlowController.showPhoneBind();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentPhoneBind bind = (FragmentPhoneBind) activity.getSupportFragmentManager().findFragmentById(R.id.one_key_login);
        ((FormatEditText) bind.requireView().findViewById(R.id.input_phone)).setText("13800138000");
        TestViews.tap(bind.loginButton);
        // The bind page is replaced in the same container, so the check looks at whatever now
        // fills one_key_login.
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.one_key_login) instanceof FragmentVerificationCode);
        // Entry 0 is the send-code call; the +86 prefix has been joined to the eleven digits
        // typed.
        assertTrue(String.valueOf(passport), passport.get(0).contains("+8613800138000"));

        ViewGroup boxes = activity.getSupportFragmentManager().findFragmentById(R.id.one_key_login).requireView()
                .findViewById(R.id.verification_layout);
        // The first box is tapped so it has focus before the digits are entered.
        TestViews.tap(boxes.getChildAt(0));
        // Four boxes filled with 1 to 4 make the code 1234.
        for (int i = 0; i < 4; i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        // The test waits until the code has produced a second passport call.
        TestHost.waitUntil(() -> passport.size() > 1);
        assertTrue(String.valueOf(passport), passport.get(1).contains("+8613800138000") && passport.get(1).contains("1234"));
        server.shutdown();
    }
}
