package com.zalvotec.who.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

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
 * The feed tab's "+" button (job 22): it opens the publish page (/feed/publish), and the post published there shows in
 * the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ExplorePostButtonTest {
    @Test
    public void aPostPublishedFromThePlusButtonShowsInTheFeed() throws Exception {
        String mine = "{\"id\":\"777\",\"uid\":\"10001\",\"username\":\"Me\",\"message\":\"Hello from the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"}";
        List<String> published = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/feed/getFeeds")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[" + String.join("", published) + "{\"id\":\"555\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"}]}}");
                }
                if (request.getPath().startsWith("/v3/feed/publishStatus")) {
                    published.add(mine + ",");
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feedId\":\"777\",\"feed\":" + mine + "}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExploreFragment fragment = ExploreFragment.newInstance(true, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Sunny day at the lake") != null);

        MFeedFragmentExploreBinding binding = DataBindingUtil.getBinding(fragment.getView());
        TestViews.tap(binding.titleText);
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the publish page opens", PostFeedActivity.class.getName(), intent.getComponent().getClassName());
        PostFeedActivity post = Robolectric.buildActivity(PostFeedActivity.class, intent).setup().get();
        ((EditText) post.findViewById(R.id.forward_content)).setText("Hello from the lake");
        TestViews.tap(post.findViewById(R.id.publish));

        TestHost.waitUntil(() -> TestViews.find(root, "Hello from the lake") != null);
        assertNotNull("the published post shows in the feed", TestViews.find(root, "Hello from the lake"));
        server.shutdown();
    }
}
