/*
 * Checks the group chat's game button against a scripted server and test broker. The server gives
 * the group, a panel config that enables the game entry, and an invite list with one game. The
 * test waits for the button to be shown and taps it. It then searches the fragment tree for the
 * GameFragment dialog and waits until the dialog's window shows the game's title.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.core.gameinvite.fragment.GameFragment;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.activity.RealTabHost;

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
 * The group chat's game button (the input panel's iv_private_game): the group page (GameInviteEntry, the panel's
 * GameRoomListener) opens the game invite panel for the group, listing the server's games.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GroupChatGameButtonTest {
    @Test
    public void theGameButtonOpensTheGroupsInvitePanel() throws Exception {
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/groupChat/getGroupInfoV2")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":30003,\"name\":\"Party Crew\","
                            + "\"ownerId\":\"20002\",\"userList\":[\"10001\",\"20002\",\"20003\"]}}");
                }
                if (request.getPath().startsWith("/v3/guide/messagePanel")) {
                    // the chat panels' config: group chats offer the game entry
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"isSGC\":1}}");
                }
                // One tab holding one classic game; its title "Who Is Spy" is the text the test
                // looks for in the dialog.
                if (request.getPath().startsWith("/v3/game/agg/team/inviteList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabList\":[{\"name\":\"Classic\",\"type\":1,\"title\":\"Classic\","
                            + "\"classicGameList\":[{\"title\":\"Who Is Spy\",\"gameType\":1001,\"subType\":2,\"gameName\":\"spy\",\"optType\":0,\"image\":\"\"}]}]}}");
                }
                // All other paths get code 0 with null data.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        broker.signInWithChat();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("groupId", 30003L);
        GroupChatActivity page = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        // isShown needs the view and all its ancestors visible, so this waits for the panel config
        // to reveal the button, not just for the button to be inflated.
        TestHost.waitUntil(() -> page.findViewById(R.id.iv_private_game) != null && page.findViewById(R.id.iv_private_game).isShown());
        TestViews.tap(page.findViewById(R.id.iv_private_game));

        // One-slot array so the lambda can store the fragment it found for the assertions after
        // the wait.
        GameFragment[] panel = new GameFragment[1];
        // The panel is a dialog fragment whose content lives in the dialog's window, so the search
        // goes through getDialog().getWindow() rather than the activity's views.
        TestHost.waitUntil(() -> (panel[0] = find(page.getSupportFragmentManager())) != null && panel[0].getDialog() != null
                && TestViews.find(panel[0].getDialog().getWindow().getDecorView(), "Who Is Spy") != null);
        assertNotNull("the invite panel opens", panel[0]);
        assertNotNull("it lists the server's games", TestViews.find(panel[0].getDialog().getWindow().getDecorView(), "Who Is Spy"));
        server.shutdown();
        broker.stop();
    }

    // Depth-first search over a fragment manager: checks each fragment before descending into its
    // child fragments, returns the first GameFragment found, or null if there is none.
    private static GameFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GameFragment) return (GameFragment) f;
            // Only added fragments are descended into, because a fragment's child manager needs
            // the fragment to be attached.
            GameFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
