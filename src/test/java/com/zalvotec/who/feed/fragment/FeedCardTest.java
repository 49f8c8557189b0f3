/*
 * Checks the actions on one post card of the feed fragment against a MockWebServer that serves a
 * single post with one comment, a like endpoint and a comment-options endpoint. Every request's
 * decoded body is logged with its path in one thread-safe list, and the assertions search that
 * log. The test finds the card by climbing up from the post's text, then taps it, likes it, opens
 * its comments, long-presses a comment row and finally triggers load-more on the enclosing list.
 */
package com.zalvotec.who.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.FeedDetailActivity;
import com.zalvotec.who.feed.activity.PostFeedActivity;
import com.zalvotec.who.feed.databinding.MFeedFragmentExploreBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A post's card on the feed tab (ExploreFragment, made as AppTabManager makes it for the main tab bar):
 * the card opens the post (/feed/enter), its like button likes it (/v3/feed/upvoteFeed), its comment button opens it
 * at the comments, its comment rows show the post's comments (a long press asks for the comment's options), and pulling up at the end of the list asks for the next page after the last post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedCardTest {
    @Test
    public void aPostOpensIsLikedAndCommentedFromItsCardAndTheNextPageLoads() throws Exception {
        // Written from the server thread and read by the test's waits, hence copy-on-write; each
        // entry is the path, a space, then the decoded body.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Decoded once so that later checks can match fragments such as "commentId":"9" as
                // plain text.
                String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                bodies.add(request.getPath() + " " + body);
                if (request.getPath().startsWith("/v3/feed/getFeeds")) {
                    // One post, 555, with one comment, 9, from Bob; every page request gets this
                    // same page.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[{\"id\":\"555\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\","
                            + "\"comments\":[{\"id\":\"9\",\"uid\":\"20003\",\"userName\":\"Bob\",\"content\":\"Looks great\"}]}]}}");
                }
                if (request.getPath().startsWith("/v3/feed/getCommentOptInfo")) {
                    // One option is returned, which is enough for the options dialog to open.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"optname\":\"Delete comment\",\"type\":1}]}");
                }
                if (request.getPath().startsWith("/v3/feed/upvoteFeed")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                // Any other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ExploreFragment.newInstance(true, true)).commitNow();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Sunny day at the lake") != null);
        View text = TestViews.find(root, "Sunny day at the lake");
        // Climbs from the text to its card, whose id is feed_layout; this relies on the text
        // sitting inside such a card, or the cast fails at the top of the tree.
        View card = text;
        while (card.getId() != R.id.feed_layout) card = (View) card.getParent();

        TestViews.tap(text);
        // Taking the intent consumes it, so the later call after the comment tap sees that tap's
        // intent and not this one.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the post opens", FeedDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The like sends upvoteFeed with the post id 555.
        TestViews.tap(card.findViewById(R.id.fl_like));
        TestHost.waitUntil(() -> bodies.stream().anyMatch(b -> b.startsWith("/v3/feed/upvoteFeed")));
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.startsWith("/v3/feed/upvoteFeed") && b.contains("555")));
        // A copy is needed because the lambda cannot capture card, which the loop above reassigns.
        View likes = card;
        // The count changes only after the server replies, so the test waits until it reads "1".
        TestHost.waitUntil(() -> "1".contentEquals(((android.widget.TextView) likes.findViewById(R.id.like_heart_count_tv)).getText()));
        assertEquals("one like", "1", ((android.widget.TextView) card.findViewById(R.id.like_heart_count_tv)).getText().toString());

        TestViews.tap(card.findViewById(R.id.comment_layout));
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The comment button opens the same detail page with the feed id 555 and the show-comment
        // flag set.
        assertEquals("the post opens at its comments", "555", opened.getStringExtra(FeedDetailActivity.KEY_FEED_ID));
        assertTrue(opened.getBooleanExtra(FeedDetailActivity.KEY_SHOW_COMMENT, false));

        android.view.ViewGroup comments = card.findViewById(R.id.comment_container_layout);
        // One row per comment in the feed JSON.
        assertEquals("the post's comment row", 1, comments.getChildCount());
        android.widget.TextView comment = comments.getChildAt(0).findViewById(R.id.content_tv);
        assertTrue(comment.getText().toString(), comment.getText().toString().contains("Looks great"));
        TestViews.longPress(comment);
        // The long press first fetches the options from the server, so the test waits for a
        // DialogFragment to appear.
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.startsWith("/v3/feed/getCommentOptInfo") && b.contains("\"commentId\":\"9\"")));
        assertTrue("the comment's options open", activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));

        // A copy of card that climbs up to the enclosing refresh list.
        View list = card;
        while (!(list instanceof WBRefreshRecyclerView)) list = (View) list.getParent();
        ((WBRefreshRecyclerView) list).getRefreshLayout().autoLoadMore();
        // At least two feed requests: the first load and the load-more.
        TestHost.waitUntil(() -> bodies.stream().filter(b -> b.startsWith("/v3/feed/getFeeds")).count() >= 2);
        // skip(1) drops the first load, so the id 555 must appear in a later page request, that
        // is, the next page is asked for after the last post.
        assertTrue(bodies.toString(), bodies.stream().filter(b -> b.startsWith("/v3/feed/getFeeds")).skip(1).anyMatch(b -> b.contains("555")));
        server.shutdown();
    }
}
