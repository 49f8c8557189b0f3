/*
 * Checks the team connection task against a local test broker. The HTTP mock answers every request
 * with 404, so a pass rests on the broker exchange alone. A V2GameConfig parsed from JSON points
 * its MQTT settings at the broker's port and is passed as the task's request args. The test then
 * waits until the broker sees a publish on the c2s topic, which is built from the signed-in uid
 * 10001 and the room topic.
 */
package com.zalvotec.core.gamestart.task;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.GsonHolder;

/**
 * The team start's connection step (/gamestart/gameconf with isFromTeam "1"): it connects to the game's broker,
 * subscribes the room's result topic and then asks for the room (wantJoin on the room's c2s topic).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameConnectionStartTeamTaskTest {
    @Test
    public void asksForTheRoomOnceTheResultTopicIsSubscribed() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        TestBroker broker = new TestBroker();
        V2GameConfig config = GsonHolder.getGson().fromJson("{\"gameConf\":{\"gameTypeId\":\"101\",\"gameName\":\"draw\"},"
                + "\"mqttConf\":{\"topic\":\"room/r1\",\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"keepAlive\":60}}", V2GameConfig.class);
        Map<String, Object> args = new HashMap<>();
        args.put("V2GameConfig", config);

        // Setting the args alone sets the task going; no activity or fragment is created, and the
        // config sits under the key V2GameConfig.
        new GameConnectionStartTeamTask().setRequestArgs(args);

        // The expected topic joins /PT/, the uid 10001, the mqttConf topic room/r1 and /c2s; only
        // the topic name is checked, not the payload.
        TestHost.waitUntil(() -> broker.published.contains("/PT/10001/room/r1/c2s"));
        server.shutdown();
        broker.stop();
    }
}
