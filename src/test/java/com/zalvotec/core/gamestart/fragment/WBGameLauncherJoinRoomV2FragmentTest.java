package com.zalvotec.core.gamestart.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.unity.activity.WbUnityGameActivity;

import org.json.JSONObject;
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
import unnamed.ConnectionManager;
import unnamed.GsonHolder;

/**
 * Starting a game (/gamestart/inner, what a game card's "joingame" link opens with the join request as "args"): the
 * launcher asks the server whether this game may be entered and for its config (/v3/game/agg/enter/checkAndGetConfig),
 * then hands the Cocos game to the game launcher, which asks for the game's resource version. The gamestart route
 * group is not built, so the test adds the launcher with the argument that route carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WBGameLauncherJoinRoomV2FragmentTest {
    @Test
    public void aGameIsCheckedWithTheServerThenHandedToTheGameLauncher() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        List<String> checks = new CopyOnWriteArrayList<>();
        List<String> versions = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/game/agg/enter/checkAndGetConfig")) {
                    checks.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{"
                            + "\"gameConfig\":{\"clientConfig\":{\"gameName\":\"spy\",\"gameTypeId\":\"1001\",\"subType\":\"2\"}},"
                            + "\"roomInfoConfig\":{\"gameType\":1001,\"subType\":2},\"pfConfig\":{\"engineType\":0}}}");
                }
                if (request.getPath().startsWith("/v3/game/agg/gameSource/checkVersion")) {
                    versions.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the join request a game card's link makes (joinType 1 = want to join), as the route's "args"
        JoinGameReqConf request = new JoinGameReqConf(new JSONObject("{\"gameType\":\"1001\",\"subType\":\"2\",\"gameName\":\"spy\"}"), JoinGameReqConf.JOIN_TYPE_WANT_JOIN);
        Bundle args = new Bundle();
        args.putString("args", GsonHolder.getGson().toJson(request));
        WBGameLauncherJoinRoomV2Fragment launcher = new WBGameLauncherJoinRoomV2Fragment();
        launcher.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(launcher, "inner").commitAllowingStateLoss();
        TestHost.waitUntil(() -> !versions.isEmpty());

        assertTrue(paths.toString(), checks.size() == 1);
        // the game asked about, for this user
        assertTrue(checks.get(0), checks.get(0).contains("\"uid\":\"10001\"") && checks.get(0).contains("1001"));
        // the game launcher fetches the resources of the game the server configured
        assertTrue(paths.toString(), versions.size() == 1 && versions.get(0).contains("1001"));
        server.shutdown();
    }

    /**
     * A game the server configures without room info and with an empty sub type, on the direct path (no long
     * connection): the game still starts, its room info built from the client config's numeric game type.
     */
    @Test
    public void aGameWithoutRoomInfoAndWithAnEmptySubTypeStillStarts() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/game/agg/enter/checkAndGetConfig")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{"
                            + "\"gameConfig\":{\"clientConfig\":{\"gameName\":\"spy\",\"gameTypeId\":\"1001\",\"subType\":\"\",\"engineType\":2}},"
                            + "\"pfConfig\":{\"engineType\":2,\"nativeNotConnect\":1}}}");
                }
                if (request.getPath().startsWith("/v3/game/agg/gameSource/checkVersion")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameType\":\"1001\",\"engineType\":2,\"needCheckDownload\":0}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoinGameReqConf request = new JoinGameReqConf(new JSONObject("{\"gameType\":\"1001\",\"gameName\":\"spy\"}"), JoinGameReqConf.JOIN_TYPE_WANT_JOIN);
        Bundle args = new Bundle();
        args.putString("args", GsonHolder.getGson().toJson(request));
        WBGameLauncherJoinRoomV2Fragment launcher = new WBGameLauncherJoinRoomV2Fragment();
        launcher.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(launcher, "inner").commitAllowingStateLoss();
        // the game scene switch (after the connection step) asks the Unity provider to start the game
        TestHost.waitUntil(() -> ConnectionManager.getInstance().callbackMap.containsKey("unity"));
        ConnectionManager.getInstance().notifyConnectSuccessListeners("unity");
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WbUnityGameActivity.class.getName(), started.getComponent().getClassName());
        GameStartConfig game = started.getParcelableExtra("com.zalvotec.who.gameConfig");
        assertEquals("1001", game.getGameType());
        server.shutdown();
    }
}
