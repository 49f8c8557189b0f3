/*
 * Routes to the game launch with a river game param and waits for the Cocos starter to register as
 * a connection listener. It then fakes the Cocos process connecting and checks that
 * CocosGameActivity is started with isNewCocosGame 1. The mock server gives launchInit an engine
 * type 0 config and thirdLogin a ticket, and other calls get code 0. The waitingProcess helper
 * finds the starter in the connector's listener map by simple class name. It returns the key the
 * starter waits under, which is then passed to the connect notification.
 */
package com.zalvotec.who.game.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.game.activity.CocosGameActivity;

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
import unnamed.RouteNavigator;

/**
 * A Cocos river game opened by route: once the Cocos process connects, the waiting starter leaves the voice room
 * through /liveroom/provider (the user is in none) and opens the game page by /cocosgame/enter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameProviderCocosEnterTest {
    @Test
    public void theCocosProcessConnectingOpensTheGamePage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The launchInit reply uses finalEngineType 0, which sends the game to the Cocos
                // engine branch.
                if (request.getPath().startsWith("/v3/game/agg/enter/launchInit")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"engineConf\":{\"finalEngineType\":0,"
                            + "\"appKey\":\"k\",\"secretKey\":\"s\"},\"serverConf\":{\"gameName\":\"river1002\"}}}");
                }
                // The third-party ticket is needed before the game is handed to the provider.
                if (request.getPath().startsWith("/v3/op/wbapi/thirdLogin")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"userThirdTicket\":\"t\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The JSON param is URI-encoded, so its braces and quotes survive as one query value.
        RouteNavigator.navigate(activity, "/gamestart/launch?param=" + Uri.encode("{\"gameType\":1002,\"subType\":1}"));
        // Polled because launchInit and thirdLogin complete before the starter registers.
        TestHost.waitUntil(() -> waitingProcess() != null);

        // Drains activities started before the connect, so the next one read is the game page.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages started before the process connects
        }
        // Simulates the process connecting by notifying the listeners registered under the key the
        // starter waits on.
        IpcDispatcher.connector.notifyConnectSuccessListeners(waitingProcess());

        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CocosGameActivity.class.getName(), started.getComponent().getClassName());
        // Read with -1 as the default, so a missing extra fails instead of matching.
        assertEquals(1, started.getIntExtra("isNewCocosGame", -1));
        server.shutdown();
    }

    /** The process the open-platform Cocos starter waits for, or null. */
    private static String waitingProcess() {
        // Each key is what notifyConnectSuccessListeners is called with, and each value holds the
        // listeners waiting on it.
        for (Map.Entry<String, List<ConnectionListener>> entry : IpcDispatcher.connector.callbackMap.entrySet()) {
            for (ConnectionListener listener : entry.getValue()) {
                if (listener.getClass().getSimpleName().equals("CocosGameConfigStarter")) {
                    return entry.getKey();
                }
            }
        }
        // Returns null until the starter has registered, which is what the poll in the test waits
        // on.
        return null;
    }
}
