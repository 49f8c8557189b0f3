/*
 * Opens the post detail page against a local HTTP server whose dispatcher answers each endpoint
 * the page uses and returns 404 for any other. The first test loads the friend list first, so user
 * 40004 counts as a friend. It then walks the page as a user would: the post and its comments, the
 * comment bar, the like, the more sheet, the share panel and the friend picker, whose send must
 * produce an IM message. The second test turns on switch 20000 to show a followed topic under the
 * post and checks that unfollowing it sends cancelFollow and never follow. Taps go through
 * TestViews, so each fails if the control is hidden, unsized or covered.
 */
package com.zalvotec.who.feed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.fragment.FeedSharePanelTest;
import com.zalvotec.who.friend.activity.FeedShareFriendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.CustomAlertDialog;
import unnamed.FeatureSwitch2;
import unnamed.ImManager;

/**
 * Post detail (/feed/enter): opening a post asks the server for it (getFeed with the post's id and owner) and
 * shows its text and its comments; from the comment bar at the page's bottom an empty comment is refused and a typed
 * one is sent (addComment); the post's like likes it (upvoteFeed) and its more button opens the more sheet. The post's
 * share (shareFeed's link) opens the share panel on the page, and its friends entry sends a friend the post's card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedDetailActivityTest {
    @Test
    public void opensThePostWithItsCommentsFromTheServer() throws Exception {
        // Bodies of getFeed requests only; asked holds every other request as path, space and
        // body.
        List<String> bodies = new CopyOnWriteArrayList<>();
        List<String> asked = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The request body is read once here, because readUtf8 drains it and both lists
                // below need it.
                String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                if (!request.getPath().startsWith("/v3/feed/getFeed")) {
                    asked.add(request.getPath() + " " + body);
                }
                if (request.getPath().startsWith("/v3/feed/addComment")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"9002\",\"uid\":\"10001\",\"content\":\"What a view\"}}");
                }
                if (request.getPath().startsWith("/v3/feed/shareFeed")) {
                    // The link carries the post as JSON in its feedModel query value, encoded with
                    // Uri.encode so its braces and quotes survive in the URL.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"shareJumpUrl\":\"cyrabex://feed/share?shareFrom=feed_detail&feedModel="
                            + Uri.encode("{\"id\":\"555\",\"uid\":\"20002\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\"}") + "\"}}");
                }
                if (request.getPath().startsWith("/v3/friend/getFriendListByPage")) {
                    // The friend list is keyed by uid and holds only Dan, 40004, the friend the
                    // card is later sent to.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,"
                            + "\"friendList\":{\"40004\":{\"uid\":\"40004\",\"username\":\"Dan\",\"iconImg\":\"d.png\"}}}}");
                }
                if (request.getPath().startsWith("/v3/feed/upvoteFeed")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                if (request.getPath().startsWith("/v3/feed/getFeed")) {
                    bodies.add(body);
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"555\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\","
                            + "\"comments\":[{\"id\":\"9001\",\"uid\":\"30003\",\"userName\":\"Bob\",\"content\":\"Looks lovely\"}]}}");
                }
                // Any endpoint not answered above gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // Friends are loaded and waited for before the page opens, so the share picker later lists
        // Dan.
        FriendService.getInstance().getFriendListFromServerNew();
        TestHost.waitUntil(() -> FriendService.getInstance().isFriend("40004"));

        // The extras fid and feedOwnerId are expected back in getFeed's body as feedId 555 and
        // feedOwnerId 20002 (checked below).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class)
                .putExtra("fid", "555").putExtra("feedOwnerId", "20002");
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Sunny day at the lake") != null);
        // the comments follow the post in the list: scroll down to them, as the user would
        RecyclerView list = ((WBRefreshRecyclerView) activity.findViewById(R.id.feed_comment_rv)).getRecyclerView();
        // Scrolls to the last item so the comment rows are bound and laid out before they are
        // searched for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestHost.waitUntil(() -> TestViews.find(root, "Looks lovely") != null);

        // Only the first getFeed request is checked, in case the page asks again.
        assertTrue(bodies.toString(), bodies.size() > 0 && bodies.get(0).contains("\"feedId\":\"555\"") && bodies.get(0).contains("\"feedOwnerId\":\"20002\""));
        assertNotNull("the comment", TestViews.find(root, "Looks lovely"));

        // the comment bar at the page's bottom: an empty comment is refused, a typed one is sent
        TestViews.tap(activity.findViewById(R.id.fake_content_et));
        // With nothing typed, send must show the empty-comment toast and send no addComment
        // request.
        TestViews.tap(activity.findViewById(R.id.send_btn));
        assertEquals(activity.getString(R.string.m_feed_empty_comment_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(asked.toString(), asked.stream().anyMatch(b -> b.startsWith("/v3/feed/addComment")));
        ((EditText) activity.findViewById(R.id.content_et)).setText("What a view");
        TestViews.tap(activity.findViewById(R.id.send_btn));
        // Waits for the request itself, since it leaves off the main thread.
        TestHost.waitUntil(() -> asked.stream().anyMatch(b -> b.startsWith("/v3/feed/addComment")));
        // The body must carry both the typed text and the post id 555.
        assertTrue(asked.toString(), asked.stream().anyMatch(b -> b.startsWith("/v3/feed/addComment") && b.contains("What a view") && b.contains("555")));

        // the post's like and its more sheet
        list.scrollToPosition(0);
        // Scrolled back to the top and waited for, since after the scroll to the end the post's
        // row may not be shown.
        TestHost.waitUntil(() -> TestViews.find(root, "Sunny day at the lake") != null);
        // The loop below climbs from the text to the row's root_bg, so like, more and share are
        // looked up within this post's row.
        View post = TestViews.find(root, "Sunny day at the lake");
        while (post.getId() != R.id.root_bg) post = (View) post.getParent();
        TestViews.tap(post.findViewById(R.id.like_heart_layout));
        TestHost.waitUntil(() -> asked.stream().anyMatch(b -> b.startsWith("/v3/feed/upvoteFeed")));
        assertTrue(asked.toString(), asked.stream().anyMatch(b -> b.startsWith("/v3/feed/upvoteFeed") && b.contains("555")));
        TestViews.tap(post.findViewById(R.id.more_btn));
        // The more sheet is a DialogFragment added to the activity's fragment manager.
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        assertTrue("the more sheet opens", activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));

        // the post's share (the sheet closed): the share panel on the page, whose friends entry sends friend Dan the card
        activity.getSupportFragmentManager().getFragments().forEach(f -> ((DialogFragment) f).dismiss());
        // The sheet is dismissed first (each fragment is cast to DialogFragment), so it does not
        // cover the share icon and tap's hit check passes.
        TestViews.tap(post.findViewById(R.id.share_icon));
        View[] friends = new View[1];
        // The friends entry is found by the label given here.
        TestHost.waitUntil(() -> (friends[0] = FeedSharePanelTest.panelEntry(activity, "玩吧好友")) != null);
        assertNotNull("the share panel on the post's page", friends[0]);
        FeedSharePanelTest.tap(friends[0]);
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The picker page is built from the intent the share panel started.
        FeedShareFriendsActivity page = Robolectric.buildActivity(FeedShareFriendsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View picker = page.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(picker, "str tab select friend") != null);
        TestViews.tap(TestViews.find(picker, "str tab select friend"));
        // The tab tap starts a smooth scroll that only runs when frames are stepped here.
        TestViews.frames(page.findViewById(com.zalvotec.who.friend.R.id.viewpager_content));
        TestHost.waitUntil(() -> TestViews.find(picker, "Dan") != null);
        List<IMMessageRecv<?>> sent = new CopyOnWriteArrayList<>();
        // Registered before the send so the outgoing card, which the assertion below expects in
        // this list, is not missed.
        ImManager.getInstance().addReceiveListener(sent::addAll);
        FeedSharePanelTest.tap(TestViews.find(picker, "Dan"));
        FeedSharePanelTest.send(page);
        TestHost.waitUntil(() -> !sent.isEmpty());
        // The card must go to 40004 and carry the post's id and text.
        assertTrue("the card went to Dan", sent.stream().anyMatch(m -> m.toId == 40004
                && m.originBody.contains("555") && m.originBody.contains("Sunny day at the lake")));
        server.shutdown();
    }

    /** A topic the user follows, shown as a card under the post: unfollowing it in the dialog asks the server to cancel the follow. */
    @Test
    public void unfollowingARelatedTopicCancelsItsFollow() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                // followFlag 1 marks the topic as followed; the icon URL points at this local
                // server, so its fetch stays local and gets 404.
                if (request.getPath().startsWith("/v3/feed/getFeed")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"555\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\","
                            + "\"relatedTagList\":[{\"tagName\":\"Lakes\",\"tagId\":77,\"followFlag\":1,\"username\":\"Bob\","
                            + "\"message\":\"Swans\",\"insertTime\":\"2024-05-01 10:00:00\",\"iconImg\":\"" + request.getRequestUrl().resolve("/lakes.png") + "\"}]}}");
                }
                if (request.getPath().startsWith("/v3/feed/tag/")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // Switch 20000 is set on for this test only and set off again in the finally block.
        FeatureSwitch2.setEnabled("20000", true);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class)
                    .putExtra("fid", "555").putExtra("feedOwnerId", "20002");
            FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            // The topic is shown with a leading '#'.
            TestHost.waitUntil(() -> TestViews.find(root, "#Lakes") != null);
            View card = TestViews.find(root, "#Lakes");
            while (card.getId() != R.id.root_bg) card = (View) card.getParent();
            TestViews.tap(card.findViewById(R.id.follow_btn));
            // The follow button opens a confirm dialog; its accept button is tapped like any other
            // control.
            CustomAlertDialog dialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
            TestViews.tap(dialog.acceptButton);
            // Waiting for either request means a wrong one fails the assertions below rather than
            // running the wait out.
            TestHost.waitUntil(() -> asked.stream().anyMatch(b -> b.startsWith("/v3/feed/tag/follow") || b.startsWith("/v3/feed/tag/cancelFollow")));

            // tagId 77 is sent as the string "77".
            assertTrue(asked.toString(), asked.stream().anyMatch(b -> b.startsWith("/v3/feed/tag/cancelFollow") && b.contains("\"tagId\":\"77\"")));
            assertFalse(asked.toString(), asked.stream().anyMatch(b -> b.startsWith("/v3/feed/tag/follow")));
        } finally {
            FeatureSwitch2.setEnabled("20000", false);
            // Shut down in finally, so a failed assertion does not leave the server running.
            server.shutdown();
        }
    }
}
