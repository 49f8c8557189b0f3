/*
 * Opens the partner recommendation link on a Robolectric chat page backed by a mock server and
 * waits for the matched card. It then taps the card's button and checks that a temporary chat is
 * requested and a chat page is started. Requests under /v3/partner/recommend/ are recorded in
 * arrival order, as path plus decoded body. The match endpoint returns one online user, Bob, and
 * every other path returns null data. Started activities are drained before the tap, so the one
 * read afterwards is the one the tap caused.
 */
package com.zalvotec.who.friend.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.activity.ChatActivity;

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
import unnamed.RouteNavigator;

/**
 * The partner recommendation list (/chat/partnerRecommend, reached by server links): it asks the server to match
 * partners, shows the matched cards once the matching animation has played, and a card's "看看他" asks the server for
 * a temporary chat with that user and then opens the chat with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DaziRecommendListDialogTest {
    @Test
    public void theMatchedCardsAreShownAndACardOpensAChat() throws Exception {
        // Copy-on-write because the dispatcher adds to the list from the server thread while the
        // test reads it. Index 0 is the match call and index 1 is createTempChat.
        List<String> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v3/partner/recommend/")) {
                    requests.add(path + "?" + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                // The reply has recommendState 1 and a single recommend with uid 30003. That is
                // the id the createTempChat request is then expected to carry as boundId.
                if (path.startsWith("/v3/partner/recommend/match")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"recommendState\":1,\"recommends\":["
                            + "{\"uid\":\"30003\",\"gender\":\"m\",\"iconImg\":\"\",\"online\":1,\"recommendType\":0,"
                            + "\"recommendDesc\":\"likes drawing\",\"username\":\"Bob\"}]}}");
                }
                // createTempChat falls through to here. The test still expects a chat page to
                // start after this null data reply.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        RouteNavigator.open(page, "cyrabex://chat/partnerRecommend");
        // Polled because the dialog is added only after the link is routed.
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("DaziRecommendDialog_unify") != null);
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("DaziRecommendDialog_unify");
        // Waiting for the text "Bob", rather than just the dialog, also covers the matching
        // animation that plays before the cards are shown.
        TestHost.waitUntil(() -> dialog.getDialog() != null && TestViews.find(dialog.getDialog().getWindow().getDecorView(), "Bob") != null);
        View root = dialog.getDialog().getWindow().getDecorView();
        assertNotNull("the matched card is shown", TestViews.find(root, "Bob"));
        // The first match call is expected to carry refresh 0.
        assertTrue(requests.toString(), requests.get(0).startsWith("/v3/partner/recommend/match?") && requests.get(0).contains("\"refresh\":\"0\""));

        // Empties Robolectric's queue of started activities, so peekNextStartedActivity below can
        // only see an activity started by the tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the chat page itself opened
        }
        TestViews.tap(TestViews.find(root, "看看他"));
        // peek leaves the intent queued, so getNextStartedActivity can still consume it for the
        // class check.
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // By the time a page has started, the temporary chat request is entry 1, and its boundId
        // is 30003, Bob's uid from the match reply.
        assertTrue(requests.toString(), requests.get(1).startsWith("/v3/partner/recommend/createTempChat?")
                && requests.get(1).contains("\"boundId\":\"30003\""));
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The tap opens a ChatActivity, the same page class the test began from.
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        server.shutdown();
    }
}
