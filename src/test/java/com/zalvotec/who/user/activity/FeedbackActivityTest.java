/*
 * Checks that the feedback page sends the typed suggestion with the user's id, then shows a
 * thank-you toast and closes. The mock server answers only the suggestion call with code 0,
 * records its decoded body and gives a 404 to anything else. The test signs in and opens the page
 * through RouteNavigator from a bare host activity. It checks the field's width, types a
 * suggestion and taps the page's right action. It then waits for the page to finish and checks the
 * single recorded body and the latest toast.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;

/**
 * The feedback page (/feedback/enter), opened from its link as the profile menu's complaint row does: the text
 * written is sent to the server with the user's id, and the page thanks the user and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedbackActivityTest {
    @Test
    public void submittedTextReachesTheServer() throws Exception {
        // The list is filled on the mock server's thread and read on the test thread, hence the
        // copy-on-write list.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/report/suggestion")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The link RealNameUrls.PUSH_LIST is used as it stands, and the assertion below expects it
        // to resolve to FeedbackActivity.
        RouteNavigator.navigate(home, RealNameUrls.PUSH_LIST);
        // The start may not happen synchronously, so the test polls the host's shadow until an
        // intent has been recorded.
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();

        EditText tips = page.findViewById(R.id.tips);
        // This is checked before any text is typed, so it covers the field while it is still
        // empty.
        assertEquals("the empty field takes its row's width", ((View) tips.getParent()).getWidth(), tips.getWidth());
        tips.setText("The lobby music is too loud");
        // The typed text is 27 characters long, enough for the page to enable its submit action.
        assertTrue("submit is enabled once the text is long enough", page.getRightAction().isEnabled());
        TestViews.tap(page.getRightAction());
        // The page finishes only after the server reply, so the test waits for isFinishing instead
        // of checking it right away.
        TestHost.waitUntil(page::isFinishing);

        // Exactly one request is expected, so a double submit from a single tap would fail here.
        assertEquals(bodies.toString(), 1, bodies.size());
        // The body must hold both the typed text and uid 10001, which is the id the test expects
        // from signIn.
        assertTrue(bodies.get(0), bodies.get(0).contains("\"suggestion\":\"The lobby music is too loud\"")
                && bodies.get(0).contains("\"uid\":\"10001\""));
        // This is the toast text the page shows on success, looked up from the same string
        // resource.
        assertEquals(page.getString(R.string.suggestion_success), ShadowToast.getTextOfLatestToast());
        assertTrue("the page closes after a successful submit", page.isFinishing());
        server.shutdown();
    }
}
