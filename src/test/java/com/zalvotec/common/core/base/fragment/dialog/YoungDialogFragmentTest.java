package com.zalvotec.common.core.base.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.PushMessageNotifier;
import unnamed.RouteNavigator;
import unnamed.WebPageUrls;

/**
 * Youth mode (/commondialog/teeny): the server's teen-mode push (type 2008, needPopAdv 1 with a jump url) shows
 * the youth dialog on the home page, once a session; "I'm grown up" tells the server not to pop it again and closes it,
 * "enter" opens the jump url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class YoungDialogFragmentTest {
    @Test
    public void theServersPushShowsTheDialogAndItsButtonsWork() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        String teenPage = server.url("/teen/index.html").toString();
        String push = "{\"t\":\"2008\",\"a\":{\"teenagerMode\":0,\"needPopAdv\":1,\"teenJumpurl\":\"" + teenPage + "\"}}";

        // the push as it comes over the push channel: the dialog shows on the home page
        PushMessageNotifier.show(push, null, null);
        TestHost.waitUntil(() -> youngDialog(home) != null);
        YoungDialogFragment dialog = youngDialog(home);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());

        // "grown up": the server is told not to pop it again, and the dialog closes
        TestViews.tap(dialog.requireView().findViewById(R.id.item_cancle_btn));
        TestHost.waitUntil(() -> paths.contains("/v3/userext/teenager/setNotPopStatus") && youngDialog(home) == null);
        assertTrue(paths.toString(), paths.contains("/v3/userext/teenager/setNotPopStatus"));
        assertNull(youngDialog(home));

        // it shows once a session: the same push again shows nothing
        PushMessageNotifier.show(push, null, null);
        for (int i = 0; i < 10 && youngDialog(home) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertNull(youngDialog(home));

        // opened by its route as the push opens it, "enter" opens the jump url
        while (shadowOf(home).getNextStartedActivity() != null) {
            // earlier page starts are not what this test looks at
        }
        RouteNavigator.navigate(home, WebPageUrls.TEEN_MODE_DIALOG + "?url=" + teenPage);
        TestHost.waitUntil(() -> youngDialog(home) != null);
        TestViews.tap(youngDialog(home).requireView().findViewById(R.id.item_ok_btn));
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(page.toUri(0), teenPage, page.getStringExtra("url"));
        TestHost.waitUntil(() -> youngDialog(home) == null);
        assertNull(youngDialog(home));
        server.shutdown();
    }

    private static YoungDialogFragment youngDialog(MainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof YoungDialogFragment && ((YoungDialogFragment) f).getDialog() != null
                    && ((YoungDialogFragment) f).getDialog().isShowing()) return (YoungDialogFragment) f;
        }
        return null;
    }
}
