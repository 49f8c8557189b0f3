/*
 * Exercises sharing a post with friends through the friend picker. The first test seeds the friend
 * store from the mock server's list and drives ShareHandler with share platform 11 from a bare
 * host activity. It follows the started intent into the picker, taps the friend's row and then the
 * card dialog's send button. Finally it checks the message caught by an IM receive listener and
 * the chat intent. The second test builds the picker directly with unify extras but no topic id,
 * calls dispatchShare and checks the activity result.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.friend.R;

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
import unnamed.GsonHolder;
import unnamed.ImManager;
import unnamed.ShareHandler;

/**
 * Share a post to a friend: in the post's share panel the user picks "friends" (platform 11), the friend
 * picker (/feedShare/selectFriend) opens, the user taps friend Alice, confirms in the card dialog, and a chat message
 * carrying the post's card goes to Alice through the IM core; the chat with her opens. Alice is a friend from the
 * server's friend list (as the home syncs it into the IM core's friend store).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedShareFriendsActivityTest {
    @Test
    public void aPostSharedToAFriendGoesToHerAsAChatCard() throws Exception {
        // Only the paged friend list returns data: hasMore 0 ends paging after one page, and its
        // single entry is keyed by uid 20002. Every other request gets a success code with null
        // data.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/friend/getFriendListByPage")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,"
                            + "\"friendList\":{\"20002\":{\"uid\":\"20002\",\"username\":\"Alice\",\"iconImg\":\"a.png\"}}}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        // The friend sync runs, and is awaited by uid, before the picker opens, so the picker's
        // friend tab has a stored friend to show.
        FriendService.getInstance().getFriendListFromServerNew();
        TestHost.waitUntil(() -> FriendService.getInstance().isFriend("20002"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedModel feed = GsonHolder.getGson().fromJson("{\"id\":\"555\",\"uid\":\"30003\",\"message\":\"Sunny day at the lake\","
                + "\"feed_type\":0}", FeedModel.class);
        WBShareModel model = new WBShareModel();
        // Platform 11 is the share panel's friends choice, which the handler turns into a start of
        // the friend picker.
        model.setSharePlatform(11);

        new ShareHandler(host, feed, "feed_detail", "", null).onInterceptorShare(model);
        TestHost.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertNotNull("the friend picker opened", picker);
        FeedShareFriendsActivity page = Robolectric.buildActivity(FeedShareFriendsActivity.class, picker).setup().get();
        View root = page.getWindow().getDecorView();
        // The tab label is awaited, then tapped, and the pager is run through frames so the friend
        // fragment lays out its rows before the name is searched.
        TestHost.waitUntil(() -> TestViews.find(root, "str tab select friend") != null);
        TestViews.tap(TestViews.find(root, "str tab select friend"));
        TestViews.frames(page.findViewById(R.id.viewpager_content));
        TestHost.waitUntil(() -> TestViews.find(root, "Alice") != null);
        View row = TestViews.find(root, "Alice");
        assertNotNull("Alice in the friend list", row);
        // The view holding the name may carry no click listener, so the loop climbs parents until
        // one has a listener or the parent is no longer a View, and taps that view.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        TestViews.tap(row);
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("send feed share card") != null);
        FeedShareFriendsActivity.SendDialogFragment card = (FeedShareFriendsActivity.SendDialogFragment)
                page.getSupportFragmentManager().findFragmentByTag("send feed share card");
        assertNotNull("the card dialog", card);
        assertEquals("Sunny day at the lake", card.contentView.getText().toString());
        List<IMMessageRecv<?>> sent = new CopyOnWriteArrayList<>();
        // The listener is registered just before sending, so only messages from the tap are
        // gathered; each callback adds its whole batch.
        ImManager.getInstance().addReceiveListener(sent::addAll);
        TestViews.tap(card.getDialog().findViewById(R.id.send));
        TestHost.waitUntil(() -> !sent.isEmpty());

        // toId is compared as the number 20002, and the body must carry the post id 555 and the
        // post text.
        assertTrue("the card went to Alice through the IM core", sent.stream().anyMatch(m -> m.toId == 20002
                && m.originBody.contains("555") && m.originBody.contains("Sunny day at the lake")));
        // The chat is started from the picker itself, so its intent is read from the page's
        // shadow, not the application's.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertNotNull("the chat opened", chat);
        assertEquals("20002", chat.getStringExtra("user_id"));
        server.shutdown();
    }

    /** A unified card picked for a friend without a topic id is reported as not shared, without a crash. */
    @Test
    public void aUnifiedCardWithoutATopicIsReportedAsNotShared() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        // Only the friend tab, a title and a goto URL are given; no topic id extra is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedShareFriendsActivity.class)
                .putExtra("tab_info", "[{\"type\":\"friend\"}]").putExtra("unify_title", "Party night")
                .putExtra("unifyGotoUrl", "cyrabex://party/enter");
        FeedShareFriendsActivity page = Robolectric.buildActivity(FeedShareFriendsActivity.class, intent).setup().get();

        // Called directly with the friend's uid, name and icon, skipping the list and dialog steps
        // of the first test.
        page.dispatchShare(1, "20002", "Alice", "a.png");

        Intent result = shadowOf(page).getResultIntent();
        assertNotNull("a share result", result);
        // The default of true means a missing extra fails the check; only an explicit false
        // passes.
        assertFalse(result.getBooleanExtra("is_success", true));
        server.shutdown();
    }
}
