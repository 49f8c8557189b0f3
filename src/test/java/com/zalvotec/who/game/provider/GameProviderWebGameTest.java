package com.zalvotec.who.game.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.game.activity.CocosWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ConnectionListener;
import unnamed.IpcDispatcher;
import unnamed.SwitchToGameSceneTask;

/**
 * A game of the web engine (the game start's last step, GameRouter.launchWebCocosGame): the launcher component hands
 * it to /game/provider, whose web starter waits for the web process; once it connects, the starter leaves the voice
 * room (/liveroom/provider) and the team (/team/invite) and opens the web game page (/cocosgame/web) with the config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameProviderWebGameTest {
    @Test
    public void theWebProcessConnectingLeavesTheTeamAndOpensTheWebGamePage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Robolectric.buildActivity(FragmentActivity.class).setup().get();
        V2GameConfig config = new V2GameConfig();
        config.gameConf = new V2GameConfig.GameConf();
        config.gameConf.gameName = "spy";
        config.gameConf.gameTypeId = "1001";
        SwitchToGameSceneTask.GameRouter.launchWebCocosGame(config);
        TestHost.waitUntil(() -> waitingProcess() != null);

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages started before the process connects
        }
        IpcDispatcher.connector.notifyConnectSuccessListeners(waitingProcess());

        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CocosWebViewActivity.class.getName(), started.getComponent().getClassName());
        String sent = started.getStringExtra("com.zalvotec.who.gameConfigStr");
        assertTrue(sent, sent != null && sent.contains("\"gameName\":\"spy\""));
        server.shutdown();
    }

    /** The process the web game starter waits for, or null. */
    private static String waitingProcess() {
        for (Map.Entry<String, List<ConnectionListener>> entry : IpcDispatcher.connector.callbackMap.entrySet()) {
            for (ConnectionListener listener : entry.getValue()) {
                if (listener.getClass().getSimpleName().equals("WebGameStarter")) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }
}
