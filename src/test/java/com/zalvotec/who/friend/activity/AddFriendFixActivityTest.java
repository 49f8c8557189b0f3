/*
 * Walks the add-friend flow from the /message/addFriends route, through the search, to the found
 * user's page and its add button, against a MockWebServer. The dispatcher answers the user lookup,
 * profile, price and add endpoints with fixed bodies. It logs the decoded form body of only the
 * lookup and add calls, so index 0 of bodies is the search and index 1 is the add. Each next page
 * is built from the intent taken off a Robolectric shadow's started-activity queue, so the intents
 * the app sends are what drive the flow. The search body must carry both the typed uidStr 20002
 * and uid 10001.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Finding and adding a friend (/message/addFriends): the id typed in the search box goes to the server, the
 * found user's page opens with that user, and its add-friend button (at a free price, with no dialog) asks the server to
 * add that uid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AddFriendFixActivityTest {
    @Test
    public void searchesAnIdAndAddsTheUserFound() throws Exception {
        // The dispatcher writes on the server's thread while the test reads, hence the
        // copy-on-write list.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Form bodies arrive URL-encoded. Decoding them makes JSON fields such as
                // "uidStr":"20002" matchable as plain text.
                String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                // Only these two calls are logged, in arrival order, which is what lets the
                // assertions read the search at index 0 and the add at index 1.
                if (path.startsWith("/v3/user/userProfileOrder") || path.startsWith("/v3/friend/addFriendNew")) {
                    bodies.add(path + " " + body);
                }
                if (path.startsWith("/v3/user/userProfileOrder")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"username\":\"Bob\"}}");
                }
                // The profile answer is one module of type 1 whose base info holds Bob with
                // relation 0. That relation is the not-yet-a-friend case the add button is tested
                // in.
                if (path.startsWith("/v3/user/profile")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"moduleList\":["
                            + "{\"moduleType\":1,\"baseInfo\":{\"user\":{\"uid\":\"20002\",\"username\":\"Bob\",\"gender\":\"m\",\"relation\":0}}}]}}");
                }
                // A price of "0" is the free case, in which tapping add sends the request without
                // a confirmation dialog.
                if (path.startsWith("/v3/user/basic/priceInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"price\":\"0\",\"flower\":\"0\"}}");
                }
                if (path.startsWith("/v3/friend/addFriendNew")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"Request sent\"}");
                }
                // Any other path gets a bare success, so unrelated calls the pages make do not
                // fail.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Application app = RuntimeEnvironment.getApplication();

        // Navigating with the application as context makes the application's shadow, not an
        // activity's, hold the started intent.
        ARouter.getInstance().build("/message/addFriends").navigation(app);
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AddFriendFixActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(AddFriendFixActivity.class, started).setup().get();

        ((EditText) page.findViewById(R.id.search_user_edit)).setText("20002");
        TestViews.tap(page.findViewById(R.id.search_user_sure_tv));
        // The user page is started from the search activity, so that activity's shadow is polled.
        // Once the page has opened, the lookup has already been logged at bodies index 0.
        TestHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertTrue(bodies.toString(), bodies.get(0).contains("\"uidStr\":\"20002\"") && bodies.get(0).contains("\"uid\":\"10001\""));
        Intent found = shadowOf(page).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("20002", found.getStringExtra("uid"));

        UserDetailActivity user = Robolectric.buildActivity(UserDetailActivity.class, found).setup().get();
        View root = user.getWindow().getDecorView();
        // The profile loads asynchronously, so the test waits until Bob's name appears in the view
        // tree.
        TestHost.waitUntil(() -> TestViews.find(root, "Bob") != null);
        assertNotNull(TestViews.find(root, "Bob"));
        // the user is no friend yet (relation 0): the add button, at a free price (0) asks for no confirmation
        TestViews.tap(TestViews.find(root, "add friend"));
        // A toast marks the end of the add call; its text is the msg field of the add response,
        // "Request sent".
        TestHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(bodies.toString(), bodies.size() > 1 && bodies.get(1).startsWith("/v3/friend/addFriendNew") && bodies.get(1).contains("\"toUid\":\"20002\""));
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast());
        server.shutdown();
    }
}
