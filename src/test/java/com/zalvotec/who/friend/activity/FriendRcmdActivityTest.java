/*
 * Tests the recommend page, started directly by class. The first test waits for the two users from
 * the mock recommend endpoint, opens add-all from the menu and confirms the price dialog. It then
 * checks that the batch-add request carried both uids and that a second recommend request
 * followed. The second test serves a good list first and a broken body on reload, and checks that
 * the list drops to its footer. Each dispatcher logs its requests in a copy-on-write list, and
 * unknown paths get a 404.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The friend-recommend page (the manifest's FriendRcmdActivity; nothing in the app opens it, so it is started as its
 * entry declares it): it lists the recommended users from the server, and "add all", confirmed in the price dialog,
 * sends every listed uid in one request and loads a new batch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FriendRcmdActivityTest {
    @Test
    public void listsTheRecommendedUsersAndAddsThemAll() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Path and raw body are logged as one string, so later filters can match on the
                // path prefix and the batch-add body can be decoded from the same entry.
                calls.add(path + " " + request.getBody().readUtf8());
                if (path.startsWith("/api/recommendUser")) {
                    return new MockResponse().setBody("[{\"id\":\"r1\",\"uid\":\"20002\",\"userName\":\"Bob\",\"price\":10},"
                            + "{\"id\":\"r2\",\"uid\":\"20003\",\"userName\":\"Carol\",\"price\":20}]");
                }
                if (path.startsWith("/v3/user/basic/priceInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"price\":\"30\",\"flower\":\"30\"}}");
                }
                if (path.startsWith("/api/batchAddFriends")) {
                    return new MockResponse().setBody("{\"answer\":\"success\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        FriendRcmdActivity activity = Robolectric.buildActivity(FriendRcmdActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.friend_rcmd_view);
        // recommendUsers is read straight from the activity; the wait ends once both parsed users
        // are stored.
        TestHost.waitUntil(() -> activity.recommendUsers.size() == 2);
        assertEquals(2, activity.recommendUsers.size());
        assertEquals("Bob", activity.recommendUsers.get(0).getUserName());
        // the two users and the reload footer
        assertEquals(3, list.getAdapter().getCount());

        // Clicking the item through the shadow runs the add-all handler without a real menu view.
        shadowOf(activity).clickMenuItem(R.id.menu_add_all);
        SystemDialogFragment[] dialog = new SystemDialogFragment[1];
        // The dialog is found by its type among the fragment manager's fragments; the one-element
        // array lets the lambda hand the found fragment out.
        TestHost.waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SystemDialogFragment) dialog[0] = (SystemDialogFragment) f;
            }
            return dialog[0] != null;
        });
        assertTrue("the price dialog is shown", dialog[0] != null);
        // The right button confirms, after which the batch-add request and a reload are expected.
        TestViews.tap(dialog[0].rightButton);
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting for a second recommend request covers the reload; the batch-add entry is then
        // looked up among all logged calls.
        TestHost.waitUntil(() -> calls.stream().filter(c -> c.startsWith("/api/recommendUser")).count() == 2);

        String add = calls.stream().filter(c -> c.startsWith("/api/batchAddFriends")).findFirst().orElse("");
        // After URL decoding, toUids must be a string holding both uids in list order, as in
        // ["20002","20003"]; the empty string from orElse would fail.
        assertTrue(add, URLDecoder.decode(add, "UTF-8").contains("\"toUids\":\"[\\\"20002\\\",\\\"20003\\\"]\""));
        assertEquals(calls.toString(), 2, calls.stream().filter(c -> c.startsWith("/api/recommendUser")).count());
        server.shutdown();
    }

    @Test
    public void aBadReplyEmptiesTheShownList() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                calls.add(path);
                // calls.size() counts every logged path, so only a recommend request that is the
                // very first call of any kind sees size 1 and gets the good list.
                if (path.startsWith("/api/recommendUser")) {
                    // the first load lists two users, the reload answers with a broken body
                    return new MockResponse().setBody(calls.size() == 1
                            ? "[{\"id\":\"r1\",\"uid\":\"20002\",\"userName\":\"Bob\",\"price\":10},"
                            + "{\"id\":\"r2\",\"uid\":\"20003\",\"userName\":\"Carol\",\"price\":20}]"
                            : "oops");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        FriendRcmdActivity activity = Robolectric.buildActivity(FriendRcmdActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.friend_rcmd_view);
        TestHost.waitUntil(() -> activity.recommendUsers.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Three rows means the two users plus the reload footer, counted after idling so the
        // adapter change reaches the view.
        assertEquals(3, list.getCount());
        // The reload is started by calling the method directly rather than through the footer.
        activity.loadRecommendations();
        TestHost.waitUntil(() -> calls.size() == 2 && activity.recommendUsers.isEmpty());
        // Idling again lets the emptied data reach the ListView before its count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the list view was told: only the reload footer is left
        assertEquals(1, list.getCount());
        server.shutdown();
    }
}
