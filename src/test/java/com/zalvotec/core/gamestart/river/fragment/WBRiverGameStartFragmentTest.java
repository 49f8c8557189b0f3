package com.zalvotec.core.gamestart.river.fragment;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.RouteNavigator;

/**
 * A river game link (/gamestart/launch?param={gameType...}) opened by route: the launcher page asks the server for the
 * game's launch info (launchInit) for that game, on the first navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WBRiverGameStartFragmentTest {
    @Test
    public void theFirstRouteNavigationAsksForTheGamesLaunchInfo() throws Exception {
        List<String> inits = new CopyOnWriteArrayList<>();
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/game/agg/enter/launchInit")) {
                    inits.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteNavigator.navigate(activity, "/gamestart/launch?param=" + Uri.encode("{\"gameType\":1002,\"subType\":1}"));
        TestHost.waitUntil(() -> !inits.isEmpty());

        assertTrue(paths.toString(), inits.size() == 1);
        // the game of the link, its subType as the version
        assertTrue(inits.get(0), inits.get(0).contains("\"gameType\":\"1002\"") && inits.get(0).contains("\"version\":\"1\""));
        server.shutdown();
    }
}
