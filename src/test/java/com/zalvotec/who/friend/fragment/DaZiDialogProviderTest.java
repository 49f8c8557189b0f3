/*
 * Opens a chat with user 20002, calls GameRouter.openPartnerPage with 10001 and 20002, and checks
 * the partner dialog against a mock server. For the two partner endpoints only, the dispatcher
 * records the path joined to the URL-decoded form body, in arrival order. It answers the page-info
 * request with one card of partner type 7 and every other request with an empty success. The test
 * waits for the dialog by its TAG, checks that the first request carried both user ids, and reads
 * the first card's title and button label. It then taps the button and expects a second request
 * sending the certification for the peer and type 7.
 */
package com.zalvotec.who.friend.fragment;

import com.zalvotec.who.TestViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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
import unnamed.GameRouter;

/**
 * The partner ("dazi") dialog (/chat/partner, route group "chat"): the partner link the app builds in the chat with
 * user 20002 (GameRouter.openPartnerPage, as the game partner dialog opens it; the users' ids ride as query
 * parameters of the link) asks the server for the two users' partner page and shows its cards; a card that can be
 * asked for ("发出邀请") sends the invite for that partner type to the peer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DaZiDialogProviderTest {
    @Test
    public void thePartnerCardsOfThePeerAreShownAndAnInviteIsSent() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v3/partner/getPartnerPageInfo") || path.startsWith("/v3/partner/sendPartnerCertification")) {
                    // The body is URL-decoded so the JSON fields can be matched with plain quotes;
                    // "?" only separates path and body in the recorded string.
                    requests.add(path + "?" + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                if (path.startsWith("/v3/partner/getPartnerPageInfo")) {
                    // One card of type 7 with status 1. The invite label checked below is expected
                    // for this card.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"partnerList\":[{\"partnerName\":\"Game buddy\","
                            + "\"partnerType\":\"7\",\"status\":1,\"description\":\"play 3 games together\"}],"
                            + "\"leftUser\":{\"uid\":\"10001\",\"userName\":\"Me\"},\"rightUser\":{\"uid\":\"20002\",\"userName\":\"Alice\"}}}");
                }
                // Any other request, including the invite, gets an empty success so the dialog's
                // flow is not interrupted.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        // The router is called with the page as context; the dialog is then looked up on the
        // page's fragment manager by its TAG.
        GameRouter.openPartnerPage(page, "10001", "20002");
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag(DaZiDialogFragment.TAG) != null);
        DaZiDialogFragment dialog = (DaZiDialogFragment) page.getSupportFragmentManager().findFragmentByTag(DaZiDialogFragment.TAG);
        // Index 0 must be the page-info request, since recording is in arrival order and only the
        // two partner paths are kept.
        assertTrue(requests.toString(), requests.get(0).startsWith("/v3/partner/getPartnerPageInfo?")
                && requests.get(0).contains("\"fromUid\":\"10001\"") && requests.get(0).contains("\"toUid\":\"20002\""));
        // The card list lives in the dialog's own view, not the activity's.
        RecyclerView cards = dialog.getDialog().findViewById(R.id.daziRv);
        // The test waits for a laid-out child, since the cards appear only after the page-info
        // reply is bound.
        TestHost.waitUntil(() -> cards.getChildCount() > 0);
        View card = cards.getChildAt(0);
        assertEquals("Game buddy", ((TextView) card.findViewById(R.id.item_dazi_card_title)).getText().toString());
        TextView invite = card.findViewById(R.id.item_dazi_card_tv);
        assertEquals("发出邀请", invite.getText().toString());

        TestViews.tap(invite);
        // A second recorded entry means the tap produced a partner request after page-info.
        TestHost.waitUntil(() -> requests.size() > 1);
        // The invite request must carry the peer's uid and the card's partner type 7.
        assertTrue(requests.toString(), requests.get(1).startsWith("/v3/partner/sendPartnerCertification?")
                && requests.get(1).contains("\"toUid\":\"20002\"") && requests.get(1).contains("\"partnerType\":\"7\""));
        server.shutdown();
    }
}
