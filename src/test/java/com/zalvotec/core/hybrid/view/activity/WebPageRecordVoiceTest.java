/*
 * Sets up its own mock server that answers every request with success, signs in, grants the
 * microphone permission and mounts external storage. It then opens the page and delivers one
 * recordVoice bridge call with type 1. Unlike WebPagePayBridgeTest.callBridge, the handler name is
 * recordVoice itself and the data holds no ticket. The result is read from the SoundRecorder
 * singleton, whose MediaRecorder must exist, be recording and use the microphone source.
 */
package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.common.util.sound.SoundRecorder;
import com.zalvotec.who.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;
import unnamed.RouteNavigator;

/**
 * An in-app web page asks the app to record the user's voice over the JS bridge (recordVoice, type 1): with the
 * microphone allowed (and the storage mounted), the app's recorder records from the microphone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageRecordVoiceTest {
    @Test
    public void aPageRecordsTheUsersVoiceOverTheBridge() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // The server root without its trailing slash, so paths appended by the app keep one slash.
        AppInfoSpManager.getInstance().setPlatformGateWay(server.url("/").toString().replaceAll("/$", ""));
        AppInfoSpManager.getInstance().setUserAgreePrivacy(true);
        TestHost.signIn();
        // Permission and storage state are set before the page opens, matching the conditions
        // under which recording is expected to start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        String page = server.url("/activity/voice.html").toString();
        // navigate only queues the start; the idle runs it, so the next line finds the intent for
        // BrowserNSPActivity.
        RouteNavigator.navigate(app, page);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        BrowserNSPActivity activity = Robolectric.buildActivity(BrowserNSPActivity.class, intent).setup().get();
        // Idles so work posted while the activity was set up has run before the WebView is taken
        // from the delegate.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = (WebView) activity.webDelegate.getHybridView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The shadow WebView loads nothing, so page finished is called by hand before the bridge
        // URLs.
        client.onPageFinished(web, page);

        // The queue-message URL comes first; the fetched-queue URL then hands over a JSON array
        // with the single call under id cb_1.
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        JSONObject call = new JSONObject()
                .put("handlerName", "recordVoice")
                .put("callbackId", "cb_1")
                .put("data", new JSONObject().put("type", 1).toString());
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + new JSONArray().put(call));
        // The recorder is checked right after with no polling, so whatever the handler posted to
        // the main looper must have run first.
        shadowOf(Looper.getMainLooper()).idle();

        // A null recorder field means recording was never started.
        SoundRecorder recorder = SoundRecorder.getInstance();
        assertNotNull("the recorder was not started", recorder.recorder);
        ShadowMediaRecorder shadow = shadowOf(recorder.recorder);
        // The shadow tracks the recorder's lifecycle; STATE_RECORDING shows start() was reached
        // after the source was set.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(android.media.MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
        server.shutdown();
    }
}
