/*
 * Runs a post-sharing flow through the UI against a MockWebServer that serves a one-post feed, a
 * share link that embeds the post, one friend and one group, with a TestBroker standing in for
 * chat delivery. Chat is signed in and the friend list is loaded before any view is built, because
 * the picker lists friends. Every record the IM core hands to its listeners is gathered in one
 * list, and the test also checks the topics published on the broker. The helpers find entries in
 * open dialogs, tap the nearest clickable ancestor, and press send in the share-card dialog.
 */
package com.zalvotec.who.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.activity.FeedDetailActivity;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.ChatActivity;
import com.zalvotec.who.friend.activity.FeedShareFriendsActivity;
import com.zalvotec.who.main.activity.RealTabHost;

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
import unnamed.ImManager;
import unnamed.RouteNavigator;

/**
 * Sharing a post by taps: the share panel (/feed/share) that a post's card on the feed tab opens offers the in-app
 * friends; picking friend Alice and then group Lake Club (known only from the group list) sends each a card with the
 * post's text and id, through the IM core to their chat topics; tapping the card in Alice's chat opens the post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedSharePanelTest {
    // One post, 555, used both as the feed's only item and inside the share link.
    static final String POST = "{\"id\":\"555\",\"uid\":\"30003\",\"username\":\"Carol\",\"message\":\"Sunny day at the lake\","
            + "\"feed_raw_type\":\"0\",\"source_id\":\"0\"}";

    @Test
    public void aPostSharedFromItsPanelReachesAFriendAndAGroupAndItsCardOpensThePost() throws Exception {
        // broker.published is later searched for each recipient's chat topic.
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v3/feed/getFeeds")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[" + POST + "]}}");
                }
                if (path.startsWith("/v3/feed/shareFeed")) {
                    // The share link carries the whole post, encoded with Uri.encode, in its
                    // feedModel parameter.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"shareJumpUrl\":\""
                            + "cyrabex://feed/share?shareFrom=feed_list&feedModel=" + Uri.encode(POST) + "\"}}");
                }
                if (path.startsWith("/v3/friend/getFriendListByPage")) {
                    // A single page (hasMore 0) holding one friend, 20002 Alice.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,"
                            + "\"friendList\":{\"20002\":{\"uid\":\"20002\",\"username\":\"Alice\",\"iconImg\":\"a.png\"}}}}");
                }
                if (path.startsWith("/v3/groupChat/getGroupListV2")) {
                    // One group, 7001 Lake Club, whose members are 10001 and 20003.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":7001,\"chId\":7001,\"name\":\"Lake Club\","
                            + "\"avatar\":\"[]\",\"currentUserCount\":2,\"userList\":[\"10001\",\"20003\"]}]}");
                }
                // Any other path gets success with null data, not an error.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        broker.signInWithChat();
        // The friend list is fetched and the test waits until 20002 counts as a friend before
        // sharing starts.
        FriendService.getInstance().getFriendListFromServerNew();
        TestHost.waitUntil(() -> FriendService.getInstance().isFriend("20002"));
        List<IMMessageRecv<?>> sent = new CopyOnWriteArrayList<>();
        // Collects every record the IM core hands to its receive listeners; here that includes the
        // cards this user sends.
        ImManager.getInstance().addReceiveListener(sent::addAll);

        // the post's card on the feed tab: its share asks for the post's share link, which opens the panel
        AppCompatActivity post = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The feed fragment hosts the card whose share button opens the panel.
        post.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ExploreFragment.newInstance(true, true)).commitNow();
        TestHost.waitUntil(() -> TestViews.find(post.getWindow().getDecorView(), "Sunny day at the lake") != null);
        View feedCard = TestViews.find(post.getWindow().getDecorView(), "Sunny day at the lake");
        while (feedCard.getId() != com.zalvotec.who.feed.R.id.feed_layout) feedCard = (View) feedCard.getParent();
        // The share first asks for the post's share link; the panel opens only after that reply.
        TestViews.tap(feedCard.findViewById(com.zalvotec.who.feed.R.id.share_layout));
        // A one-element array lets the wait's lambda store the entry it finds.
        View[] friends = new View[1];
        TestHost.waitUntil(() -> (friends[0] = panelEntry(post, "玩吧好友")) != null);
        assertNotNull("the panel offers friends", friends[0]);
        tap(friends[0]);
        TestHost.waitUntil(() -> shadowOf(post).peekNextStartedActivity() != null);
        Intent picker = shadowOf(post).getNextStartedActivity();
        // The friends entry starts the friend picker page.
        assertEquals(FeedShareFriendsActivity.class.getName(), picker.getComponent().getClassName());

        // to Alice
        FeedShareFriendsActivity page = Robolectric.buildActivity(FeedShareFriendsActivity.class, picker).setup().get();
        TestHost.waitUntil(() -> TestViews.find(page.getWindow().getDecorView(), "str tab select friend") != null);
        TestViews.tap(TestViews.find(page.getWindow().getDecorView(), "str tab select friend"));
        TestViews.frames(page.findViewById(R.id.viewpager_content));
        TestHost.waitUntil(() -> TestViews.find(page.getWindow().getDecorView(), "Alice") != null);
        tap(TestViews.find(page.getWindow().getDecorView(), "Alice"));
        // Waits for the confirm dialog and presses its send button.
        send(page);
        // the IM core hands the sent record to its listeners apart from the publish: both are waited for
        TestHost.waitUntil(() -> broker.published.contains("/PT/20002/wChat/s2c")
                && sent.stream().anyMatch(m -> m.toId == 20002));
        assertTrue("the card went to Alice", sent.stream().anyMatch(m -> m.toId == 20002
                && m.originBody.contains("555") && m.originBody.contains("Sunny day at the lake")));
        assertTrue(broker.published.toString(), broker.published.contains("/PT/20002/wChat/s2c"));
        // The send also starts Alice's chat; this intent is kept to open that chat at the end.
        Intent chat = shadowOf(page).getNextStartedActivity();

        // to the group, whose page was never opened
        FeedShareFriendsActivity again = Robolectric.buildActivity(FeedShareFriendsActivity.class, picker).setup().get();
        View root = again.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "str tab select group") != null);
        TestViews.tap(TestViews.find(root, "str tab select group"));
        TestViews.frames(again.findViewById(R.id.viewpager_content));
        TestHost.waitUntil(() -> TestViews.find(root, "Lake Club") != null);
        tap(TestViews.find(root, "Lake Club"));
        send(again);
        // The group card is recorded with the group id 7001 and published on member 20003's chat
        // topic.
        TestHost.waitUntil(() -> broker.published.contains("/PT/20003/wChat/s2c")
                && sent.stream().anyMatch(m -> m.toId == 7001));
        assertTrue("the card went to the group", sent.stream().anyMatch(m -> m.toId == 7001
                && m.originBody.contains("555") && m.originBody.contains("Sunny day at the lake")));
        assertTrue("and reached its member: " + broker.published, broker.published.contains("/PT/20003/wChat/s2c"));

        // the card in Alice's chat opens the post
        ChatActivity alice = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        TestHost.waitUntil(() -> TestViews.find(alice.getWindow().getDecorView(), "Sunny day at the lake") != null);
        View card = TestViews.find(alice.getWindow().getDecorView(), "Sunny day at the lake");
        while (card.getId() != R.id.feed_card_layout) card = (View) card.getParent();
        while (shadowOf(alice).getNextStartedActivity() != null) ;
        TestViews.tap(card);
        Intent[] opened = new Intent[1];
        TestHost.waitUntil(() -> (opened[0] = shadowOf(alice).getNextStartedActivity()) != null);
        assertEquals(FeedDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        // The detail page receives the post id under the extra "fid".
        assertEquals("the post's id", "555", opened[0].getStringExtra("fid"));
        server.shutdown();
        broker.stop();
    }

    // Searches only DialogFragments whose dialog exists and returns the first view with the given
    // text in any of them; returning null lets the caller's wait retry.
    public static View panelEntry(AppCompatActivity post, String name) {
        for (Fragment f : post.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View entry = TestViews.find(((DialogFragment) f).getDialog().getWindow().getDecorView(), name);
                if (entry != null) return entry;
            }
        }
        return null;
    }

    // Climbs from the view until a view with click listeners or the top of the tree, because a
    // label inside a row may not be clickable itself.
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        TestViews.tap(view);
    }

    // The share-card dialog is found by its tag after it appears, and its send button is tapped.
    public static void send(FeedShareFriendsActivity page) throws InterruptedException {
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("send feed share card") != null);
        DialogFragment card = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("send feed share card");
        TestViews.tap(card.getDialog().findViewById(R.id.send));
    }
}
