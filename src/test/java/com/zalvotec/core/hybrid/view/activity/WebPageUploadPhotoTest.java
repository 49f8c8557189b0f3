/*
 * Builds its own mock server that records the body of each ticket verification and answers it with
 * result 1. It then signs in, opens the page in BrowserNSPActivity and delivers one uploadPhoto
 * bridge call with ticket web-t-1 and crop type 0. Once the photo picker fragment shows up under
 * its tag, the test checks three things: exactly one verification happened, the picker allows one
 * photo in pick mode 2, and it has a single-result callback.
 */
package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.widget.pickerimage.PhotoPickerFragment;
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
 * An in-app web page asks the app for a photo over the JS bridge (uploadPhoto): the bridge verifies the page's ticket,
 * and the app opens its photo picker for one photo, with the crop the page asked for. (The upload after the pick goes
 * to the image store's own servers, which no test reaches.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageUploadPhotoTest {
    @Test
    public void aPageOpensThePhotoPickerOverTheBridge() throws Exception {
        // Copy-on-write because the dispatcher adds on the server's thread while the test thread
        // reads the size.
        List<String> verified = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Each verification body is kept and answered with result 1, so the bridge call
                // goes on to open the picker.
                if (request.getPath().startsWith("/passport/ticket/verifyTicket")) {
                    verified.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"result\":1}}");
                }
                // Every other path gets a bare success so startup requests do not fail.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // The server root without its trailing slash, so paths appended by the app keep one slash.
        AppInfoSpManager.getInstance().setPlatformGateWay(server.url("/").toString().replaceAll("/$", ""));
        AppInfoSpManager.getInstance().setUserAgreePrivacy(true);
        TestHost.signIn();

        String page = server.url("/activity/photo.html").toString();
        // Navigation only queues the activity start; the idle on the next line runs it so the
        // intent can be taken.
        RouteNavigator.navigate(app, page);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        BrowserNSPActivity activity = Robolectric.buildActivity(BrowserNSPActivity.class, intent).setup().get();
        // Idles so work posted during activity setup has run before the WebView is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = (WebView) activity.webDelegate.getHybridView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The shadow WebView loads nothing, so page finished is called by hand before the bridge
        // URLs.
        client.onPageFinished(web, page);

        // The queue-message URL comes first; the fetched queue then hands over the single call
        // under id cb_1.
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        JSONObject call = new JSONObject()
                .put("handlerName", "uploadPhoto")
                .put("callbackId", "cb_1")
                .put("data", new JSONObject().put("ticket", "web-t-1").put("cropType", 0).toString());
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + new JSONArray().put(call));

        // The picker opens only after the ticket round trip to the server, so the test polls for
        // its fragment.
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(PhotoPickerFragment.TAG) != null);
        // One verification for one bridge call.
        assertEquals(1, verified.size());
        PhotoPickerFragment picker = (PhotoPickerFragment) activity.getSupportFragmentManager().findFragmentByTag(PhotoPickerFragment.TAG);
        assertNotNull("the photo picker was not opened", picker);
        // A non-null single-result callback means the picked photo has a receiver once chosen.
        assertNotNull("the pick goes to no upload", picker.singleResultCallback);
        // one photo; the page's crop type 0 is the picker's crop mode 2
        assertEquals(1, picker.maxSelectCount);
        assertEquals(2, picker.pickMode);
        server.shutdown();
    }
}
