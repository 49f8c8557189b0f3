/*
 * Checks that adding a friend from the profile page makes the page load the profile again. The
 * stub server records every path and sets the relation field from that history. Relation is 0
 * until an addFriendNew request has been seen and 1 after it, so a reload returns the friend
 * state. The server also answers the price info and basic user info paths, and gives every other
 * request code 0 with a message. The test taps the add friend text and waits for a second profile
 * request.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A friend added from a user's profile page: once the server takes the add, the app's add-friend
 * listeners are told (the profile page registers itself as one and loads the profile again, now a friend's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class UserDetailAddFriendTest {
    @Test
    public void addingAFriendTellsTheListeners() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                // Worked out per request from the recorded paths, which already include the
                // current one. The first profile call has seen no addFriendNew and gets 0; any
                // profile call after the add gets 1.
                int relation = paths.stream().anyMatch(p -> p.startsWith("/v3/friend/addFriendNew")) ? 1 : 0;
                if (path.startsWith("/v3/user/profile")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"moduleList\":[{\"moduleType\":1,"
                            + "\"baseInfo\":{\"user\":{\"uid\":\"20002\",\"username\":\"Bob\",\"gender\":\"m\",\"relation\":" + relation + "}}}]}}");
                }
                if (path.startsWith("/v3/user/basic/priceInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"price\":\"0\",\"flower\":\"0\"}}");
                }
                if (path.startsWith("/v3/user/basic/userInfo")) {
                    // The basic user info answer already says relation 1; per the comment below,
                    // the page hears of the add only after this reply.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"username\":\"Bob\",\"relation\":1}}");
                }
                // Every other path, addFriendNew included, gets code 0 with a message, and that is
                // the success the add waits for.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"Request sent\"}");
            }
        });
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("uid", "20002");
        UserDetailActivity user = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        View root = user.getWindow().getDecorView();
        // The button is found by its visible text, so the page must have shown the first profile
        // before it can be tapped.
        TestHost.waitUntil(() -> TestViews.find(root, "add friend") != null);
        TestViews.tap(TestViews.find(root, "add friend"));
        // the page hears the add only after the added user's info came back, and then asks for the profile again
        TestHost.waitUntil(() -> paths.stream().filter(p -> p.startsWith("/v3/user/profile")).count() > 1);
        // The count is asserted again with the paths as the message, so a failure shows which
        // requests were made.
        assertTrue(paths.toString(), paths.stream().filter(p -> p.startsWith("/v3/user/profile")).count() > 1);
        server.shutdown();
    }
}
