/*
 * Routes a plain FragmentActivity to the game launch with a river game param and checks that the
 * chain ends with a CocosGameConfigStarter registered on the IPC connector. The mock server
 * answers launchInit with a Cocos engine config, thirdLogin with a ticket, and every other call
 * with code 0. No connect is simulated, so the assertion covers only the hand-off to the provider,
 * up to its wait for the process.
 */
package com.zalvotec.who.game.provider;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ConnectionListener;
import unnamed.IpcDispatcher;
import unnamed.RouteNavigator;

/**
 * A river game of the Cocos engine (engineType 0) opened by route: after launchInit and the third-party ticket, the
 * launcher component's goRiver hands the game to /game/provider, which waits for the Cocos process to connect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameProviderRiverLaunchTest {
    @Test
    public void aCocosRiverGameWaitsForTheCocosProcess() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // finalEngineType 0 selects the Cocos engine branch.
                if (request.getPath().startsWith("/v3/game/agg/enter/launchInit")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"engineConf\":{\"finalEngineType\":0,"
                            + "\"appKey\":\"k\",\"secretKey\":\"s\"},\"serverConf\":{\"gameName\":\"river1002\"}}}");
                }
                // The ticket reply lets the launch continue past the third-party login step.
                if (request.getPath().startsWith("/v3/op/wbapi/thirdLogin")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"userThirdTicket\":\"t\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The param is URI-encoded, so its JSON braces and quotes survive as one query value.
        RouteNavigator.navigate(activity, "/gamestart/launch?param=" + Uri.encode("{\"gameType\":1002,\"subType\":1}"));

        // the provider's last step: its open-platform starter waits for the Cocos process
        TestHost.waitUntil(GameProviderRiverLaunchTest::starterWaits);
        // Asserts the same condition the wait polled, so the test fails here if the wait ends
        // without the starter having registered.
        assertTrue(starterWaits());
        server.shutdown();
    }

    private static boolean starterWaits() {
        // Scans every key's listeners, so it finds the starter whatever process key it waits
        // under.
        for (List<ConnectionListener> listeners : IpcDispatcher.connector.callbackMap.values()) {
            for (ConnectionListener listener : listeners) {
                if (listener.getClass().getSimpleName().equals("CocosGameConfigStarter")) {
                    return true;
                }
            }
        }
        // Returns false until the provider has registered its starter.
        return false;
    }
}
