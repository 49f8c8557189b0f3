/*
 * Exercises the real-name dialog through the push dialog queue rather than by adding the fragment
 * directly. shown signs in, builds a bare FragmentActivity and hands PushDialogHelper a bean built
 * from the verify URL with the dialog arguments in its query. It then waits until the dialog
 * fragment is attached with a view. One test checks the four texts and posts inform events on
 * RxBus, expecting only the done event to close the dialog; the other taps Not now. The server is
 * a field so that the shared teardown can shut it down and clear the manager's showing flag.
 */
package com.zalvotec.who.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.dialog.PushDialogHelper;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.PushDialogManager;
import unnamed.RealNameUrls;
import unnamed.UniversalInformEvent;

/**
 * The real-name dialog (/usercommondialog/certification): a purchase the server refuses with 33001 queues the verify
 * URL with the server's message as dialogArgs (ShopCoinFragment, PayHelper); the dialog queue shows it on the page
 * with the message's title, text and buttons, and the verify page's "done" inform (type 1, code 0) closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CertificationDialogFragmentTest {
    /**
     * Each test assigns this before calling shown(), so that tearDown can shut the server down
     * afterwards.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // The dialog manager is a singleton that outlives a single test, so its showing flag is
        // cleared even when the dialog never closed.
        PushDialogManager.getInstance().setDialogShowing(false);
        server.shutdown();
    }

    @Test
    public void theServersMessageIsShownUntilTheVerifyPageSaysDone() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        FragmentActivity activity = shown();

        Fragment dialog = dialog(activity);
        assertNotNull(TestViews.find(dialog.getView(), "Verify your name"));
        assertNotNull(TestViews.find(dialog.getView(), "Needed to buy"));
        assertNotNull(TestViews.find(dialog.getView(), "Not now"));
        assertNotNull(TestViews.find(dialog.getView(), "Verify"));

        // another inform leaves it open; the verify page's done (type 1, code 0) closes it
        RxBus.get().post(new UniversalInformEvent(3, 1));
        // Idling the main looper runs any work the event posted, so the next check does not pass
        // merely because nothing has run yet.
        shadowOf(Looper.getMainLooper()).idle();
        // The event (3, 1) differs from the closing event only in its first argument, and the same
        // dialog instance must still be attached.
        assertEquals(dialog, dialog(activity));
        // Going by the comment above, these arguments are code 0 and type 1, the verify page's
        // done inform.
        RxBus.get().post(new UniversalInformEvent(0, 1));
        TestHost.waitUntil(() -> dialog(activity) == null);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void notNowClosesIt() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        FragmentActivity activity = shown();
        Fragment dialog = dialog(activity);
        // The button is found by the buttonName of the first entry in dialogArgs' buttonList.
        TestViews.tap(TestViews.find(dialog.getView(), "Not now"));
        TestHost.waitUntil(() -> dialog(activity) == null);
        assertFalse(dialog.isAdded());
    }

    /** As the shop queues it on a 33001 answer, and the queue hands it to the page. */
    private static FragmentActivity shown() throws InterruptedException {
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog arguments are appended to the URL as raw JSON without URL encoding. The
        // title, desc and buttonList entries are the texts the tests later find in the dialog.
        String url = RealNameUrls.REAL_NAME_VERIFY_URL + "?dialogArgs={\"title\":\"Verify your name\",\"desc\":\"Needed to buy\","
                + "\"buttonList\":[{\"buttonName\":\"Not now\",\"buttonType\":\"1\",\"skip\":2},"
                + "{\"buttonName\":\"Verify\",\"buttonType\":\"2\",\"jumpUrl\":\"cyrabex://nojump/nojump\"}]}";
        // ofUriDefault builds the bean from the URL, a key string and two numbers, and
        // dispatchBean queues it with the activity as the host.
        PushDialogHelper.getInstance().dispatchBean(
                new PushDialogBean.Builder().ofUriDefault(url, "n_realNameVerifyCode", 20, 2004), activity);
        // Waiting for the view as well as the fragment lets the callers search the dialog's view
        // for text right away.
        TestHost.waitUntil(() -> dialog(activity) != null && dialog(activity).getView() != null);
        return activity;
    }

    /**
     * Returns the first CertificationDialogFragment in the activity's support fragment manager, or
     * null before it is added and after it is removed.
     */
    private static Fragment dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CertificationDialogFragment) {
                return fragment;
            }
        }
        return null;
    }
}
