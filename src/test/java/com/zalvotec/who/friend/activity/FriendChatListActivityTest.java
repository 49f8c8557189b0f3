package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;


import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.fragment.SessionFragmentTest;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.FragmentMessageTestBinding;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;
import com.zalvotec.who.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The friend list (/chat/friendChatList), opened from the home by the message tab's friend-list icon:
 * the page asks the server for the friends (/v3/friend/getFriendListByPage) and lists them; Alice's row, tapped, opens
 * her page, and its "send message" (she is a friend) opens the chat with her.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FriendChatListActivityTest {
    @Test
    public void theFriendListListsTheFriendsTheServerGives() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/friend/getFriendListByPage")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"friendList\":{"
                            + "\"20002\":{\"uid\":\"20002\",\"username\":\"Alice\",\"iconImg\":\"http://127.0.0.1/a.png\"}}}}");
                }
                if (request.getPath().startsWith("/v3/user/profile")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"moduleList\":["
                            + "{\"moduleType\":1,\"baseInfo\":{\"user\":{\"uid\":\"20002\",\"username\":\"Alice\",\"gender\":\"f\",\"relation\":1}}}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FriendChatListActivity page = openFriendList();
        TestHost.waitUntil(() -> paths.contains("/v3/friend/getFriendListByPage"));

        View root = page.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Alice") != null);

        assertTrue(paths.toString(), paths.contains("/v3/friend/getFriendListByPage"));
        assertNotNull("Alice's row shows", TestViews.find(root, "Alice"));

        // her row, tapped, opens her page, whose "send message" (she is a friend) opens the chat with her
        View row = TestViews.find(root, "Alice");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        TestViews.tap(row);
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        UserDetailActivity user = Robolectric.buildActivity(UserDetailActivity.class, profile).setup().get();
        View userRoot = user.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(userRoot, "send message") != null);
        TestViews.tap(TestViews.find(userRoot, "send message"));
        TestHost.waitUntil(() -> shadowOf(user).peekNextStartedActivity() != null);
        Intent chat = shadowOf(user).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("20002", chat.getStringExtra(ChatActivity.USER_ID_KEY));
        server.shutdown();
    }

    /**
     * The page's sync leaves out Frank, a friend the server also has on the user's blacklist, and Bob, a friend kept from
     * an earlier start the server no longer lists; its refresh ends.
     */
    @Test
    public void aFriendOnTheServersBlacklistIsNotListed() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/friend/getFriendListByPage")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"friendList\":{"
                            + "\"20002\":{\"uid\":\"20002\",\"username\":\"Alice\",\"iconImg\":\"a.png\"},"
                            + "\"20005\":{\"uid\":\"20005\",\"username\":\"Frank\",\"iconImg\":\"f.png\"}}}}");
                }
                if (request.getPath().startsWith("/v3/friend/getBlacklistList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"blacklistUsers\":["
                            + "{\"uid\":\"20005\",\"username\":\"Frank\",\"iconImg\":\"f.png\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Friend bob = new Friend(); // kept from an earlier start; no longer in the server's list, and no removal record
        bob.setUid("20007");
        bob.setUsername("Bob");
        bob.setIconImg("b.png");
        bob.setRelation(FriendService.IS_FRIEND);
        FriendService.getInstance().saveFriend(bob);

        FriendChatListActivity page = openFriendList();
        View root = page.getWindow().getDecorView();
        WBRefreshRecyclerView list = page.findViewById(R.id.recycler_view);
        // the page's pull-down asks the server for the friends, then the removed ones, then the blacklist
        TestHost.waitUntil(() -> paths.contains("/v3/friend/getFriendListByPage"));
        TestHost.waitUntil(() -> TestViews.find(root, "Alice") != null && TestViews.find(root, "Frank") == null
                && TestViews.find(root, "Bob") == null && !list.getRefreshLayout().isRefreshing());
        assertNull("Frank, blocked, is not listed", TestViews.find(root, "Frank"));
        server.shutdown();
    }

    /**
     * The server lists no friends: the sync goes on to the removed ones and the blacklist, so Bob, a friend kept from an
     * earlier start, is no longer listed and the page's refresh ends.
     */
    @Test
    public void aUserWhoseFriendsAreAllGoneListsNone() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/friend/getFriendListByPage")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"friendList\":{}}}");
                }
                if (request.getPath().startsWith("/v3/friend/getBlacklistList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"blacklistUsers\":[]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Friend bob = new Friend();
        bob.setUid("20007");
        bob.setUsername("Bob");
        bob.setIconImg("b.png");
        bob.setRelation(FriendService.IS_FRIEND);
        FriendService.getInstance().saveFriend(bob);

        FriendChatListActivity page = openFriendList();
        View root = page.getWindow().getDecorView();
        WBRefreshRecyclerView list = page.findViewById(R.id.recycler_view);
        // the empty page goes on to the removed ones (then the blacklist), as a full page does
        TestHost.waitUntil(() -> paths.contains("/v3/friend/getUserRemoveFriendRecord"));
        TestHost.waitUntil(() -> TestViews.find(root, "Bob") == null && !list.getRefreshLayout().isRefreshing());
        assertNull("Bob, no longer a friend, is not listed", TestViews.find(root, "Bob"));
        server.shutdown();
    }

    /** The friend list as the user opens it from the home: the message tab, then its friend-list icon. */
    static FriendChatListActivity openFriendList() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabHost tabHost = home.findViewById(android.R.id.tabhost);
        TestViews.tap(tabHost.getTabWidget().getChildTabViewAt(2));
        TestHost.waitUntil(() -> SessionFragmentTest.sessions(home) != null && SessionFragmentTest.sessions(home).getView() != null);
        TestViews.tap(((FragmentMessageTestBinding) ReflectionHelpers.getField(SessionFragmentTest.sessions(home), "binding")).friendListIcon);
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FriendChatListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FriendChatListActivity.class, intent).setup().get();
    }
}
