/*
 * Checks that tapping the private chat's game button opens the invite panel with the games the
 * server offers. A mock server answers the panel config with isSC 1, the team invite list with one
 * classic game, and every other path with an empty success. The home activity starts first, and
 * the test waits until PanelRedDotManager holds the panel bean, because the chat page is opened
 * only after that. The chat page with the stored friend is built, and the button is tapped once it
 * is shown. The fragment tree is then searched until a GameFragment dialog shows the game's title.
 */
package com.zalvotec.who.friend.fragment;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.gameinvite.fragment.GameFragment;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.activity.ChatActivity;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import unnamed.PanelRedDotManager;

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
 * The private chat's game button (the input panel's iv_private_game), tapped: after the home's start (which loads the
 * chat panels' config, here offering private chats the game entry) the chat page with a friend opens the game invite
 * panel, which lists the games the server offers for this friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatGameButtonTest {
    @Test
    public void theGameButtonOpensTheInvitePanel() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Prefix matching, so any query string the client appends still routes here.
                if (request.getPath().startsWith("/v3/guide/messagePanel")) {
                    // the chat panels' config: private chats offer the game entry
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"isSC\":1}}");
                }
                // One tab whose classicGameList holds a single game titled "Who Is Spy"; that
                // title is the text the test later looks for in the panel.
                if (request.getPath().startsWith("/v3/game/agg/team/inviteList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabList\":[{\"name\":\"Classic\",\"type\":1,\"title\":\"Classic\","
                            + "\"classicGameList\":[{\"title\":\"Who Is Spy\",\"gameType\":1001,\"subType\":2,\"gameName\":\"spy\",\"optType\":0,\"image\":\"\"}]}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        // The peer 20002 is saved locally with relation 1 before any page opens, matching the
        // chat-with-a-friend case this test covers.
        Friend alice = new Friend();
        alice.setUid("20002");
        alice.setUsername("Alice");
        alice.setRelation(1);
        FriendService.getInstance().saveFriend(alice);
        // the home loads the chat panels' config at its start
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls the singleton until the home's config request has been parsed into a panel bean.
        TestHost.waitUntil(() -> PanelRedDotManager.getInstance().getMessagePanelBean() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Requires both a view and isShown(), which is true only when the view and all its
        // ancestors are visible; a button that is present but hidden is not tapped.
        TestHost.waitUntil(() -> page.findViewById(com.zalvotec.business.base.R.id.iv_private_game) != null
                && page.findViewById(com.zalvotec.business.base.R.id.iv_private_game).isShown());
        TestViews.tap(page.findViewById(com.zalvotec.business.base.R.id.iv_private_game));

        // A one-element array, because the lambda below can only capture effectively final locals
        // but must hand the found fragment out.
        GameFragment[] panel = new GameFragment[1];
        // Each poll searches the fragment tree again. The dialog check comes before getWindow() so
        // the chain never dereferences a dialog that is not created yet.
        TestHost.waitUntil(() -> (panel[0] = find(page.getSupportFragmentManager())) != null && panel[0].getDialog() != null
                && TestViews.find(panel[0].getDialog().getWindow().getDecorView(), "Who Is Spy") != null);
        assertNotNull("the invite panel opens", panel[0]);
        View game = TestViews.find(panel[0].getDialog().getWindow().getDecorView(), "Who Is Spy");
        assertNotNull("it lists the server's games", game);
        server.shutdown();
    }

    // Depth-first search, checking each fragment before its children in getFragments() order, so
    // the outermost match wins. Returns null when nothing matches or the manager has no fragments.
    private static GameFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GameFragment) return (GameFragment) f;
            // Only added fragments are descended into, because getChildFragmentManager() throws
            // for a fragment that is not attached.
            GameFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
