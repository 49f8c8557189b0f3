/*
 * Shows IdentityDialogFragment through its builder with click-dismiss off, taps its go button by
 * text and checks the listener ran once. The QueueDispatcher has nothing queued and fails fast, so
 * any request made meanwhile gets an immediate 404 instead of waiting for a response.
 */
package com.zalvotec.sdk.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/** The identity card dialog: its button runs the caller's action. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class IdentityDialogFragmentTest {
    /** A dialog that stays open on a tap still runs the button's action. */
    @Test
    public void theButtonActsWhenTheDialogStaysOpen() throws Exception {
        QueueDispatcher quick404 = new QueueDispatcher();
        quick404.setFailFast(true);
        MockWebServer server = TestHost.serve(quick404);
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger taps = new AtomicInteger();
        IdentityDialogFragment dialog = IdentityDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                .setTitle("Host").setContent("Verified host").setGoText("Open").setListener(f -> taps.incrementAndGet())
                .setClickDismiss(false).show();
        // show() commits the fragment asynchronously; idling creates the dialog before getDialog()
        // is called.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();

        TestViews.tap(TestViews.find(root, "Open"));

        // Exactly one: the tap runs the action once and no second call follows.
        assertEquals(1, taps.get());
        server.shutdown();
    }
}
