/*
 * Builds the home page with the real tab-host shadows and switches to the message tab. It then
 * opens the plus panel and taps its add-friends row, checking that AddFriendFixActivity starts and
 * the panel is removed. The mock server answers only the panel config endpoint, with two entries,
 * and returns 404 for everything else. Two private fields of SessionFragment are read by
 * reflection. The entry list shows when the config has loaded, and the view binding gives access
 * to the plus icon.
 */
package com.zalvotec.who.friend.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.activity.AddFriendFixActivity;
import com.zalvotec.who.friend.databinding.FragmentMessageTestBinding;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The message tab's "+": from the home, the message tab's plus icon opens the panel with the server's entries,
 * and tapping "Add friends" closes the panel and opens the add-friend page its link names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SessionFragmentTest {
    @Test
    public void theMessageTabsPlusPanelOpensAddFriends() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Two entries: the add-friends row, whose unifyJump link the tap follows, and a
                // Scan row with an empty link that the test never taps.
                if (request.getPath().startsWith("/v3/friend/getAddFriendPanelConfig")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"addFriendPanelConfig\":{\"plusPanelList\":["
                            + "{\"panelId\":\"1\",\"title\":\"Add friends\",\"unifyJump\":\"cyrabex://message/addFriends\"},"
                            + "{\"panelId\":\"3\",\"title\":\"Scan\",\"unifyJump\":\"\"}]}}}");
                }
                // 404 for every other call, so the panel config is the only successful reply.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work queued during setup, so the tabs exist before the tab widget
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        // the third tab ("消息"), its "+" icon, then the panel's "Add friends" row
        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        // Index 2 is the third tab, and tapping it makes the home show the message fragment.
        TestViews.tap(tabHost.getTabWidget().getChildTabViewAt(2));
        TestHost.waitUntil(() -> sessions(activity) != null && sessions(activity).getView() != null);
        SessionFragment sessions = sessions(activity);
        // The list object is fetched once and then polled, so the wait ends only if entries are
        // added to this same list.
        List<?> entries = ReflectionHelpers.getField(sessions, "plusPanelList");
        TestHost.waitUntil(() -> !entries.isEmpty());
        // The plus icon is reached through the private binding field.
        TestViews.tap(((FragmentMessageTestBinding) ReflectionHelpers.getField(sessions, "binding")).addPlusIcon);
        TestHost.waitUntil(() -> sessions.getChildFragmentManager().findFragmentByTag("friendPlusDialogFragment") != null);
        DialogFragment panel = (DialogFragment) sessions.getChildFragmentManager().findFragmentByTag("friendPlusDialogFragment");
        View root = panel.getDialog().getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Add friends") != null);
        View row = TestViews.find(root, "Add friends");
        // The matched text view may not be clickable itself. Climbing its parents until one has a
        // click listener finds the view that handles the row's tap, and the loop stops at the root
        // if none does.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        TestViews.tap(row);
        // The page start is polled for, because routing the link may finish after the tap returns.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AddFriendFixActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isAdded being false means the panel's dialog fragment has been removed from the child
        // fragment manager.
        assertFalse("the panel closed", panel.isAdded());
        server.shutdown();
    }

    /** The home's message tab. */
    public static SessionFragment sessions(MainActivity activity) {
        // Returns the first SessionFragment among the activity's top-level fragments, or null
        // before the message tab has been created.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SessionFragment) return (SessionFragment) f;
        }
        return null;
    }
}
