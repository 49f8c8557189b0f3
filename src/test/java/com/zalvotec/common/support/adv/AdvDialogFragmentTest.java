/*
 * Opens the ad image route on an activity set up as a 640 by 360 dp landscape screen and checks
 * the size of the image view. Every mock-server request gets a plain success body. The route is
 * opened with hwRatio 0.5, and the test waits first for the dialog fragment under its tag and then
 * for its image view before reading the layout params.
 */
package com.zalvotec.common.support.adv;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.RouteNavigator;

/**
 * The ad pop-up (/adv/image, reached by server links): on a landscape screen its image keeps the height/width ratio the
 * link gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land", shadows = ShadowClassUtils.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AdvDialogFragmentTest {
    @Test
    public void inLandscapeTheImageKeepsItsRatio() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // an image half as high as it is wide
        RouteNavigator.open(page, "cyrabex://adv/image?advId=a1&image=feedbackImage1&hwRatio=0.5");
        // The fragment is attached later than the open call, so the test polls for its tag before
        // casting.
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("AdvDialogFragment") != null);
        AdvDialogFragment dialog = (AdvDialogFragment) page.getSupportFragmentManager().findFragmentByTag("AdvDialogFragment");
        // A second wait covers the gap between the fragment being attached and advImage being set.
        TestHost.waitUntil(() -> dialog.advImage != null);
        ViewGroup.LayoutParams size = dialog.advImage.getLayoutParams();
        // hwRatio is height over width, so 0.5 requires the width to be twice the height; for
        // example 600 wide needs 300 high. The message shows the actual size on failure.
        assertEquals(size.width + "x" + size.height, size.height * 2, size.width);
        server.shutdown();
    }
}
