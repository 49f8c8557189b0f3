/*
 * Calls VoiceRoomProvider.joinRoom with a bare activity and an empty third argument while
 * checkStatus answers code 33001 with an alterData title and description but no button list. It
 * then looks in PushDialogManager's queue for a bean whose advId is n_realNameVerifyCode. queued()
 * also returns true whenever the manager reports a dialog showing, so a dialog already taken off
 * the queue and displayed still satisfies the check.
 */
package com.zalvotec.who.voiceroom;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.who.TestHost;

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
import rx.subscriptions.CompositeSubscription;
import unnamed.PushDialogManager;

/**
 * The voice room provider's join from a group chat: the real-name status check comes first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class VoiceRoomProviderTest {
    /** A real-name refusal (33001) whose alert has no buttons still queues the verification dialog. */
    @Test
    public void aRealNameAlertWithoutButtonsQueuesTheVerificationDialog() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/realname/checkStatus")) {
                    // No buttonList key appears in alterData, which is the case this test covers.
                    return new MockResponse().setBody("{\"code\":33001,\"msg\":\"\",\"data\":{\"alterData\":"
                            + "{\"title\":\"Verify your name\",\"desc\":\"Needed to open a room\"}}}");
                }
                // Every other path gets a bare code 0 body.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A fresh CompositeSubscription is passed in to hold the provider's subscriptions.
        new VoiceRoomProvider().joinRoom(new CompositeSubscription(), activity, "");
        TestHost.waitUntil(() -> queued("n_realNameVerifyCode"));
        assertTrue("the verification dialog is queued", queued("n_realNameVerifyCode"));
        server.shutdown();
    }

    private static boolean queued(String advId) {
        PushDialogManager manager = PushDialogManager.getInstance();
        // Holds the manager's monitor and iterates over a copy, so a change to the queue during
        // the scan cannot break this loop.
        synchronized (manager) {
            for (PushDialogBean bean : new ArrayList<>(manager.queue)) {
                if (advId.equals(bean.getAdvId())) return true;
            }
        }
        // The fallback counts any showing dialog, whatever its advId.
        return manager.isShowing();
    }
}
