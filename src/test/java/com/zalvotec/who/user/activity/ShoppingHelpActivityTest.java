/*
 * Drives the shop help pop-up end to end under Robolectric. Each test starts a stub HTTP server
 * that answers every request with a bare success, then signs in. It routes a scheme link from a
 * plain host activity, takes the intent that routing recorded, and builds the help activity from
 * it. One test passes the tips JSON in the helpStr query parameter and expects its three fields in
 * three text views; the other leaves the parameter out and expects an empty description.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.RealNameUrls;
import unnamed.RouteNavigator;

/**
 * The shop's help pop-up (/shophelp/enter): a link with the shop's help tips opens it through the navigator, and it
 * puts the tips' title, text and assistant name in its views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ShoppingHelpActivityTest {
    @Test
    public void showsTheHelpTipsOfTheLink() throws Exception {
        // The dispatcher ignores the path and returns code 0 for every request, so whatever
        // sign-in or routing asks of the server succeeds without a data payload.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String tips = "{\"tipsDesc\":\"Ask the assistant\",\"footerHelpTitle\":\"Shop help\",\"footerHelpName\":\"Ann\"}";
        // The JSON is URL-encoded, and each plus that URLEncoder emits for a space is replaced by
        // %20, so "Ask the assistant" reaches the query as Ask%20the%20assistant rather than with
        // plus signs.
        RouteNavigator.navigate(home, RealNameUrls.SCHEME + "shophelp/enter?helpStr="
                + URLEncoder.encode(tips, StandardCharsets.UTF_8.name()).replace("+", "%20"));
        // Routing need not finish on the calling thread, so the test waits until the host has a
        // started activity queued before it takes it.
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoppingHelpActivity.class.getName(), intent.getComponent().getClassName());
        // The shadow only records the started intent; building the activity from it is what runs
        // onCreate with the routed extras.
        ShoppingHelpActivity activity = Robolectric.buildActivity(ShoppingHelpActivity.class, intent).setup().get();

        assertEquals("Shop help", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Ask the assistant", ((TextView) activity.findViewById(R.id.tips_desc)).getText().toString());
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.assistant_name)).getText().toString());
        server.shutdown();
    }

    @Test
    public void opensWithoutTipsWhenTheLinkHasNone() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteNavigator.navigate(home, RealNameUrls.SCHEME + "shophelp/enter");
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ShoppingHelpActivity activity = Robolectric.buildActivity(ShoppingHelpActivity.class, intent).setup().get();

        // With no helpStr the description view must hold an empty string, and must not keep any
        // leftover text.
        assertEquals("", ((TextView) activity.findViewById(R.id.tips_desc)).getText().toString());
        server.shutdown();
    }
}
