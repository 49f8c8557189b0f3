/*
 * Two tests of the hot comments page. Each opens the activity with a FeedModel extra named "feed"
 * after signing in against a mock server. The first adds an accepted reply to Bob's comment and
 * expects the reply to take his uid and name. The second gives the hot comment request an empty
 * success answer and waits until the empty message text appears in the window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.activity.FeedHotCommListActivity;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The hot comments page: a reply the user sends to Bob's comment names Bob (his uid) as the replied user. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedHotCommListActivityTest {
    @Test
    public void aSentReplyNamesTheRepliedUser() throws Exception {
        // All requests get 404, so the page loads nothing and the test controls the list.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        FeedModel feed = new FeedModel();
        feed.id = "555";
        feed.uid = "20002";
        // Feed 555 is owned by uid 20002 and passed as the "feed" extra the page reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedHotCommListActivity.class).putExtra("feed", feed);
        FeedHotCommListActivity activity = Robolectric.buildActivity(FeedHotCommListActivity.class, intent).setup().get();
        CommentModel bobs = new CommentModel();
        bobs.id = "9001";
        bobs.uid = "30003";
        bobs.userName = "Bob";
        CommentModel sent = new CommentModel();
        sent.id = "9002";
        sent.uid = "10001";

        // the server accepted the reply: the page adds it to its list
        activity.addCommentToList(bobs, "Me too", sent, null, 0, 0, 0, null);

        // Both values come from bobs, the parent comment.
        assertEquals("30003", sent.repliedUid);
        assertEquals("Bob", sent.repliedUserName);
        server.shutdown();
    }

    @Test
    public void aReplyWithoutCommentsShowsTheEmptyPage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // startsWith also matches the path when a query string follows it.
                if (request.getPath().startsWith("/v3/feed/getHotCommentList")) {
                    // A success answer whose data holds no comment list.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        FeedModel feed = new FeedModel();
        feed.id = "555";
        feed.uid = "20002";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedHotCommListActivity.class).putExtra("feed", feed);
        FeedHotCommListActivity activity = Robolectric.buildActivity(FeedHotCommListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        // the answer has no comments: the load ends and the page says so
        String empty = activity.getString(com.zalvotec.business.base.R.string.empty_message_str);
        // The load ends asynchronously, so this polls until a view with that text exists.
        TestHost.waitUntil(() -> TestViews.find(root, empty) != null);
        server.shutdown();
    }
}
