package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.core.gift.core.wish.WishGiftFragment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.WishGiftDialog;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.fragment.WBGameLauncherNewVoiceRoomFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.service.AudioMessageService;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import unnamed.AppInfoSpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import android.widget.FrameLayout;
import com.zalvotec.who.voiceroom.widget.AudioRoomPKScoreRank;
import unnamed.RoomUriRouter;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.AudioRoomModulePool;
import unnamed.UserInfoCache;

/**
 * Entering a party room from the list: a click on a room card starts the join (AudioRoomManager.joinRoom) and the voice
 * room launcher the tap's route (/gamestart/voiceroomnew) adds asks the server for that room's join config. With the
 * config the launcher connects the room's MQTT channel and the room manager starts the room service with "enter room"
 * (cmd 1), which opens the room page; a chat message the room server publishes on the room's topic shows in its chat list, and
 * a seat message (roomCamp) shows the seated user in the room's seat row. The room's online list (the seat menu's
 * sign-up opens it) shows the users of the room's "onlineList" answer, its contribution tab the room's contribution rank.
 * With the room's basic info its counter, GM and wish gift modules come up and the room's counter, GM and wish messages
 * reach them. Then the title bar's naming gift entry shows the room's naming gifts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomEnterFromListTest {
    /** The first shown text view under v whose text holds the given text (a chat row adds the sender's tails). */
    static View findHolding(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findHolding(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void clickingARoomFetchesItsJoinConfigAndEntersIt() throws Exception {
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{\\\"type\\\":1}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"title\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"nickName\":\"Ann\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}}]}}");
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"7001\",\"roomUid\":\"501\",\"state\":1,\"passwordEnable\":0,"
                            + "\"gameType\":2000,\"liveType\":2,\"mqttConfig\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"topic\":\"room/7001\",\"keepAlive\":30},"
                            + "\"rtcTokenConfig\":{\"rtcSupplier\":\"AGORA\",\"rtcUidToken\":\"tk\"}}}");
                if (p.startsWith("/v3/liveroom/contribution/getContributionListByPage"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"uid\":\"91\",\"username\":\"Fay\",\"score\":\"120\",\"rank\":1}],\"instructionsWebUrl\":\"\",\"selfInfo\":{\"rank\":0}}}");
                if (p.startsWith("/v3/liveroomPlay/wishGift/getGiftInfo"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"openStatus\":1,\"list\":[{\"giftId\":3,\"giftName\":\"Rose Wish\",\"fullCnt\":9}]}}");
                if (p.startsWith("/v3/liveroomPlay/namingGift/getGiftInfo"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"username\":\"Ann\",\"okNamingList\":[{\"giftId\":1,"
                            + "\"giftName\":\"Rose\",\"namingLevelVal\":1}],\"noNamingList\":[{\"giftId\":2,\"giftName\":\"Star\"}]}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = 5;
        tab.tabName = "Party";
        tab.tabType = 4;
        tab.liveType = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomListActivity.class)
                .putExtra("params", tab).putExtra("showCreateRoom", 0).putExtra("showSearch", 0);
        AudioRoomListActivity activity = Robolectric.buildActivity(AudioRoomListActivity.class, intent).setup().get();
        View card = null;
        for (int i = 0; i < 50 && (card = TestViews.find(activity.getWindow().getDecorView(), "Moon Party")) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNotNull(card);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        TestViews.tap(card);
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest config = null;
        for (int i = 0; i < 50 && config == null; i++) {
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().startsWith("/v3/liveroom/getJoinRoomConfig")) config = r;
        }
        assertNotNull(config);
        // the app's request wrapper sends the form fields as one JSON parameter
        assertTrue(URLDecoder.decode(config.getBody().readUtf8(), "UTF-8").contains("\"roomId\":\"7001\""));

        // the launcher connects to the room's broker and subscribes to the room's topic (its name on an MQTT 5 channel)
        TestHost.waitUntil(() -> broker.subscribed.contains("room/7001"));
        assertTrue(broker.subscribed.toString(), broker.subscribed.contains("room/7001"));

        Intent service = null;
        for (int i = 0; i < 50 && (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(AudioMessageService.class.getName(), service.getComponent().getClassName());
        assertEquals(1, service.getIntExtra("cmd", 0));
        assertEquals("7001", service.getStringExtra("room_id"));

        // the room server answers the launcher's join with the room id, the service opens the room page
        broker.publish("room/7001", "{\"cmd\":\"roomId\",\"body\":{\"roomId\":\"7001\"}}");
        AudioMessageService roomService = Robolectric.buildService(AudioMessageService.class, service).create().startCommand(0, 1).get();
        // the page binds the running service, as Android hands it the service's binder
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioMessageService.class), roomService.onBind(service));
        Intent page = null;
        for (int i = 0; i < 50 && (page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(AudioRoomActivity.class.getName(), page.getComponent().getClassName());
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, page).setup().get();
        TestHost.waitUntil(() -> room.getAudioRoomFragment() != null);

        // a chat message on the room's topic shows in the room's chat list
        broker.publishUntil("room/7001", () -> findHolding(room.getWindow().getDecorView(), "hello moon") != null,
                "{\"cmd\":\"vChat\",\"body\":{\"roomId\":\"7001\",\"uid\":\"88\",\"username\":\"Bea\",\"msgType\":1,\"showType\":2,"
                + "\"msgList\":[{\"type\":0,\"msg\":\"hello moon\"}]}}");
        assertNotNull(findHolding(room.getWindow().getDecorView(), "hello moon"));

        // a seat message (the room's camp) on the room's topic shows who sits on the seat
        broker.publish("room/7001", "{\"cmd\":\"roomCamp\",\"body\":{\"roomId\":\"7001\",\"camps\":[{\"positions\":["
                + "{\"sid\":0,\"status\":1,\"user\":{\"uid\":\"89\",\"name\":\"Cleo\"}},{\"sid\":1,\"status\":1}]}]}}");
        TestHost.waitUntil(() -> findHolding(room.getWindow().getDecorView(), "Cleo") != null);
        assertNotNull(findHolding(room.getWindow().getDecorView(), "Cleo"));

        // a room command goes to the module that subscribes it, as the bean its method takes (the viewers' infos)
        broker.publish("room/7001", "{\"cmd\":\"viewerUserInfo\",\"body\":{\"userInfos\":{\"90\":{\"uid\":\"90\",\"name\":\"Dee\"}}}}");
        TestHost.waitUntil(() -> UserInfoCache.INSTANCE.getUserInfo("90") != null);
        assertNotNull(UserInfoCache.INSTANCE.getUserInfo("90"));
        // the first viewer's info opens that user's panel; a touch outside the panel closes it
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentByTag("VoiceRoomUserPanelDialogFragment") != null);
        View decor = room.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentByTag("VoiceRoomUserPanelDialogFragment") == null);
        assertNull(room.getSupportFragmentManager().findFragmentByTag("VoiceRoomUserPanelDialogFragment"));

        // the seat menu's sign-up (AudioRoomCampSettingModule) opens the online list on its online tab; the room server
        // answers the page's "onlineList" request on the room's topic with the users online
        room.getAudioRoomFragment().showOnlineList(1);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment list = (DialogFragment) room.getAudioRoomFragment().getChildFragmentManager().findFragmentByTag("ConOnlineListFragment");
        assertNotNull(list);
        TestHost.waitUntil(() -> AudioRoomModulePool.Companion.getInstance().getModule("ConOnlineListModule") != null);
        broker.publish("room/7001", "{\"cmd\":\"onlineList\",\"body\":{\"hasMore\":0,\"userInfos\":[{\"uid\":\"92\",\"username\":\"Gus\"}]}}");
        TestHost.waitUntil(() -> TestViews.find(list.getView(), "Gus") != null);
        assertNotNull(TestViews.find(list.getView(), "Gus"));
        // its contribution tab shows the room's contribution rank
        TestViews.tap(list.getView().findViewById(R.id.contribute_tv));
        TestHost.waitUntil(() -> TestViews.find(list.getView(), "Fay") != null);
        assertNotNull(TestViews.find(list.getView(), "Fay"));
        list.dismissAllowingStateLoss();
        // with the room's basic info the room's counter and GM modules come up: the server's counter "openConfirm" shows the
        // counter page and a closing notice takes it away; a GM's room button opens the GM panel with the room's GM tips
        broker.publish("room/7001", "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"501\"}}");
        TestHost.waitUntil(() -> AudioRoomModulePool.Companion.getModules().containsKey("AudioRoomGMModule"));
        broker.publish("room/7001", "{\"cmd\":\"counters\",\"body\":{\"act\":\"openConfirm\"}}");
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentByTag("audio_counter_fragment") != null);
        assertNotNull(room.getSupportFragmentManager().findFragmentByTag("audio_counter_fragment"));
        broker.publish("room/7001", "{\"cmd\":\"counters\",\"body\":{\"act\":\"notice\",\"status\":0}}");
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentByTag("audio_counter_fragment") == null);
        assertNull(room.getSupportFragmentManager().findFragmentByTag("audio_counter_fragment"));
        broker.publish("room/7001", "{\"cmd\":\"civilizationTipsConfig\",\"body\":{\"gmTips\":[\"No ads here\"]}}");
        broker.publish("room/7001", "{\"cmd\":\"isGM\",\"body\":{\"uid\":\"1\",\"isGM\":1}}");
        TestHost.waitUntil(() -> room.getAudioRoomFragment().binding.gmButton.isShown());
        assertTrue(room.getAudioRoomFragment().binding.gmButton.isShown());
        TestViews.tap(room.getAudioRoomFragment().binding.gmButton);
        DialogFragment gm = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("audioGMFragment");
        TestHost.waitUntil(() -> gm.getView() != null && findHolding(gm.getView(), "No ads here") != null);
        assertNotNull(findHolding(gm.getView(), "No ads here"));
        // its "delete recommendations" asks first; confirming asks the server to drop the room's recommendations
        TestViews.tap(gm.getView().findViewById(R.id.delete_recommend));
        shadowOf(Looper.getMainLooper()).idle();
        SystemDialogFragment ask = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof SystemDialogFragment) ask = (SystemDialogFragment) f;
        TestViews.tap(ask.rightButton);
        RecordedRequest del = null;
        for (int i = 0; i < 300 && del == null; i++) {
            RecordedRequest q = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (q != null && q.getPath().startsWith("/v3/liveroom/delHomeRecommendRoom")) del = q;
        }
        assertTrue(URLDecoder.decode(del.getBody().readUtf8(), "UTF-8").contains("7001"));
        // the room server's wish gift entry ("wishGiftEntry") prompts a viewer; the prompt opens the room's wish panel,
        // which shows the owner's wishes the server answers
        broker.publish("room/7001", "{\"cmd\":\"wishGiftEntry\",\"body\":{\"hidden\":0}}");
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof WishGiftDialog);
        TestViews.tap(ShadowDialog.getLatestDialog().findViewById(com.zalvotec.core.gift.R.id.tv_what_wish));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment wish = room.getSupportFragmentManager().findFragmentByTag(WishGiftFragment.TAG);
        TestHost.waitUntil(() -> wish.getView() != null && findHolding(wish.getView(), "Rose Wish") != null);
        assertNotNull(findHolding(wish.getView(), "Rose Wish"));

        // the title bar's naming gift entry shows the room's naming gifts (named and not yet named); a touch outside closes it
        room.getAudioRoomFragment().showNameGiftFragment();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment naming = room.getSupportFragmentManager().findFragmentByTag("audioNameGiftFragment");
        TestHost.waitUntil(() -> naming.getView() != null && TestViews.find(naming.getView(), "Star") != null);
        assertNotNull(TestViews.find(naming.getView(), "Rose"));
        naming.getView().findViewById(R.id.rl_container).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(room.getSupportFragmentManager().findFragmentByTag("audioNameGiftFragment"));

        // 魅力PK: the room's basic info builds the room's PK module; the bottom bar's PK item asks it for a PK, the room
        // server starts one (the score board shows in the vote layout) and ends it (the result dialog)
        broker.publish("room/7001", "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"roomUid\":\"501\"}}");
        TestHost.waitUntil(() -> AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomPKModule") != null);
        RoomUriRouter.routeUri(room, "cyrabex://voiceRoom/pk", "pk", null, false, 0);
        broker.publish("room/7001", "{\"cmd\":\"pkStart\",\"body\":{\"pkId\":5,\"pkType\":1,\"pkEndLeftTime\":-1,\"pkUidsNew\":[\"89\"],"
                + "\"pkScoreNew\":[{\"uid\":\"89\",\"score\":3}]}}");
        FrameLayout vote = room.getAudioRoomFragment().binding.voteScoreLayout;
        TestHost.waitUntil(() -> vote.getChildCount() > 0);
        assertTrue(vote.getChildAt(0) instanceof AudioRoomPKScoreRank);
        broker.publish("room/7001", "{\"cmd\":\"pkEnd\",\"body\":{\"pkId\":5,\"pkType\":1}}");
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentByTag("pkEndDialogFragment") != null);
        assertNotNull(room.getSupportFragmentManager().findFragmentByTag("pkEndDialogFragment"));
        assertEquals(0, vote.getChildCount());
        // a team PK ends with the blue team's players not scored (no personal scores): the group result dialog shows
        broker.publish("room/7001", "{\"cmd\":\"pkEnd\",\"body\":{\"pkId\":6,\"pkType\":3,\"pkTeamScore\":{"
                + "\"0\":{\"totalScore\":3,\"personalScore\":[{\"uid\":\"89\",\"score\":3}]},\"1\":{\"totalScore\":0}}}}");
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentByTag("groupPkEndDialogFragment") != null);
        assertNotNull(room.getSupportFragmentManager().findFragmentByTag("groupPkEndDialogFragment"));

        server.shutdown();
        broker.stop();
    }

    /**
     * Entered from the signed-in home's Rooms tab, the launch chain runs on without a failure: the launcher stays over
     * the home while the room's service starts and the room's join goes on (a step that touched the home's views off
     * the main thread closed it through onFailure).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void enteringFromTheHomeEndsNoLaunchByAFailure() throws Exception {
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/getHallParentTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"recommendTab\":{\"tabId\":5,\"tabType\":4,\"liveType\":2,\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}}]}}");
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"7001\",\"roomUid\":\"501\",\"state\":1,\"passwordEnable\":0,"
                            + "\"gameType\":2000,\"liveType\":2,\"mqttConfig\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"topic\":\"room/7001\",\"keepAlive\":30},"
                            + "\"rtcTokenConfig\":{\"rtcSupplier\":\"AGORA\",\"rtcUidToken\":\"tk\"}}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        AppInfoSpManager.getInstance().setClearOldTabData(true);
        UserInfoSPManager.getInstance().setTabInfoJson("{\"tabs\":[{\"index\":1,\"name\":\"Games\",\"tabFlag\":\"game\"},"
                + "{\"index\":2,\"name\":\"Rooms\",\"tabFlag\":\"audioRoomList\"},{\"index\":3,\"name\":\"Me\",\"tabFlag\":\"profile\"}]}");
        ActivityController<MainActivity> homePage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homePage.get();
        TestViews.tap(((TabHost) home.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1));
        TestViews.tap(TestViews.clickable(home.getWindow().getDecorView(), "Moon Party"));
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null);
        // the room's service is started; its join goes on (the room server has not answered it yet) and the launcher stays
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        WBGameLauncherNewVoiceRoomFragment launcher = (WBGameLauncherNewVoiceRoomFragment) home.getSupportFragmentManager().findFragmentByTag("voiceroomnew");
        assertTrue(launcher.isAdded() && launcher.getDialog().isShowing());
        // the home closed, its launcher ends and leaves PathRouter's record (a tap within 6 s is refused while it stays)
        homePage.destroy();
        server.shutdown();
        broker.stop();
    }
}
