package com.zalvotec.who.unity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ResponseCallback2;

/**
 * A Unity game (engine type 2) opens on /unity/enter through the unity route root, with the config
 * UnityProvider.startUnityGame passes, and when the engine starts and asks for its launch args it
 * gets that game. The page's onCreate is not run (InGameChatDialogTest runs it); the page reads
 * its intent as onCreate has it read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WbUnityGameActivityTest {
    @Test
    public void theGameRouteOpensThePageAndTheEngineGetsTheGame() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GameStartConfig config = new GameStartConfig.Builder()
                .setAppId("app-1").setEngineType(2).setGameType("u-9").setSubType("1").setDirection(0)
                .setConfigJsonStr("{\"roomId\":\"r-5\"}").setJumpArgs("{}").setGameName("cards")
                .setIsNewJoinGame(1).setSafeDomain(new ArrayList<String>()).build();
        // as UnityProvider.startUnityGame sends it
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.zalvotec.who.gameConfig", config);

        ARouter.getInstance().build("/unity/enter").with(bundle).navigation(home);

        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WbUnityGameActivity.class.getName(), started.getComponent().getClassName());
        WbUnityGameActivity page = Robolectric.buildActivity(WbUnityGameActivity.class, started).get();
        page.readGameConfig();

        final List<com.google.protobuf.AbstractMessageLite> replies = new ArrayList<>();
        page.updatePage("getLaunchArgs", null, null, new ResponseCallback2() {
            @Override
            public void onMessage(com.google.protobuf.AbstractMessageLite msg) {
                replies.add(msg);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }

            @Override
            public void onWarning(int warningCode, String errorMessage) {
            }
        });

        assertEquals(1, replies.size());
        String reply = replies.get(0).toString();
        assertTrue(reply, reply.contains("u-9") && reply.contains("cards") && reply.contains("r-5"));
        // the older launch-args format carries the loading images, empty while none are stored
        String older = page.buildLaunchArgs();
        assertTrue(older, older.contains("\"gameLocalLoadingResource\":{\"engineStartImg\":\"\",\"resourceDownloadImg\":\"\"}"));
        server.shutdown();
    }
}
