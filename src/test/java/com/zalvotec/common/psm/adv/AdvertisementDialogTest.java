/*
 * Drives a pushed advertisement from VisualNotificationHandler.subscribeAdvertisement through the
 * router to AdvertisementDialog, then taps its images and checks whether the dialog finishes or
 * starts another page. Each test serves every HTTP call from a MockWebServer that answers a bare
 * success envelope, signs in, and uses a plain Activity as the launching page. Robolectric records
 * started intents without launching them, so each test takes the intent off the launching page's
 * shadow and builds the dialog from it by hand. The two tests differ only in the ad's JSON and in
 * which image is tapped.
 */
package com.zalvotec.common.psm.adv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.Advertisement;
import com.zalvotec.protocol.push.VisualNotificationHandler;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.GsonHolder;

/**
 * A pushed ad (/advertise/enter, extra "advertise" = the Advertisement JSON) opens the pop-up with the cells' images and
 * its close button; an image with no action leaves it open; a native-jump image opens its page and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AdvertisementDialogTest {
    @Test
    public void aPushedAdOpensThePopUpWithItsImages() throws Exception {
        // Every request gets code 0 with an empty message, so whatever the router or the dialog
        // asks the server for counts as success.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // One cell of type 1 with two items: the first has action 3 with para pE 0, the second has
        // action 0 and no para; this order decides which row child each tap below hits.
        Advertisement ad = GsonHolder.getGson().fromJson("{\"advId\":\"a1\",\"cells\":[{\"type\":1,\"items\":["
                + "{\"action\":3,\"imageUrl\":\"feedbackImage1\",\"para\":{\"pE\":0}},{\"action\":0,\"imageUrl\":\"feedbackImage2\"}]}]}", Advertisement.class);

        new VisualNotificationHandler(page).subscribeAdvertisement(ad);

        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(AdvertisementDialog.class.getName(), started.getComponent().getClassName());
        // Building from the captured intent gives the dialog the same extras the router put on it.
        AdvertisementDialog dialog = Robolectric.buildActivity(AdvertisementDialog.class, started).setup().get();
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.content_rv)).getChildAt(0);
        // one row of two images; the close button (shown unless the ad says otherwise) has its icon
        assertEquals(2, row.getChildCount());
        assertNotNull(((ImageView) dialog.findViewById(R.id.close_btn)).getDrawable());
        // Child 1 is the action-0 item, so this tap must not finish the dialog.
        TestViews.tap(row.getChildAt(1));
        assertFalse("an image with no action leaves the pop-up open", dialog.isFinishing());
        // Child 0 carries action 3; the page it starts goes through the router off the main
        // thread, hence the wait before reading the started intent.
        TestViews.tap(row.getChildAt(0));
        TestHost.waitUntil(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        assertEquals("the native jump (page 0) opens the home page", MainActivity.class.getName(),
                shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the jump closes the pop-up", dialog.isFinishing());
        server.shutdown();
    }

    /** An image whose action opens a link outside the app but that has no link closes the pop-up. */
    @Test
    public void anOutsideLinkImageWithoutALinkClosesThePopUp() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Action 2 with an empty para gives the single item no link to open.
        Advertisement ad = GsonHolder.getGson().fromJson("{\"advId\":\"a2\",\"cells\":[{\"type\":1,\"items\":["
                + "{\"action\":2,\"imageUrl\":\"feedbackImage1\",\"para\":{}}]}]}", Advertisement.class);

        new VisualNotificationHandler(page).subscribeAdvertisement(ad);

        TestHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        AdvertisementDialog dialog = Robolectric.buildActivity(AdvertisementDialog.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.content_rv)).getChildAt(0);
        TestViews.tap(row.getChildAt(0));
        assertTrue("the tap closes the pop-up", dialog.isFinishing());
        server.shutdown();
    }
}
