/*
 * Checks that choosing the delete option (删除) on a comment under a feed makes the adapter report a
 * changed row, and that it does so from the main looper. The mock server answers the delete with
 * code 0. An adapter data observer records one boolean for each onItemRangeChanged call, true when
 * the call ran on the main looper. The test waits for the first record and expects exactly one,
 * which is true.
 */
package com.zalvotec.who.feed.viewbinder;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.subscriptions.CompositeSubscription;
import unnamed.FeedModelBinder;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedOptionSelectListenerTest {
    /** A delete the server confirms refreshes the feed's row on the main thread. */
    @Test
    public void aConfirmedDeleteRefreshesTheRowOnTheMainThread() throws Exception {
        // Every request gets the same success body whatever its path, so the test does not depend
        // on which endpoint the delete calls.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
            }
        });
        TestHost.signIn();
        FeedModelBinder binder = new FeedModelBinder();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The binder handed to the listener below is the one registered with this adapter, the
        // same adapter the observer watches.
        adapter.register(FeedModel.class, binder);
        // The list is copy-on-write because the observer may add to it on another thread while
        // waitUntil reads it on the test thread.
        List<Boolean> onMain = new CopyOnWriteArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Adds true only when the callback runs on the main looper; a notify from a
                // background thread adds false and fails the final assertEquals.
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
            }
        });
        FeedModel feed = new FeedModel();
        feed.id = "5";
        feed.uid = "10001";
        CommentModel comment = new CommentModel();
        comment.id = "7";

        // The view is null and both int arguments are 0; the option is given by its text, 删除.
        new FeedOptionSelectListener(binder, new CompositeSubscription(), comment, feed, 0, 0).onItemClick(null, 0, "删除");
        TestHost.waitUntil(() -> !onMain.isEmpty());
        // A second change, or one off the main looper, makes the list differ from [true].
        assertEquals(List.of(true), onMain);
        server.shutdown();
    }
}
