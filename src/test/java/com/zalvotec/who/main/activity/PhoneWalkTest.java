package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.login.activity.OneClickLoginActivity;
import com.zalvotec.who.login.activity.WBLoginActivity;
import com.zalvotec.who.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;
import unnamed.WbHttpManager;

/**
 * A user's walk on a 360x740 dp phone, by touch from the first screen: the privacy dialog of a first start and the
 * second one that asks again, the login page it opens and its phone-number and code pages, then a signed-in start's
 * home and each of its tabs.
 * On each screen every control that shows must have a size, lie in the window and take a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h740dp", shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PhoneWalkTest {
    @Test
    public void everyScreenWithinAFewTouchesOfTheStartCanBeTouched() throws Exception {
        // what the pages ask: the remote config (its gateway, this server), the SMS code, the user, a game, a post
        String[][] answers = {{"/passport/", "{\"code\":0}"},
                {"/v3/user/basic/userInfo", "{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"10001\",\"username\":\"Alice\"}}"},
                {"/v3/home/getHomeIndex", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"module\":{\"moduleType\":4,"
                        + "\"game\":{\"title\":\"Who Is Spy\",\"subtitle\":\"Find the spy\"}}}]}}"},
                {"/v3/feed/getFeeds", "{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[{\"id\":\"555\",\"uid\":\"20002\","
                        + "\"username\":\"Bob\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"}]}}"}};
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/v2/remoteConfigBasic")) {
                    String gateway = request.getRequestUrl().resolve("/").toString().replaceAll("/$", "");
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"platformGateWay\":\"" + gateway + "\"}}");
                }
                for (String[] a : answers) {
                    if (path.startsWith(a[0])) {
                        return new MockResponse().setBody(a[1]);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        Application app = RuntimeEnvironment.getApplication();

        // the first start asks for the privacy agreement; declined, a second dialog asks again, and agreeing there opens
        // the login screen
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View privacy = ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("FirstPrivacyPolicyDialog"))
                .getDialog().getWindow().getDecorView();
        TestViews.checkControls(privacy);
        TestViews.tap(privacy.findViewById(R.id.tv_cancel));
        View again = null;
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemDialogFragment) again = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        TestViews.checkControls(again);
        TestViews.tap(TestViews.find(again, "同意并继续"));
        Intent[] next = new Intent[1];
        String gateway = server.url("/").toString().replaceAll("/$", "");
        TestHost.waitUntil(() -> (next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null)
                && gateway.equals(AppInfoSpManager.getInstance().getPlatformGateWay()));
        assertEquals(OneClickLoginActivity.class.getName(), next[0].getComponent().getClassName());

        // the login screen, with no one-key login, hands over at once to the login page, which the user sees (the
        // remote config turned https on; this server speaks plain http)
        WbHttpManager.getInstance().getOptions().setApiUseHttps(0);
        Robolectric.buildActivity(OneClickLoginActivity.class, next[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        next[0] = shadowOf(app).getNextStartedActivity();
        assertEquals(WBLoginActivity.class.getName(), next[0].getComponent().getClassName());
        WBLoginActivity login = Robolectric.buildActivity(WBLoginActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TestViews.checkControls(login.getWindow().getDecorView());

        // agree to the terms, "phone login": the number page; a number, "send code": the code page
        TestViews.tap(login.findViewById(com.zalvotec.who.login.R.id.cyrabex_user_protocol_checkbox));
        TestViews.tap(login.getBinding().loginPhoneView);
        FragmentManager pages = login.getSupportFragmentManager();
        TestHost.waitUntil(() -> pages.findFragmentByTag("WBLoginPhoneDialog") != null);
        View phone = pages.findFragmentByTag("WBLoginPhoneDialog").getView();
        TestViews.checkControls(phone.getRootView());
        ((EditText) phone.findViewById(com.zalvotec.who.login.R.id.input_phone_et)).setText("13800138000");
        TestViews.tap(phone.findViewById(com.zalvotec.who.login.R.id.sms_code_tv));
        TestHost.waitUntil(() -> pages.findFragmentByTag("WBLoginVerificationCode") != null);
        TestViews.checkControls(pages.findFragmentByTag("WBLoginVerificationCode").getView().getRootView());

        // a signed-in start opens the home: each tab by its tab, then its page and the tab bar
        TestHost.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabHost tabHost = home.findViewById(android.R.id.tabhost);
        ViewPager pager = home.findViewById(R.id.view_pager);
        for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
            TestViews.tap(tabHost.getTabWidget().getChildTabViewAt(i));
            TestViews.frames(pager);
            assertEquals(i, pager.getCurrentItem());
            TestViews.checkControls(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView());
            TestViews.checkControls(tabHost.getTabWidget());
        }
        server.shutdown();
    }
}
