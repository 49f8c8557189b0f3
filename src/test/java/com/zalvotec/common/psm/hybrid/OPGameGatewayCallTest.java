package com.zalvotec.common.psm.hybrid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.who.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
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
import unnamed.GameStartState;

/**
 * An open-platform web game's calls go through the gateway: the page's storage put and get and its phone-info
 * request are answered on the page's callbacks; a call the gateway has no route for is answered with its failure; the
 * game's SDK version, reload and new share are answered (the version kept, the share's page opened); the game's dismiss
 * closes its page and is answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class OPGameGatewayCallTest {
    @Test
    public void storageAndPhoneInfoCallsAreAnswered() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/passport/ticket/verifyTicket")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"result\":1}}");
                }
                if (request.getPath().endsWith("/share/getH5ShareJumpUrl")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"jumpUrl\":\"https://share.test/h5share\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String gameUrl = server.url("/panda/index.html").toString();
        Bundle bundle = new Bundle();
        bundle.putInt("webViewType", 0);
        bundle.putString("gameTypeId", "op-7");
        bundle.putString("gameName", "panda");
        bundle.putStringArrayList("safeDomains", new ArrayList<>());
        bundle.putString("webUrl", gameUrl);
        ARouter.getInstance().build("/webview_out/op_thirdvgame").with(bundle).navigation(home);
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        OPThirdSDKGameWebVActivity game = Robolectric.buildActivity(OPThirdSDKGameWebVActivity.class, started).setup().get();
        // the game's key, as the launcher's auth check keeps it
        GameStartState.setAppKey("op-app-7");
        WebView web = (WebView) ((ViewGroup) game.findViewById(R.id.third_game_container)).getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, gameUrl);

        String put = call(web, client, "cb_put", "opStorage", "put", new JSONObject().put("key", "best").put("value", "42"));
        assertTrue(put, new JSONObject(put).getInt("code") == 0);
        String get = call(web, client, "cb_get", "opStorage", "get", new JSONObject().put("key", "best"));
        assertTrue(get, "42".equals(new JSONObject(get).getJSONObject("data").getString("value")));
        String phone = call(web, client, "cb_phone", "opEngine", "getPhoneInfo", new JSONObject());
        assertTrue(phone, phone.contains("systemVersion"));
        String none = call(web, client, "cb_none", "", "OpenPlatformGetSetting", new JSONObject());
        assertTrue(none, none.contains("no gateway route"));
        // the game's SDK version (opEngine/sendSdkVersion) is answered and kept; its reload is answered; its new share
        // (opEngine/opNewShare) is answered and opens the share's page
        call(web, client, "cb_sdk", "opEngine", "sendSdkVersion", new JSONObject().put("sdkVersion", "2.1.0"));
        assertTrue(GameStartState.getSdkVersion(), "2.1.0".equals(GameStartState.getSdkVersion()));
        String reload = call(web, client, "cb_reload", "opEngine", "reloadWebView", new JSONObject());
        assertTrue(reload, new JSONObject(reload).getInt("code") == 0);
        String share = call(web, client, "cb_share", "opEngine", "opNewShare", new JSONObject().put("shareType", "1").put("gameSubType", "2"));
        assertTrue(share, new JSONObject(share).getInt("code") == 0);
        TestHost.waitUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
        assertTrue("https://share.test/h5share".equals(shadowOf(game).getNextStartedActivity().getStringExtra("url")));
        // the game's dismiss (opEngine/dismiss) closes its page and is answered
        String dismiss = call(web, client, "cb_dismiss", "opEngine", "dismiss", new JSONObject());
        assertTrue(dismiss, new JSONObject(dismiss).getInt("code") == 0);
        assertTrue("the game's page closes", game.isFinishing());
        server.shutdown();
    }

    /** The page's bridge script queues the call and signals the app, which fetches the queue; returns the answer. */
    private static String call(WebView web, WebViewClient client, String callbackId, String module, String identifier,
                               JSONObject parameter) throws Exception {
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        JSONObject data = new JSONObject().put("module", module).put("identifier", identifier)
                .put("parameter", parameter).put("ticket", "web-t-1");
        JSONObject message = new JSONObject().put("handlerName", "WebInteractiveWithNative")
                .put("callbackId", callbackId).put("data", data.toString());
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + new JSONArray().put(message));
        TestHost.waitUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains(callbackId));
        String js = String.valueOf(shadowOf(web).getLastLoadedUrl());
        String sent = new JSONArray("[" + js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')) + "]").getString(0);
        return new JSONObject(sent).getString("responseData");
    }
}
