package com.zalvotec.core.gamestart.entrance;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.RoomEnterHelper;

/**
 * A game push (RoomEnterHelper.startByGameType) hands the join-game service (/gamelauncher/joingame) a
 * cyrabex://{host}/joingame/byinfo link; the service decodes its _info, and GameRoomLauncher opens the inner launcher
 * (/gamestart/inner) with the join request, which asks the server for the game's config. The routes come from the
 * gamestart root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class JoinGameCenterServiceImplTest {
    @Test
    public void aGamePushOpensTheInnerLauncherForThatGame() throws Exception {
        List<String> checks = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/game/agg/enter/checkAndGetConfig")) {
                    checks.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomEnterHelper.startByGameType(activity, "1001", "{\"gameType\":\"1001\",\"subType\":\"2\",\"gameName\":\"spy\"}");
        TestHost.waitUntil(() -> !checks.isEmpty());

        // the inner launcher (its server check) asks about the game pushed, for this user
        assertTrue("no config request", !checks.isEmpty());
        assertTrue(checks.get(0), checks.get(0).contains("\"uid\":\"10001\"") && checks.get(0).contains("1001"));
        server.shutdown();
    }
}
