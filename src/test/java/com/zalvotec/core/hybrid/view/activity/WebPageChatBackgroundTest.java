/*
 * Exercises the JS bridge path for the chat background from both ends. The mock server counts
 * passport ticket verifications, the app's gateway points at it, privacy consent is set, and a
 * signed-in user has a stored background. A routed web address opens BrowserNSPActivity, and the
 * test drives its WebViewClient by hand as the bridge script would: first the queue signal, then a
 * fetched queue holding one WebInteractiveWithNative call. It waits for a loaded script naming the
 * call's callback id, then checks for one verification carrying the page's ticket and for the
 * background in the answer.
 */
package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;
import unnamed.RouteNavigator;

/**
 * An in-app web page asks the app for the user's chat background over the JS bridge (WebInteractiveWithNative,
 * identifier GetChatBackground): the bridge verifies the page's ticket with the passport, and the page gets the stored
 * background back on its callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageChatBackgroundTest {
    @Test
    public void aPageGetsTheChatBackgroundOverTheBridge() throws Exception {
        List<String> verified = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/passport/ticket/verifyTicket")) {
                    verified.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"result\":1}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // Points the platform gateway at the mock server so that the ticket verification lands on
        // the dispatcher; the trailing slash is stripped from the root URL first.
        AppInfoSpManager.getInstance().setPlatformGateWay(server.url("/").toString().replaceAll("/$", ""));
        AppInfoSpManager.getInstance().setUserAgreePrivacy(true);
        TestHost.signIn();
        // This stored value is what the page should get back; the answer check looks for its file
        // name, bg-7.png.
        UserInfoSPManager.getInstance().setChatBackground("https://cdn.example/bg-7.png");

        String page = server.url("/activity/chat.html").toString();
        RouteNavigator.navigate(app, page);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        BrowserNSPActivity activity = Robolectric.buildActivity(BrowserNSPActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = (WebView) activity.webDelegate.getHybridView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Called by hand because the shadow web view runs no real page, so the client's
        // page-finished handling runs as it would after a load.
        client.onPageFinished(web, page);

        // the page's bridge script queues the call and signals the app, which fetches the queue
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        JSONObject call = new JSONObject()
                .put("handlerName", "WebInteractiveWithNative")
                .put("callbackId", "cb_1")
                .put("data", new JSONObject().put("identifier", "GetChatBackground").put("ticket", "web-t-1").toString());
        // The fetched queue is the URL's tail, a JSON array holding the one call; its data is
        // itself a JSON string with identifier and ticket, and cb_1 is the id the answer must
        // name.
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + new JSONArray().put(call));

        // The answer arrives after the ticket check, so the test waits on the last loaded URL
        // instead of reading it at once.
        TestHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("cb_1"));
        assertEquals(1, verified.size());
        assertTrue(verified.get(0), verified.get(0).contains("web-t-1"));
        String answer = shadowOf(web).getLastLoadedUrl();
        // The reply goes back as a javascript: URL calling the bridge's _handleMessageFromNative,
        // carrying the callback id and the background.
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(answer, answer.contains("bg-7.png"));
        server.shutdown();
    }
}
