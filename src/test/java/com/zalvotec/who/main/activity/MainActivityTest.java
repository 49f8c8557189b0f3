package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.fragment.HomeGameFragment;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.activity.FeedbackActivity;
import com.zalvotec.who.user.activity.ProfileSettingActivity;
import com.zalvotec.who.user.activity.ShoppingActivity;
import com.zalvotec.who.user.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The home: a logged-in start (session stored, the app's start tasks run as the splash runs them) opens MainActivity
 * with its tab bar (the bundled default tabs) and the game home as the page shown, again after another tab. The "Me"
 * tab shows the server's grid and groups of rows, and tapping one opens its page; back from the edit page after a
 * rename, its header shows the new name. Each tab is tapped by touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class MainActivityTest {
    @Test
    public void loggedInStartShowsTheHomeTabs() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        TestHost.signIn();

        // created, started and resumed, not yet laid out in a window: the pager then builds every tab's page, and the
        // feed, message and profile modules' bindings are not in the build yet
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        assertEquals(4, tabHost.getTabWidget().getTabCount());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof HomeGameFragment);
    }

    @Test
    public void theMeTabsRowsOpenTheirPagesAndTheGameTabShowsAgain() throws Exception {
        String[] name = {"Alice"};
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/getMyselfPage2")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{"
                            + "\"funList\":[{\"id\":\"1\",\"text\":\"Recharge\",\"unifyJumpUrl\":\"cyrabex://shopcenter/enter\"}],"
                            + "\"list\":[{\"groupName\":\"My account\",\"items\":[{\"id\":\"3\",\"text\":\"Shop\","
                            + "\"unifyJumpUrl\":\"cyrabex://shopcenter/enter\"}]},"
                            + "{\"groupName\":\"More\",\"items\":[{\"id\":\"11\",\"text\":\"Feedback\","
                            + "\"unifyJumpUrl\":\"cyrabex://feedback/enter\"},"
                            + "{\"id\":\"12\",\"text\":\"Settings\",\"unifyJumpUrl\":\"cyrabex://personal/setting\"}]}]}}");
                }
                if (request.getPath().startsWith("/v3/user/basic/userInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"10001\",\"username\":\"" + name[0] + "\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // every tab is shown by its tab, the fourth ("我的") last: its grid and both groups
        for (int i = 1; i < 4; i++) {
            TestViews.tap(tabHost.getTabWidget().getChildTabViewAt(i));
            assertEquals(i, pager.getCurrentItem());
        }
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Settings") != null && TestViews.find(root, "Alice") != null);
        assertTrue(TestViews.find(root, "Recharge") != null && TestViews.find(root, "Shop") != null
                && TestViews.find(root, "Feedback") != null);

        // each row opens its page
        String[][] rows = {{"Shop", ShoppingActivity.class.getName()}, {"Feedback", FeedbackActivity.class.getName()},
                {"Settings", SettingActivity.class.getName()}};
        for (String[] r : rows) {
            View row = TestViews.find(root, r[0]);
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            TestViews.tap(row);
            TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(r[1], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // the header's edit button opens the edit page; back from a rename, the header shows the new name
        TestViews.tap(activity.findViewById(com.zalvotec.who.user.R.id.edit_btn));
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ProfileSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        name[0] = "Bob";
        controller.pause().stop().restart().start().resume();
        TestHost.waitUntil(() -> TestViews.find(root, "Bob") != null);
        assertNotNull(TestViews.find(root, "Bob"));

        // back to the game tab: the same page is shown again
        HomeGameFragment game = (HomeGameFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        TestViews.tap(tabHost.getTabWidget().getChildTabViewAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(game.isMenuVisible() && game.isResumed());
        server.shutdown();
    }
}
