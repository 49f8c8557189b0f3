/*
 * Runs the game team commands end to end through an in-process MQTT broker. An intercept handler
 * gunzips each client publish on a topic ending "/c2s" and records it as JSON. The test signs in,
 * points the matchRandom channel at the local broker on topic "mr", starts MqttService and waits
 * for the subscription. It then opens a chat with 20002, creates a team and has the broker answer
 * teamCreated. Next it sends join, create, prepare and start, and checks that exactly three
 * packets went out. The current team lives in a singleton and is cleared after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.mqtt.service.MqttService;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.friend.activity.ChatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.ByteBufUtil;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A team made from a chat (the game's createTeam, prepareTeam and startTeam commands, sent to the team service on the
 * matchRandom channel): each command goes out as a request packet that carries the signed-in user and ticket, and
 * its body when it has one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameTeamKtTest {
    @After
    public void tearDown() {
        // Removes the team set by the teamCreated reply so later tests start without one.
        GameInviteTeamManager.INSTANCE.setCurrentTeam(null);
    }

    @Test
    public void teamCommandsCarryTheUserAndTheirBodies() throws Exception {
        TestBroker broker = new TestBroker();
        // Broker threads add packets while the test thread polls the size, hence a copy-on-write
        // list.
        List<JSONObject> sent = new CopyOnWriteArrayList<>();
        broker.server.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "packets";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                try {
                    // Only client-to-server packets count; the broker's own publish on "mr" is not
                    // recorded.
                    if (msg.getTopicName().endsWith("/c2s")) {
                        // Payloads are gzip-decoded and parsed; any that fail are skipped.
                        sent.add(new JSONObject(GzipPayloadCodec.decompress(ByteBufUtil.getBytes(msg.getPayload()))));
                    }
                } catch (Exception ignored) {
                }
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
        // The matchRandom channel points at the local broker's port, with topic "mr" and
        // keep-alive 60.
        AppInfoSpManager.getInstance().setMqttConf("{\"matchRandom\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port
                + ",\"topic\":\"mr\",\"keepAlive\":60}}");
        // Reads the configuration saved just above, so it must follow setMqttConf.
        MqttConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), new MqttConfigOptions.Builder()
                .setMqttConf(AppInfoSpManager.getInstance().getMqttConf()).build());
        MqttService.start(RuntimeEnvironment.getApplication());
        // MqttService.start only records the start intent; it is taken here and run below.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Runs onCreate and onStartCommand with flags 0 and start id 1, so the service connects.
        Robolectric.buildService(MqttService.class, start).create().startCommand(0, 1);
        // Waits for the subscription, or the teamCreated reply could be published before the
        // client listens.
        TestHost.waitUntil(() -> broker.subscribed.contains("mr"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        // Opens the chat with user 20002, the same value as the team's sceneValue.
        Robolectric.buildActivity(ChatActivity.class, intent).setup();
        // params is a JSON string inside the command JSON, hence the double escaping.
        H5BridgeCommandHandler.dispatchCommand("{\"cmd\":\"createTeam\",\"params\":\"{\\\"title\\\":\\\"Spy\\\","
                + "\\\"sceneCode\\\":\\\"single_chat\\\",\\\"sceneValue\\\":\\\"20002\\\",\\\"gameType\\\":\\\"1001\\\"}\"}");
        TestHost.waitUntil(() -> sent.size() >= 1);
        // Plays the server's answer: team 88 with master 10001 and one position.
        broker.publish("mr", "{\"cmd\":\"teamCreated\",\"body\":{\"id\":88,\"sessionId\":888,\"master\":\"10001\",\"currentNum\":1,"
                + "\"sceneCode\":\"single_chat\",\"sceneValue\":\"20002\",\"camps\":[{\"positions\":[{\"user\":{\"uid\":\"10001\"}}]}]}}");
        // Waits until the reply has been handled and the manager holds a team.
        TestHost.waitUntil(() -> GameInviteTeamManager.INSTANCE.getCurrentTeam() != null);
        // join and create commands without params are ignored, not thrown out of the handler
        H5BridgeCommandHandler.dispatchCommand("{\"cmd\":\"joinTeam\"}");
        H5BridgeCommandHandler.dispatchCommand("{\"cmd\":\"createTeam\"}");
        H5BridgeCommandHandler.dispatchCommand("{\"cmd\":\"prepareTeam\"}");
        // Each wait is on the packet count, so the packets arrive in dispatch order.
        TestHost.waitUntil(() -> sent.size() >= 2);
        H5BridgeCommandHandler.dispatchCommand("{\"cmd\":\"startTeam\"}");
        TestHost.waitUntil(() -> sent.size() >= 3);

        // Three packets means the two commands without params sent nothing; the list is printed on
        // failure.
        assertEquals(sent.toString(), 3, sent.size());
        String[] cmds = {"createTeam", "prepareTeam", "startTeam"};
        for (int i = 0; i < 3; i++) {
            JSONObject packet = sent.get(i);
            assertEquals(cmds[i], packet.getString("cmd"));
            assertEquals("10001", packet.getString("uid"));
            // Every packet carries the signed-in uid and ticket.
            assertEquals("t-10001", packet.getString("t"));
        }
        JSONObject body = sent.get(0).getJSONObject("body");
        assertEquals("Spy", body.getString("title"));
        assertEquals("20002", body.getString("sceneValue"));
        // prepareTeam is sent with no body field at all.
        assertFalse("prepare has no body", sent.get(1).has("body"));
        // The packet's own topic field names the client-to-server topic.
        assertTrue(sent.get(2).getString("topic").endsWith("/c2s"));
        server.shutdown();
        broker.stop();
    }
}
