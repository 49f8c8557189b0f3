/*
 * Two Robolectric scenarios for the team popup that share GameInviteTeamManager's current team,
 * which tearDown clears after each test. The first plants a team through IPC message type 60023 to
 * ChatChildProcessReceiver. It then opens the popup with the openTeamDialog bridge command, checks
 * for the team chat child, taps exit, confirms leaving, and expects the popup gone and no current
 * team. The second points the stored MQTT settings at a local broker and starts MqttService. It
 * sends createTeam through the bridge and answers with teamCreated on "mr". It then drives the
 * popup's start button and confirmation until a startTeam command is captured. Both tests build
 * the chat page before dispatching bridge commands, and both set the current team before
 * openTeamDialog.
 */
package com.zalvotec.who.friend.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.fragment.PlayTeamFragment;
import com.zalvotec.common.psm.mqtt.service.MqttService;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.ChatActivity;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.ByteBufUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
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
import unnamed.ChatChildProcessReceiver;
import unnamed.AppInfoSpManager;
import unnamed.GameTeamKt;
import unnamed.GsonHolder;
import unnamed.H5BridgeCommandHandler;
import unnamed.IntentKeys;
import unnamed.MqttConfigManager;
import unnamed.MqttConfigOptions;
import unnamed.GzipPayloadCodec;

/**
 * The team popup (/chat/teamDialog): once the main process has passed the current team on (IPC 60023, as
 * MessageRedDotManager sends it), the game's "openTeamDialog" command opens the popup with the team's chat; its exit
 * button asks first and then leaves the team.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatTeamDialogFragmentTest {
    /**
     * The team manager is a process-wide singleton, so a team left set here would leak into the
     * next test.
     */
    @After
    public void tearDown() {
        GameInviteTeamManager.INSTANCE.setCurrentTeam(null);
    }

    /** The team panel in the popup's team chat. */
    private static PlayTeamFragment playTeam(ChatTeamDialogFragment dialog) {
        // Returns null while the popup's inner fragment is missing or not added, so polling
        // callers just retry. getChildFragmentManager() on an unattached fragment would throw.
        if (dialog.fragment == null || !dialog.fragment.isAdded()) return null;
        // Only direct children of the popup's inner fragment are searched, not deeper levels.
        for (Fragment f : dialog.fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof PlayTeamFragment) return (PlayTeamFragment) f;
        }
        return null;
    }

    @Test
    public void theTeamPopupShowsTheTeamChatAndItsExitLeavesTheTeam() throws Exception {
        // Every HTTP call gets an empty success, so no request the chat page or popup makes can
        // fail the flow.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Team 55 has master 20002, the open chat's peer, and two positions (10001 and 20002). Its
        // scene is single_chat with sceneValue 20002, the same peer as the chat page.
        Team team = GsonHolder.getGson().fromJson("{\"id\":55,\"sessionId\":777,\"master\":\"20002\",\"currentNum\":2,"
                + "\"sceneCode\":\"single_chat\",\"sceneValue\":\"20002\",\"camps\":[{\"positions\":[{\"user\":{\"uid\":\"10001\"}},"
                + "{\"user\":{\"uid\":\"20002\"}}]}]}", Team.class);
        // Both values go in as Serializable under the IntentKeys names the receiver reads; the
        // message list is empty because this test does not check messages.
        Bundle data = new Bundle();
        data.putSerializable(IntentKeys.KEY_CURRENT_TEAM, team);
        data.putSerializable(IntentKeys.KEY_TEAM_MESSAGES, new java.util.ArrayList<>());
        IPCMessage message = IPCMessage.obtain();
        message.msgType = 60023;
        message.setData(data);
        // Calls the receiver directly as if the message came from the "main" process. The third
        // argument is null because the test supplies no reply channel.
        ChatChildProcessReceiver.getInstance().onMessage("main", message, null);

        H5BridgeCommandHandler.dispatchCommand("{\"cmd\":\"openTeamDialog\"}");
        // The bridge command may add the popup asynchronously, so the test waits for the
        // "teamDialog" tag before casting.
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("teamDialog") != null);
        ChatTeamDialogFragment dialog = (ChatTeamDialogFragment) page.getSupportFragmentManager().findFragmentByTag("teamDialog");
        // The team chat child is looked up only after the popup's inner fragment is added, so the
        // lookup cannot race the popup's setup.
        TestHost.waitUntil(() -> dialog.fragment != null && dialog.fragment.isAdded());
        // Looks the child up by its container id; the fragment is printed in the failure message
        // so a wrong type is visible.
        Fragment chat = dialog.getChildFragmentManager().findFragmentById(R.id.team_chat_layout);
        assertTrue("the team chat is shown: " + chat, chat instanceof ChatTeamFragment);

        // The exit button is found in the popup's own dialog view.
        TestViews.tap(dialog.getDialog().findViewById(R.id.exit_team_btn));
        // More than one child means the confirmation has been added beside the team chat fragment.
        TestHost.waitUntil(() -> dialog.getChildFragmentManager().getFragments().size() > 1);
        // Takes the most recently listed child as the confirmation dialog.
        Fragment confirm = dialog.getChildFragmentManager().getFragments().get(dialog.getChildFragmentManager().getFragments().size() - 1);
        // The leave option is found by its label text inside the confirmation's window.
        View leave = TestViews.find(((androidx.fragment.app.DialogFragment) confirm).getDialog().getWindow().getDecorView(), "直接退出");
        TestViews.tap(leave);
        // The popup's removal and the cleared current team together show that the leave went
        // through.
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("teamDialog") == null);
        assertNull(GameInviteTeamManager.INSTANCE.getCurrentTeam());
        server.shutdown();
    }

    /**
     * A team the game creates (its "createTeam" command, sent to the team service on the matchRandom channel that
     * MqttService connects from the stored MQTT settings): the service's "teamCreated" reply, published on the user's
     * matchRandom topic, makes it the current team, so the game's "openTeamDialog" then opens the team popup. There its
     * master taps the team panel's 开始游戏 and confirms playing alone: the startTeam command goes to the service.
     */
    @Test
    public void aCreatedTeamBecomesTheCurrentTeamWhenTheServiceAnswers() throws Exception {
        // A local broker; its subscribed and published collections are polled below to follow the
        // MQTT traffic.
        TestBroker broker = new TestBroker();
        // the team commands the app sends to the service
        List<String> sent = new CopyOnWriteArrayList<>();
        // Records the payload of every publish reaching the broker, so commands the app sends can
        // be matched by content.
        broker.server.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "sent";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                try {
                    // Payloads are decompressed with GzipPayloadCodec. One that fails to
                    // decompress is skipped and never recorded.
                    sent.add(GzipPayloadCodec.decompress(ByteBufUtil.getBytes(msg.getPayload())));
                } catch (Exception ignored) {
                }
                // Calling the parent keeps the broker's default publish handling after recording.
                super.onPublish(msg);
            }
        });
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        // the remote config's MQTT settings, stored as the splash stores them and read as at login
        AppInfoSpManager.getInstance().setMqttConf("{\"matchRandom\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port
                + ",\"topic\":\"mr\",\"keepAlive\":60}}");
        // The settings are read back from AppInfoSpManager rather than passed directly, so the
        // same stored value drives the MQTT setup.
        MqttConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), new MqttConfigOptions.Builder()
                .setMqttConf(AppInfoSpManager.getInstance().getMqttConf()).build());
        MqttService.start(RuntimeEnvironment.getApplication());
        // Under Robolectric, start() only queues the start intent. The test takes that intent,
        // checks its target class, and then creates and starts the service itself (flags 0,
        // startId 1).
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MqttService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(MqttService.class, start).create().startCommand(0, 1);
        // the user's matchRandom topic, by its name on an MQTT 5 channel
        TestHost.waitUntil(() -> broker.subscribed.contains("mr"));
        assertTrue(broker.subscribed.toString(), broker.subscribed.contains("mr"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The params value is itself a JSON string inside the command JSON, hence the doubled
        // escaping. It names the same single_chat scene and peer 20002 as the open chat.
        H5BridgeCommandHandler.dispatchCommand("{\"cmd\":\"createTeam\",\"params\":\"{\\\"title\\\":\\\"Spy\\\","
                + "\\\"sceneCode\\\":\\\"single_chat\\\",\\\"sceneValue\\\":\\\"20002\\\",\\\"gameType\\\":\\\"1001\\\"}\"}");
        // Only the c2s topic's presence is checked here; the command's content is matched later
        // through the decompressed payloads.
        TestHost.waitUntil(() -> broker.published.contains(GameTeamKt.getC2sTopic()));
        assertTrue(broker.published.toString(), broker.published.contains(GameTeamKt.getC2sTopic()));
        // The reply arrives on the user's topic "mr". Team 88 has 10001 as master and as its only
        // position (currentNum 1), which is why the start later asks to confirm playing alone.
        broker.publish("mr", "{\"cmd\":\"teamCreated\",\"body\":{\"id\":88,\"sessionId\":888,\"master\":\"10001\",\"currentNum\":1,"
                + "\"sceneCode\":\"single_chat\",\"sceneValue\":\"20002\",\"camps\":[{\"positions\":[{\"user\":{\"uid\":\"10001\"}}]}]}}");
        TestHost.waitUntil(() -> GameInviteTeamManager.INSTANCE.getCurrentTeam() != null);
        // The team id comes from the teamCreated body, showing that the reply, not the create
        // command, set the current team.
        assertEquals(88L, GameInviteTeamManager.INSTANCE.getTeamId());

        H5BridgeCommandHandler.dispatchCommand("{\"cmd\":\"openTeamDialog\"}");
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("teamDialog") != null);
        assertTrue("the team popup opens", page.getSupportFragmentManager().findFragmentByTag("teamDialog") != null);
        ChatTeamDialogFragment dialog = (ChatTeamDialogFragment) page.getSupportFragmentManager().findFragmentByTag("teamDialog");
        // Waits for the PlayTeamFragment's view, since its start button does not exist before
        // that.
        TestHost.waitUntil(() -> playTeam(dialog) != null && playTeam(dialog).getView() != null);
        // Taps the first view labelled 开始游戏 in the popup's window.
        TestViews.tap(TestViews.find(dialog.getDialog().getWindow().getDecorView(), "开始游戏"));
        // alone in the team, the master confirms starting anyway
        TestHost.waitUntil(() -> playTeam(dialog).getChildFragmentManager().getFragments().size() > 0);
        // The first child is taken as the confirmation dialog.
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) playTeam(dialog).getChildFragmentManager().getFragments().get(0);
        // The same label is searched inside the confirmation's own window, so the panel's button
        // is not tapped again.
        TestViews.tap(TestViews.find(confirm.getDialog().getWindow().getDecorView(), "开始游戏"));
        // Matches the quoted command name inside the decompressed payloads the interceptor
        // recorded.
        TestHost.waitUntil(() -> sent.stream().anyMatch(m -> m.contains("\"startTeam\"")));
        assertTrue(sent.toString(), sent.stream().anyMatch(m -> m.contains("\"startTeam\"")));
        server.shutdown();
        // The broker is stopped after the HTTP server; neither runs if an earlier assertion fails.
        broker.stop();
    }
}
