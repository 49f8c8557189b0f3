/*
 * Checks that the phone code page, reached through the real router, asks the server for the
 * cancel-bind assistant and shows the text it returns. A mock server answers only that call and
 * records each decoded request body. Every other path gets a 404. The test signs in and navigates
 * from a bare host activity with the route's extras. It waits for the router to start the page and
 * builds the page from that same intent. It then waits for the server's text on screen and checks
 * that the request carried uid 10001.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
 * The phone code page (/personal/checkNumber): it opens with its four code boxes and shows the cancel-bind
 * assistant's text the server sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CheckNumberActivityTest {
    @Test
    public void opensAndShowsTheAssistantFromTheServer() throws Exception {
        // The dispatcher runs on the mock server's thread while the test thread reads this list,
        // so a copy-on-write list lets both touch it without locking.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/account/cancelBindAssistantConf")) {
                    // The body is URL-decoded so that assertions can match plain JSON fragments
                    // such as "uid":"10001".
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"jumpUrl\":\"\",\"icon\":\"\","
                            + "\"text\":\"Lost your phone? Ask the assistant\"}}");
                }
                // Any other call fails with a 404 instead of getting a made-up success, so the
                // assertions depend only on the assistant reply.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // A plain, empty activity gives the router a context, and its shadow records the intent
        // the router starts.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/personal/checkNumber").withInt("type", 0).withBoolean("autoSendCode", false)
                .withString("countryCode", "+86").withString("phoneNumber", "13800000000").navigation(home);
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckNumberActivity.class.getName(), started.getComponent().getClassName());
        // Building the page from the intent the router started keeps the extras the router put in
        // (type 0, autoSendCode false, +86 and the number).
        CheckNumberActivity activity = Robolectric.buildActivity(CheckNumberActivity.class, started).setup().get();
        View root = activity.getWindow().getDecorView();

        TestHost.waitUntil(() -> TestViews.find(root, "Lost your phone? Ask the assistant") != null);
        // The recorded bodies are the failure message. The isEmpty check comes first so that an
        // empty list fails this assertion rather than throwing on get(0).
        assertTrue(bodies.toString(), !bodies.isEmpty() && bodies.get(0).contains("\"uid\":\"10001\""));
        assertTrue(TestViews.find(root, "Lost your phone? Ask the assistant") != null);
        server.shutdown();
    }
}
