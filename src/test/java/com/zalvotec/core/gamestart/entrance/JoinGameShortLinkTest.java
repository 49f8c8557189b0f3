/*
 * Sends a byinfo link through RouteNavigator.navigateBasic with the JumpHandler singleton. The
 * mock server records the config checks it receives, and the test waits for one naming the game
 * from _info.
 */
package com.zalvotec.core.gamestart.entrance;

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

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.JumpHandler;
import unnamed.RouteNavigator;

/** A home card's short link to the game service (cyrabex://joingame/byinfo, opened through JumpHandler) joins too. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class JoinGameShortLinkTest {
    @Test
    public void aShortByInfoLinkFromAHomeCardReachesTheJoinGameService() throws Exception {
        // Filled from the server thread, read from the test thread.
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
        // The _info holds only gameType 1003, with no joinType, unlike the jump-link case.
        String info = Base64.getEncoder().encodeToString("{\"gameType\":\"1003\"}".getBytes(StandardCharsets.UTF_8));
        // JumpHandler.getInstance() is passed as the handler that receives the link.
        RouteNavigator.navigateBasic(activity, "cyrabex://joingame/byinfo?_info=" + Uri.encode(info), JumpHandler.getInstance());
        TestHost.waitUntil(() -> !checks.isEmpty());

        assertTrue("no config request", !checks.isEmpty());
        // Only the game type is checked here, not the uid.
        assertTrue(checks.get(0), checks.get(0).contains("1003"));
        server.shutdown();
    }
}
