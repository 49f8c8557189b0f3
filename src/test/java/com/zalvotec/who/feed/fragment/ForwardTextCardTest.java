/*
 * Checks that a text card made on the card page shows on the forward page. The test opens the
 * publish route with the same bundle the browser's share builds, builds the started page from the
 * captured intent, and then delivers the card page's result straight through onActivityResult. The
 * main looper is idled after each step so that fragment work runs before the final check reads the
 * card's content view.
 */
package com.zalvotec.who.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.activity.PostFeedActivity;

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

/**
 * Forwarding a web page to the feed with a text card: the forward page (/feed/publish, post type 5, as the browser's
 * share opens it) shows the card that the text-card page hands back (request 113) with its content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ForwardTextCardTest {
    @Test
    public void theCardFromTheCardPageShowsOnTheForwardPage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets success with no data, which is enough for sign-in and the
                // page's calls.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Application app = RuntimeEnvironment.getApplication();

        // what BackYardBrowserActivity.publishFeedShare sends
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 5);
        bundle.putString("key_url", "https://example.com/invite?id=7");
        bundle.putString("key_url_title", "Come play");
        bundle.putString("key_url_desc", "Join my game");
        // The route is opened with the application context, so the shadow application captures the
        // started intent.
        ARouter.getInstance().build("/feed/publish").with(bundle).navigation(app);
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Built from the captured intent so that the bundle's extras reach the page.
        PostFeedActivity activity = Robolectric.buildActivity(PostFeedActivity.class, intent).setup().get();
        // Runs pending main-thread work so the page's content fragment is attached.
        shadowOf(Looper.getMainLooper()).idle();

        // the card page returns the card the user made
        Intent result = new Intent().putExtra(PostFeedActivity.KEY_FEED_CARD,
                "{\"content\":\"Sunrise over the lake\",\"prefix\":\"Today\",\"creatorName\":\"Ann\"}");
        // Called directly with the forward fragment's request code, because no card page is
        // actually started.
        activity.onActivityResult(ForwardFeedFragment.REQUEST_CODE_WEB, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        // The cast assumes that post type 5 made the page show the forward fragment.
        ForwardFeedFragment page = (ForwardFeedFragment) activity.contentFragment;
        // Only the content is checked; the prefix and creator name are not.
        assertEquals("Sunrise over the lake", page.textCard.contentView.getText().toString());
        server.shutdown();
    }
}
