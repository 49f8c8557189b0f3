/*
 * Adds WBGameLauncherJoinRoomV2Fragment without a view, with a want-join request in its arguments,
 * against a server that names engine type 2 in both the config check and checkVersion. The test
 * waits for checkVersion, then for the stored engine type, then for a "unity" connection callback.
 * It fires that callback itself and reads the game config from the intent of the page that starts.
 */
package com.zalvotec.core.gamestart.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.core.gamestart.bean.GameEngineType;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.unity.activity.WbUnityGameActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ConnectionManager;
import unnamed.GsonHolder;

/**
 * Starting a game from the join-room launcher (/gamestart/inner): the engine the server names for the game
 * (checkVersion's engineType, 2 = Unity) is stored as the engine the game scene switch launches it on, and the
 * switch starts the game on Unity: once the Unity process connects, the Unity page opens with the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WBGameLauncherEngineTypeTest {
    @Test
    public void theGameStartsOnTheEngineTheServerNames() throws Exception {
        // An AtomicBoolean, because the server thread sets it and the test thread polls it.
        AtomicBoolean checked = new AtomicBoolean();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/game/agg/enter/checkAndGetConfig")) {
                    // engineType 2 appears both in the client config and in pfConfig.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{"
                            + "\"gameConfig\":{\"clientConfig\":{\"gameName\":\"spy\",\"gameTypeId\":\"1001\",\"subType\":\"2\",\"engineType\":2}},"
                            + "\"roomInfoConfig\":{\"gameType\":1001,\"subType\":2},\"pfConfig\":{\"engineType\":2,\"nativeNotConnect\":1}}}");
                }
                if (request.getPath().startsWith("/v3/game/agg/gameSource/checkVersion")) {
                    checked.set(true);
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameType\":\"1001\",\"engineType\":2,\"needCheckDownload\":0}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The request is serialised with the app's Gson into the "args" string the fragment reads.
        JoinGameReqConf request = new JoinGameReqConf(new JSONObject("{\"gameType\":\"1001\",\"subType\":\"2\",\"gameName\":\"spy\"}"), JoinGameReqConf.JOIN_TYPE_WANT_JOIN);
        Bundle args = new Bundle();
        args.putString("args", GsonHolder.getGson().toJson(request));
        WBGameLauncherJoinRoomV2Fragment launcher = new WBGameLauncherJoinRoomV2Fragment();
        launcher.setArguments(args);
        // The fragment is added by tag with no container, and commitAllowingStateLoss skips the
        // saved-state check.
        activity.getSupportFragmentManager().beginTransaction().add(launcher, "inner").commitAllowingStateLoss();
        // checkVersion must be answered before the stored engine type can be expected to change,
        // hence two waits in this order.
        TestHost.waitUntil(() -> checked.get());
        TestHost.waitUntil(() -> UserInfoSPManager.getInstance().getCocosEngineType() == GameEngineType.Unity.value);

        // the engine type the game scene switch (SwitchToGameSceneTask) reads through AppEnvironment
        assertEquals(GameEngineType.Unity.value, UserInfoSPManager.getInstance().getCocosEngineType());
        // the switch asks the Unity provider to start the game, which waits for the Unity process
        TestHost.waitUntil(() -> ConnectionManager.getInstance().callbackMap.containsKey("unity"));
        // The test notifies the connect listeners for "unity" itself, only after the wait above
        // shows a callback is registered for that key.
        ConnectionManager.getInstance().notifyConnectSuccessListeners("unity");
        // The page may start from posted work, so this peeks until a start is recorded, then
        // consumes it.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WbUnityGameActivity.class.getName(), started.getComponent().getClassName());
        // The config is read under the "com.zalvotec.who.gameConfig" extra as a Parcelable.
        GameStartConfig game = started.getParcelableExtra("com.zalvotec.who.gameConfig");
        assertEquals("1001", game.getGameType());
        assertEquals("spy", game.getGameName());
        server.shutdown();
    }
}
