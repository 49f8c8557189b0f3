package com.zalvotec.who.friend.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody2V2DuelInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Accepting a chat game invite runs the /gameInvite/localCheck provider first (it was in no file, so the accept
 * NPE'd); with no call and no game running it passes, and the accept goes on to the server's game config check for
 * the invite's game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class InviteAcceptLocalCheckTest {
    @Test
    public void acceptPassesTheLocalCheckAndAsksForTheGameConfig() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/game/agg/enter/checkAndGetConfig")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // a refusal ends the accept here (no download)
                    return new MockResponse().setBody("{\"code\":1,\"msg\":\"no\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Application app = RuntimeEnvironment.getApplication();
        MessageListAdapter adapter = new MessageListAdapter(app, new ArrayList<>(), new RecyclerView(app), false, new ArrayList<>(), null);
        MsgBodyDuelInvite invite = new MsgBodyDuelInvite();
        invite.setGameType("5");
        invite.setGameName("Draw");
        invite.setExtInfo("{\"subType\":\"2\"}");
        MsgItem item = new MsgItem();
        item.setMsgBody(invite);

        adapter.checkLocalState(item, true);

        TestHost.waitUntil(() -> !bodies.isEmpty());
        // the invite's game and sub type, as the gameInfo JSON string inside the request's JSON
        assertTrue(bodies.toString(), bodies.get(0).contains("{\\\"gameType\\\":\\\"5\\\",\\\"gameSubType\\\":\\\"2\\\"}"));
        server.shutdown();
    }

    /** In the old flow, the accept command for a counting 2v2 invite that carries no team timeout marks it accepted. */
    @Test
    public void anAcceptedTwoVsTwoInviteWithoutATeamTimeoutIsMarkedAccepted() {
        TestHost.signIn();
        Application app = RuntimeEnvironment.getApplication();
        MsgBody2V2DuelInvite invite = new MsgBody2V2DuelInvite();
        invite.setGameType("5");
        MsgItem item = new MsgItem();
        item.setSid("s1");
        item.setFormat(28);
        item.setMsgBody(invite);
        List<MsgItem> items = new ArrayList<>();
        items.add(item);
        MessageListAdapter adapter = new MessageListAdapter(app, items, new RecyclerView(app), false, new ArrayList<>(), null);
        adapter.countdownMap = new HashMap<>();
        adapter.countdownMap.put("s1", 30L);
        BattleInviteBean accept = new BattleInviteBean();
        accept.cmd = 2001;
        accept.sid = "s1";
        accept.gameType = 5;
        accept.mode = 3;

        adapter.handleBattleInvite(accept);

        assertEquals(Integer.valueOf(29), invite.getState());
    }

    /** A new invite sent while an older one is still unanswered: the older one expires and the new one keeps counting. */
    @Test
    public void aNewInviteExpiresTheOlderOneAndKeepsItsCountdown() {
        TestHost.signIn();
        Application app = RuntimeEnvironment.getApplication();
        MsgBodyDuelInviteNew oldInvite = new MsgBodyDuelInviteNew();
        oldInvite.setState(1);
        MsgItem oldItem = new MsgItem();
        oldItem.setSid("old");
        oldItem.setFormat(30);
        oldItem.setFromId("10001");
        oldItem.setMsgBody(oldInvite);
        MsgBodyDuelInviteNew newInvite = new MsgBodyDuelInviteNew();
        newInvite.setState(1);
        MsgItem newItem = new MsgItem();
        newItem.setSid("new");
        newItem.setFormat(30);
        newItem.setFromId("10001");
        newItem.setMsgBody(newInvite);
        List<MsgItem> items = new ArrayList<>();
        items.add(oldItem);
        items.add(newItem);
        MessageListAdapter adapter = new MessageListAdapter(app, items, new RecyclerView(app), false, new ArrayList<>(), null);
        adapter.countdownMap = new HashMap<>();
        adapter.countdownMap.put("old", 10L);
        adapter.countdownMap.put("new", 30L);

        adapter.expireOldInvites(newItem);

        assertEquals(Integer.valueOf(18), oldInvite.getState());
        assertFalse(adapter.countdownMap.containsKey("old"));
        assertTrue("the new invite keeps counting", adapter.countdownMap.containsKey("new"));
    }
}
