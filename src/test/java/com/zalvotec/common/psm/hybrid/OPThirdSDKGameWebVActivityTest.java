package com.zalvotec.common.psm.hybrid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An open-platform web game (engine type 1, portrait) opens on /webview_out/op_thirdvgame, through the common route
 * root, and its page loads the game's url in the bridge web view, which fills the page and takes a touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class OPThirdSDKGameWebVActivityTest {
    @Test
    public void theGameRouteOpensThePageOnTheGameUrl() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String gameUrl = server.url("/panda/index.html").toString();
        // the extras GameLauncherComponent.navigateToGame gives the route (system web view: webViewType 0)
        Bundle bundle = new Bundle();
        bundle.putInt("webViewType", 0);
        bundle.putString("gameTypeId", "op-7");
        bundle.putString("gameSubTypeId", "s-1");
        bundle.putString("gameName", "panda");
        bundle.putString("noNavi", "");
        bundle.putStringArrayList("safeDomains", new ArrayList<>());
        bundle.putString("webUrl", gameUrl);

        ARouter.getInstance().build("/webview_out/op_thirdvgame").with(bundle).navigation(home);

        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(OPThirdSDKGameWebVActivity.class.getName(), started.getComponent().getClassName());
        // shown, so its resume turns the RTC speaker on through /platform/rtc
        OPThirdSDKGameWebVActivity game = Robolectric.buildActivity(OPThirdSDKGameWebVActivity.class, started).setup().get();
        WebView web = (WebView) ((ViewGroup) game.findViewById(R.id.third_game_container)).getChildAt(0);
        assertEquals(gameUrl, shadowOf(web).getLastLoadedUrl());
        // the game fills the page (its bar hidden here) and its frame takes the player's touch; Robolectric's WebView
        // gets no frame of its own (its setFrame goes to the stand-in provider), so its measure stands for its size
        View frame = game.findViewById(R.id.third_game_container);
        assertEquals(game.findViewById(android.R.id.content).getHeight(), frame.getHeight());
        assertEquals(frame.getWidth() + "x" + frame.getHeight(), web.getMeasuredWidth() + "x" + web.getMeasuredHeight());
        TestViews.tap(frame);
        server.shutdown();
    }
}
