package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.http.config.HttpConfigOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.MockWebServer;
import unnamed.AppInitializer;
import unnamed.RouteNavigator;
import unnamed.ServiceContainer;

/**
 * In-app web pages: a jump to a web address (as a banner's) opens the app's browser page through the router, and its
 * web view loads that address and fills the page under its title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class BrowserNSPActivityTest {
    @Test
    public void aJumpToAWebAddressOpensItInTheAppsBrowser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        MockWebServer server = new MockWebServer();
        server.start();
        ServiceContainer.getInstance().init(app, new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).build());
        AppInitializer.init(app);
        String page = server.url("/activity/page.html?id=7").toString();

        // As a banner's jump: the address goes to the router as /webview/inner with the address as its "url".
        RouteNavigator.navigate(app, page);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserNSPActivity.class.getName(), intent.getComponent().getClassName());
        BrowserNSPActivity activity = Robolectric.buildActivity(BrowserNSPActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No X5 core here, so the page's web view is the system one (BridgeWebView).
        assertEquals(page, shadowOf((WebView) activity.webDelegate.getHybridView()).getLastLoadedUrl());
        // the web view fills its frame (match_parent; Robolectric's web view measures itself 0x0), and the frame fills
        // the page under its 45dp title bar
        View web = (View) activity.webDelegate.getHybridView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().height);
        View frame = (View) web.getParent();
        View content = activity.findViewById(android.R.id.content);
        int[] frameAt = new int[2];
        int[] contentAt = new int[2];
        frame.getLocationInWindow(frameAt);
        content.getLocationInWindow(contentAt);
        assertEquals(content.getWidth(), frame.getWidth());
        assertEquals(contentAt[1] + content.getHeight(), frameAt[1] + frame.getHeight());
        assertEquals(content.getHeight() - Math.round(45 * content.getResources().getDisplayMetrics().density), frame.getHeight());
        server.shutdown();
    }
}
