/*
 * Two router tests with ARouter's utils package instrumented so the ShadowClassUtils shadow
 * applies. The first navigates to an app link whose group and page have no route, with every
 * server call answered 404, and waits until the activity starts TargetNotFoundActivity. The second
 * opens that page directly, goes back, drives it to destroyed and checks that PushDialogManager's
 * enabled flag is still true.
 */
package com.zalvotec.sdk.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.support.router.TargetNotFoundActivity;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppPageUrls;
import unnamed.PushDialogManager;
import unnamed.RouteNavigator;

/**
 * A link to a page the app does not have: the router finds no route, hands the link to the router module's degrade
 * service (/service/targetnotfound), and that opens the "not found" page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DegradeServiceImplTest {
    @Test
    public void aLinkWithNoRouteOpensTheNotFoundPage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any request made while navigating fails with 404; the test expects the not-found
                // page regardless.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // AppPageUrls.PREFIX makes this a link the app's navigator handles; the path names a group
        // and page that no route registers.
        RouteNavigator.navigate(activity, AppPageUrls.PREFIX + "/nosuchgroup/nosuchpage");
        // The page may be started after navigate returns, so the test waits for a start recorded
        // on the activity's shadow.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no page was opened", next);
        assertEquals(TargetNotFoundActivity.class.getName(), next.getComponent().getClassName());
        server.shutdown();
    }

    @Test
    public void leavingTheNotFoundPageLeavesTheAppsDialogsOn() {
        TestHost.signIn();
        ActivityController<TargetNotFoundActivity> page = Robolectric.buildActivity(TargetNotFoundActivity.class).setup();

        // the user goes back from it
        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
        // Running the lifecycle through destroy lets everything the page does on leaving happen
        // before the flag is read.
        page.pause().stop().destroy();

        assertTrue("the dialog queue was switched off", PushDialogManager.getInstance().enabled);
    }
}
