/*
 * Checks that the home validates a share code found on the clipboard when it starts. The mock
 * server records each validateShareCode body and answers it as expired. The test signs in, puts
 * text holding a code on the clipboard, builds MainActivity, then waits until one check was sent
 * and the clip's text is empty. The checked list is shared between the server's thread and the
 * test thread.
 */
package com.zalvotec.who.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;

/**
 * The share code (口令): a code copied elsewhere ("$WBMG$...") is on the clipboard when the app comes to the front; the
 * home checks it with the server (/v3/share/validateShareCode), and an expired code is cleared from the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ShareCodeClipboardTest {
    @Test
    public void aCopiedShareCodeIsCheckedWhenTheAppComesToTheFront() throws Exception {
        // Filled on the mock server's thread and polled by the test, so a copy-on-write list is
        // used.
        CopyOnWriteArrayList<String> checked = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/share/validateShareCode")) {
                    checked.add(request.getBody().readUtf8());
                    // Code 106003 with msg expired is the reply after which the test expects the
                    // clipboard to be emptied.
                    return new MockResponse().setBody("{\"code\":106003,\"msg\":\"expired\"}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        // The privacy agreement is stored as accepted before the home activity is built.
        AppInfoSpManager.getInstance().setUserAgreePrivacy(true);
        TestHost.signIn();
        // Drains main-looper work left by sign-in before the clip is placed.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds text around the code; the assertion later expects the whole clip text as
        // shareCode.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Join me! $WBMG$k7Q2"));

        // setup() brings MainActivity through to resumed, which is the moment the app comes to the
        // front.
        Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both effects, since the request and the clearing finish at different times.
        TestHost.waitUntil(() -> !checked.isEmpty() && clipboard.getPrimaryClip().getItemAt(0).getText().length() == 0);

        // Exactly one check is sent for the one clip.
        assertEquals(1, checked.size());
        // The form body is URL-decoded so the JSON fields can be matched as plain text.
        String form = URLDecoder.decode(checked.get(0), "UTF-8");
        assertTrue(form, form.contains("\"uid\":\"10001\"") && form.contains("\"shareCode\":\"Join me! $WBMG$k7Q2\""));
        assertEquals("an expired code is cleared", "", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        server.shutdown();
    }
}
