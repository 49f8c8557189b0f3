/*
 * Holds callBridge, which the other web page tests reuse, and two quick-pay tests. callBridge
 * starts a mock server, points the app's gateway at it, signs in, opens the page in
 * BrowserNSPActivity and hands the WebViewClient the two bridge URLs. Together these deliver one
 * queued WebInteractiveWithNative call whose callback id is cb_2. The server answers realname and
 * room requests with the caller's text and records them in the static requests list, so a test can
 * check both what the app sent and how the page was answered. The static server field is replaced
 * on each call, and either the @After method or the calling test shuts it down.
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
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.who.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;
import unnamed.RemoteConfigUpdatedEvent;
import unnamed.RouteNavigator;

/**
 * A web page asks for quick pay over the JS bridge (WebInteractiveWithNative, identifier ShowExchangeAlert): the app
 * first checks the user's real-name status for "shortcutPay" with the server; when the server refuses, the page is told
 * the payment failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPagePayBridgeTest {
    /**
     * Copy-on-write because the dispatcher adds entries on the mock server's thread while the test
     * thread reads them. callBridge clears the list first, so each test sees only its own
     * requests.
     */
    static final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Reassigned by every callBridge; the other test classes read it to shut down the server their
     * call started.
     */
    static MockWebServer server;

    /**
     * Opens an in-app web page and plays its bridge script calling the identifier with the parameter; the server
     * gives the answer to the pay and room requests and keeps them in requests.
     */
    static WebView callBridge(String identifier, Object parameter, String answer) throws Exception {
        requests.clear();
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Ticket verification always answers success with result 1, so the page's ticket
                // "web-t-2" passes before the identifier is handled.
                if (request.getPath().startsWith("/passport/ticket/verifyTicket")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"result\":1}}");
                }
                if (request.getPath().startsWith("/v3/realname/") || request.getPath().startsWith("/v3/room/")) {
                    // Each entry is the path, a space, then the URL-decoded body, e.g.
                    // "/v3/realname/checkStatus {...}". This is why tests match the path with
                    // startsWith and body fields with contains.
                    requests.add(request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody(answer);
                }
                // Any other path gets a bare success, so unrelated startup requests neither fail
                // nor get recorded.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // The server root with its trailing slash cut off, so paths the app appends to the gateway
        // keep a single slash.
        AppInfoSpManager.getInstance().setPlatformGateWay(server.url("/").toString().replaceAll("/$", ""));
        // the app starts once per JVM: a later test's gateway reaches Passport as a stored remote config does
        RxBus.get().post(new RemoteConfigUpdatedEvent());
        AppInfoSpManager.getInstance().setUserAgreePrivacy(true);
        TestHost.signIn();

        String page = server.url("/activity/pay.html").toString();
        // Navigation only queues an activity start. Idling the main looper lets it run, so the
        // started intent can be taken and used to build the browser activity.
        RouteNavigator.navigate(app, page);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        BrowserNSPActivity activity = Robolectric.buildActivity(BrowserNSPActivity.class, intent).setup().get();
        // Idles again so work posted during activity setup has run before the WebView is read from
        // the delegate.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = (WebView) activity.webDelegate.getHybridView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The shadow WebView loads nothing, so the test calls the client's callbacks itself: first
        // page finished, then the queue-message URL, then the fetched queue.
        client.onPageFinished(web, page);
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        JSONObject call = new JSONObject()
                .put("handlerName", "WebInteractiveWithNative")
                .put("callbackId", "cb_2")
                .put("data", new JSONObject().put("identifier", identifier).put("ticket", "web-t-2")
                        .put("parameter", parameter).toString());
        // The fetched queue is a JSON array holding the one call. Its data field is itself a JSON
        // string with identifier, ticket and parameter, and the app's answer must carry cb_2.
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + new JSONArray().put(call));
        return web;
    }

    @After
    public void stop() throws Exception {
        // Shuts down the server from the latest callBridge; the tests in this class rely on this
        // instead of shutting it down themselves.
        server.shutdown();
    }

    @Test
    public void aRefusedRealNameCheckTellsThePageTheQuickPayFailed() throws Exception {
        WebView web = callBridge("ShowExchangeAlert", new JSONObject().put("diffCount", 60).put("source", "h5"),
                "{\"code\":30001,\"msg\":\"not now\",\"data\":{}}");

        // Code 30001 is the refusal. The wait ends once the page is sent an answer containing
        // isSuccess.
        TestHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("isSuccess"));
        // Exactly one recorded request: the realname check is the only realname or room call made.
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).startsWith("/v3/realname/checkStatus"));
        assertTrue(requests.get(0), requests.get(0).contains("\"appLocation\":\"shortcutPay\""));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("cb_2"));
    }

    /** A real-name refusal (33001) that redirects, but with no button to follow, still tells the page the pay failed. */
    @Test
    public void aRealNameRedirectWithoutAButtonToFollowTellsThePageTheQuickPayFailed() throws Exception {
        // Code 33001 with redirectWebview 1 and a single button of type "1" carrying a jump URL;
        // the page must still be answered under cb_2.
        WebView web = callBridge("ShowExchangeAlert", new JSONObject().put("diffCount", 60).put("source", "h5"),
                "{\"code\":33001,\"msg\":\"verify\",\"data\":{\"alterData\":{\"redirectWebview\":1,"
                        + "\"buttonList\":[{\"buttonType\":\"1\",\"jumpUrl\":\"https://example.com/verify\"}]}}}");

        TestHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("isSuccess"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("cb_2"));
    }
}
