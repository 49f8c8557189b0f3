/*
 * Drives an open-platform game link end to end under Robolectric. A mock server records every
 * request path and keeps the URL-decoded body of each goRoomConfig request. A signed-in test user
 * and a bare FragmentActivity host the route, and the test waits until a config request arrives.
 * It then checks that exactly one config request was made and that it carried the link's app key
 * and game type, so the args JSON has to survive encoding in the route and reach the server body.
 */
package com.zalvotec.core.gamestart.openplatform.fragment;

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
 * An open-platform game link (/gamestart/openplatform?args=...) for a SooFun game, opened by route: the page asks the
 * SooFun and H5 providers (/receive/prepareLaunch, /receive/h5GamePrepareLaunch, from the soofun root) whether they
 * take the jump, then the launcher's checks run and it asks the server for the game's go-room config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class OpenPlatformGoRoomFragmentTest {
    @Test
    public void aSooFunGameLinkAsksTheServerForItsConfig() throws Exception {
        // Copy-on-write lists, because the dispatcher adds to them on the mock server's thread
        // while the test thread reads them in waitUntil and in the asserts.
        List<String> configs = new CopyOnWriteArrayList<>();
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // Only goRoomConfig bodies are kept; every other path, including the providers'
                // prepareLaunch calls, gets the generic success body with code 0 below.
                if (request.getPath().startsWith("/v3/game/agg/enter/goRoomConfig")) {
                    configs.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String args = "{\"baseInfo\":{\"appKey\":\"sf_mahjong\"},\"gameInfo\":{\"gameType\":\"3001\"},"
                + "\"thirdGameInfo\":{\"thirdGameSource\":\"sooFun\",\"gameRoomId\":\"r1\"},\"sensorExt\":{\"source\":\"card\"}}";
        // Uri.encode escapes the braces, quotes and commas, so the whole JSON travels as the
        // single args query value.
        RouteNavigator.navigate(activity, "/gamestart/openplatform?args=" + Uri.encode(args));
        TestHost.waitUntil(() -> !configs.isEmpty());

        // The path list is the failure message, so a missing or repeated config call shows every
        // request the server saw.
        assertTrue(paths.toString(), configs.size() == 1);
        assertTrue(configs.get(0), configs.get(0).contains("sf_mahjong") && configs.get(0).contains("3001"));
        server.shutdown();
    }
}
