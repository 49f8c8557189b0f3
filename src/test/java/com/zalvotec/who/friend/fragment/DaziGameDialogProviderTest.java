/*
 * Drives a Robolectric chat page against a mock server, opens the game partner link, and checks
 * three things: the request the dialog sends, the game, level and partner it shows, and the
 * request a partner tap sends. The dispatcher records each partner request, as its path plus
 * decoded body, in one shared list. The test can then assert on the first and second calls in
 * order. Only the partner type page gets a filled reply, and every other path gets a null data
 * reply. The server is started and the user signed in before the chat page is built.
 */
package com.zalvotec.who.friend.fragment;

import com.zalvotec.who.TestViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.friend.R;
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
 * The game partner dialog (/chat/gamePartner, reached by server links): the link's uid and partnerType go to the
 * server's partner type page, the reply's game and partners are shown, and tapping a partner opens that partner's
 * dialog with the link's user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DaziGameDialogProviderTest {
    @Test
    public void theGameAndItsPartnersAreShownAndAPartnerOpensItsCard() throws Exception {
        // The dispatcher writes to this list from the server's thread while the test reads it,
        // hence a copy-on-write list. Entry 0 is the partner type page call, and entry 1 is the
        // partner page call after the tap.
        List<String> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Only the two partner endpoints are recorded, so other calls the chat page makes
                // on its own cannot shift the indexes the assertions read.
                if (path.startsWith("/v3/partner/getPartnerTypePageInfo") || path.startsWith("/v3/partner/getPartnerPageInfo")) {
                    // The form body is URL-decoded and appended after '?', so the JSON fields can
                    // be matched as plain text, e.g. "uid":"20002".
                    requests.add(path + "?" + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                if (path.startsWith("/v3/partner/getPartnerTypePageInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"partnerTitle\":\"Buddies\","
                            + "\"gameInfo\":{\"gameName\":\"Draw Guess\",\"gameOpt\":\"\"},"
                            + "\"partnerInfoList\":[{\"uid\":\"30003\",\"username\":\"Bob\"}]}}");
                }
                // Any other path, the partner page call included, gets code 0 with null data. The
                // assertions check only what was sent, not what comes back.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        // The chat page is opened with user id 20002, the same value the link later carries as its
        // uid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        // The server reply below has no level, so the "Gold" asserted on gameLevelTv can only come
        // from the link's gameLevel parameter.
        RouteNavigator.open(page, "cyrabex://chat/gamePartner?uid=20002&partnerType=7&gameLevel=Gold");
        // The dialog appears only after the link is routed, so the test polls for its tag before
        // reading the first request.
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag(DaZiGameDialogFragment.TAG) != null);
        assertTrue(requests.toString(), requests.get(0).startsWith("/v3/partner/getPartnerTypePageInfo?")
                && requests.get(0).contains("\"uid\":\"20002\"") && requests.get(0).contains("\"partnerType\":\"7\""));
        DaZiGameDialogFragment dialog = (DaZiGameDialogFragment) page.getSupportFragmentManager().findFragmentByTag(DaZiGameDialogFragment.TAG);
        // getDialog stays null until the fragment has created its dialog, so the views are looked
        // up only after this wait.
        TestHost.waitUntil(() -> dialog.getDialog() != null);
        assertEquals("Draw Guess", ((TextView) dialog.getDialog().findViewById(R.id.gameNameTv)).getText().toString());
        assertEquals("Gold", ((TextView) dialog.getDialog().findViewById(R.id.gameLevelTv)).getText().toString());
        RecyclerView partners = dialog.getDialog().findViewById(R.id.daziRv);
        // The RecyclerView lays out its rows after the reply's partnerInfoList is bound. Polling
        // for a child avoids reading an empty list.
        TestHost.waitUntil(() -> partners.getChildCount() > 0);
        assertEquals("Bob", ((TextView) partners.getChildAt(0).findViewById(R.id.userNameTv)).getText().toString());

        TestViews.tap(partners.getChildAt(0));
        // Tapping Bob's row sends the second recorded request. fromUid matches the link's uid
        // 20002, and toUid matches the tapped partner's uid 30003.
        TestHost.waitUntil(() -> requests.size() > 1);
        assertTrue(requests.toString(), requests.get(1).startsWith("/v3/partner/getPartnerPageInfo?")
                && requests.get(1).contains("\"fromUid\":\"20002\"") && requests.get(1).contains("\"toUid\":\"30003\""));
        // Shut down last, so the request made by the tap still reaches the dispatcher.
        server.shutdown();
    }
}
