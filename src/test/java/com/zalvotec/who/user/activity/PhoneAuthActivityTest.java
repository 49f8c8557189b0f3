/*
 * Checks the phone login check page opened with biz 1. A mock server records each call under
 * /v3/api/safety/defend/ with its path and decoded body. It answers check with code 2028 and a
 * message, and answers any other defend call with code 0. The test opens the page through the
 * router and taps the send-SMS button. It waits for the replied button to appear and taps it. It
 * then waits for a SystemDialogFragment and checks the two calls in order and the server's message
 * inside the dialog.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The phone login check (/personal/phoneAuth with biz 1, as the server's pop 9101 opens it): "send SMS" asks the server
 * to send the SMS, the page then waits for the reply; "replied" asks the server whether the reply came and shows its
 * answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PhoneAuthActivityTest {
    @Test
    public void sendsTheSmsThenShowsTheServersAnswerToTheReply() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v3/api/safety/defend/")) {
                    calls.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // A non-zero code with a message makes the page show a verify-failed dialog.
                    // The message text is what the dialog is searched for at the end.
                    if (path.endsWith("/check")) {
                        return new MockResponse().setBody("{\"code\":2028,\"msg\":\"No reply received\"}");
                    }
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
                }
                // Anything outside the defend endpoints gets a 404, so calls holds only start and
                // check.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/personal/phoneAuth").withInt("biz", 1).navigation(home);
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PhoneAuthActivity.class.getName(), started.getComponent().getClassName());
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class, started).setup().get();
        // Running the main looper's queued work makes sure the page's buttons have been laid out
        // before they are searched by text.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();

        // The button text is the one the class comment calls "send SMS".
        TestViews.tap(TestViews.find(root, "发送短信"));
        // The replied button appears only after start succeeds, so its presence shows that the
        // first call returned code 0.
        TestHost.waitUntil(() -> TestViews.find(root, "已回复验证短信") != null);
        // The first recorded call must be start, and its body must carry popType "9101".
        assertTrue(calls.toString(), calls.get(0).startsWith("/v3/api/safety/defend/start ") && calls.get(0).contains("\"popType\":\"9101\""));

        TestViews.tap(TestViews.find(root, "已回复验证短信"));
        // A one-element array lets the lambda store the dialog, since a lambda can only capture
        // effectively final locals.
        SystemDialogFragment[] dialog = new SystemDialogFragment[1];
        TestHost.waitUntil(() -> {
            // Scans every fragment on each poll. If more than one SystemDialogFragment is present,
            // the last one found is kept.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SystemDialogFragment) dialog[0] = (SystemDialogFragment) f;
            }
            return dialog[0] != null;
        });
        // The second call must be check, with the same popType as start.
        assertTrue(calls.toString(), calls.get(1).startsWith("/v3/api/safety/defend/check ") && calls.get(1).contains("\"popType\":\"9101\""));
        assertNotNull("the verify-failed dialog", dialog[0]);
        // The dialog's own window is searched, because the dialog is not part of the activity's
        // view tree.
        assertTrue(TestViews.find(dialog[0].requireDialog().getWindow().getDecorView(), "No reply received") != null);
        server.shutdown();
    }
}
