/*
 * Launches TempGroupChatActivity with a battle greeting and checks that it sends exactly one
 * prepare card to the temp group. ImManager.instance is swapped for a subclass whose
 * sendMsgWithSid only records the message. The app manager's four observers are then put back on
 * both IMCallFfi and RegistrationHub. The test builds the activity and polls until a message is
 * recorded. The @After method restores the saved manager, so the singleton never leaks into later
 * tests.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.platform.im.bean.IMMessageSend;
import com.zalvotec.platform.im.ffi.IMCallFfi;
import com.zalvotec.who.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ImManager;
import unnamed.RegistrationHub;

/**
 * The temporary group chat opened by a battle greeting (not by a match): the page sends the prepare card (format 26:
 * the greeting and the opponent's lately played games) to the group, chat type 4. The IM core's native last hop
 * (ImManager.sendMsgWithSid) is recorded during the test and the app's manager put back after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TempGroupChatActivityTest {
    /**
     * Holds the app's own manager, read before the swap, so the teardown and the observer restore
     * can both reach it.
     */
    private ImManager appManager;

    @After
    public void putBackTheImManager() {
        // Stays null when the test fails before the manager is read; restoring then would
        // overwrite the singleton with null.
        if (appManager != null) {
            ImManager.instance = appManager;
        }
    }

    @Test
    public void aGreetingOpensWithThePrepareCardSentToTheGroup() throws Exception {
        // Every request gets an empty success (code 0, null data), so whatever the page fetches
        // while starting never blocks or fails the send.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        appManager = ImManager.getInstance();
        // A concurrent list, because the recorder may be appended from a sending thread while
        // waitUntil polls it from the test thread.
        List<IMMessageSend<?>> sent = new CopyOnWriteArrayList<>();
        ImManager.instance = new ImManager() {
            @Override
            public void sendMsgWithSid(IMMessageSend<?> message, String sid) {
                sent.add(message);
            }
        };
        // the recorder's constructor installed its own IM observers: the app's go back at once
        IMCallFfi.setMessageObserver(appManager.messageObserver);
        IMCallFfi.setMessageUpdateObserver(appManager.updateObserver);
        IMCallFfi.setSessionObserver(appManager.sessionObserver);
        IMCallFfi.setConnectObserver(appManager.connectObserver);
        RegistrationHub.installMsgListener(appManager.messageObserver);
        RegistrationHub.installMsgStateListener(appManager.updateObserver);
        RegistrationHub.installSessionListener(appManager.sessionObserver);
        RegistrationHub.installConnectListener(appManager.connectObserver);

        BattleGameOpponentBean battle = new BattleGameOpponentBean();
        // chId 50005 is the group id expected as the card's toId; hiMsg and the one lately played
        // game's name are the texts looked for in the card body.
        battle.type = 0;
        battle.chId = 50005;
        battle.hiMsg = "hi, a duel?";
        battle.opponent = new BattleGameOpponentBean.Opponent();
        battle.opponent.uid = "20002";
        battle.opponent.name = "Bob";
        battle.opponent.isFriend = 1;
        BattleGameOpponentBean.LatelyPlayGames duel = new BattleGameOpponentBean.LatelyPlayGames();
        duel.gameType = "5";
        duel.gameName = "Duel";
        duel.title = "Duel";
        battle.opponent.latelyPlayGames = Collections.singletonList(duel);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempGroupChatActivity.class)
                .putExtra(TempGroupChatActivity.EXTRA_BATTLE_MSG, battle);
        // setup() drives the activity through create, start and resume; the send may happen later,
        // hence the poll that follows.
        Robolectric.buildActivity(TempGroupChatActivity.class, intent).setup();
        TestHost.waitUntil(() -> !sent.isEmpty());

        // The count is in the message, so a duplicate send shows how many went out.
        assertEquals("messages sent: " + sent.size(), 1, sent.size());
        IMMessageSend<?> card = sent.get(0);
        assertEquals("the prepare card", 26, card.formatType);
        assertEquals("to the temp group", 50005L, card.toId);
        assertEquals("in the temp group's chat type", 4, card.chatType.getType());
        // String.valueOf turns a null body into "null", so a missing body fails the contains check
        // below instead of throwing.
        String body = String.valueOf(card.formatBody);
        assertTrue(body, body.contains("hi, a duel?") && body.contains("Duel"));
        server.shutdown();
    }
}
