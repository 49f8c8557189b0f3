/*
 * Builds a join-game link whose _info carries Base64 JSON and passes it to RouteNavigator.navigate
 * from a plain FragmentActivity. It then waits until the mock server sees the config check for
 * that game.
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
import unnamed.RouteNavigator;

/**
 * A join-game jump link (cyrabex://joingame/joingame?_info=..., no route of its own) given to the router: the router
 * hands it to the game launcher's listener, the join-game service, which joins the game of its _info; the inner
 * launcher then asks the server for that game's config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class JoinGameJumpLinkTest {
    @Test
    public void aJoinGameLinkReachesTheJoinGameService() throws Exception {
        // Written from the mock server's thread and read by the test thread, hence copy-on-write.
        List<String> checks = new CopyOnWriteArrayList<>();
        // Only config checks are recorded; every request gets a bare code 0 reply.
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
        // Game type 1002 differs from the other join tests, so a recorded check can only come from
        // this link.
        String info = Base64.getEncoder().encodeToString("{\"gameType\":\"1002\",\"joinType\":0}".getBytes(StandardCharsets.UTF_8));
        // Uri.encode percent-escapes the Base64 characters '+', '/' and '=' so the query value
        // survives parsing.
        RouteNavigator.navigate(activity, "cyrabex://joingame/joingame?_info=" + Uri.encode(info));
        TestHost.waitUntil(() -> !checks.isEmpty());

        assertTrue("no config request", !checks.isEmpty());
        // The body must name the uid 10001 as well as the game type.
        assertTrue(checks.get(0), checks.get(0).contains("\"uid\":\"10001\"") && checks.get(0).contains("1002"));
        server.shutdown();
    }
}
