/*
 * Checks the message tab's offline view and its Retry: the dispatcher clears the shadowed active
 * network while answering the session jump-URL request, so the page link reaches the fragment with
 * no network and the offline view appears. The test opens MainActivity, taps the third tab, waits
 * through reflection for SessionFragment's private sessionPage fragment and its view, then
 * restores the saved network and taps Retry, expecting one reload and a hidden offline view.
 */
package com.zalvotec.common.psm.hybrid.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.fragment.SessionFragment;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.zalvotec.who.friend.fragment.SessionFragmentTest.sessions;

/**
 * The message tab's web page (a BrowserFragment in the home's message tab): offline it shows its offline view, and
 * once back online its Retry reloads the page. Its own class: the API services the app keeps are made once a JVM, for
 * the first test's server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class BrowserFragmentTest {
    @Test
    public void theMessageTabsOfflineRetryReloadsIt() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/chat/session/getJumpUrl")) {
                    shadowOf(cm).setActiveNetworkInfo(null); // the network drops as the tab's page link comes
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"jumpUrl\":\"http://localhost/sessions\"}}");
                }
                // Any other path gets 404, so only the jump-URL request succeeds.
                return new MockResponse().setResponseCode(404);
            }
        });
        // Read before sign-in, while the shadow's default network is still active, so it can be
        // put back before Retry.
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        TestHost.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        // Tab index 2 is the one hosting SessionFragment.
        TestViews.tap(tabHost.getTabWidget().getChildTabViewAt(2));
        // The fragment, its sessionPage field and that page's view only appear after the tab
        // switch and the jump-URL response, so each is null-checked in turn before the view is
        // used.
        TestHost.waitUntil(() -> sessions(activity) != null && ReflectionHelpers.getField(sessions(activity), "sessionPage") != null
                && ReflectionHelpers.<BrowserFragment>getField(sessions(activity), "sessionPage").getView() != null);
        SessionFragment tab = sessions(activity);
        BrowserFragment page = ReflectionHelpers.getField(tab, "sessionPage");
        View retry = page.getView().findViewById(R.id.retry);
        // Restored before the tap, so Retry sees a connected network.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        TestViews.tap(retry);
        // getReloadInvocations counts WebView.reload calls on the shadow; exactly one means Retry
        // reloaded once, neither skipping nor repeating it.
        assertEquals("the page reloads", 1, shadowOf(page.webView).getReloadInvocations());
        assertFalse("the offline view is gone", retry.isShown());
        server.shutdown();
    }
}
