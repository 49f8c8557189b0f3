/*
 * Checks that the theme mode page marks light mode when it is entered from the settings page. The
 * stub server answers the skin download-URL request with a small data object and every other
 * request with a bare success. The test opens settings, waits for the theme row to be shown and
 * taps it. It then builds the launched page from the recorded intent and compares the fill colours
 * of the two icons with the app's own drawables.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The theme mode page (the settings' theme row): the mode in use carries the mark. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SkinModeActivityTest {
    @Test
    public void theLightModeInUseIsMarked() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the skin resource path gets a data body, with kg 1 and a version; every
                // other path gets code 0 with no data.
                if (request.getPath().startsWith("/v3/skin/getSkinStaticResourceDownloadUrl")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"kg\":1,\"version\":\"1.0\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // The row is read from the activity's private binding field by reflection, so renaming
        // that field or the titleLayout view breaks this line at run time rather than at compile
        // time.
        View themeRow = ReflectionHelpers.<ActivitySettingBinding>getField(settings, "binding").titleLayout;
        // isShown is true only when the row and all of its parents are visible, so the tap happens
        // on a row the user could actually see.
        TestHost.waitUntil(() -> themeRow.isShown());
        TestViews.tap(themeRow);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(SkinModeActivity.class.getName(), intent.getComponent().getClassName());
        SkinModeActivity page = Robolectric.buildActivity(SkinModeActivity.class, intent).setup().get();

        // the mark on light, the light theme's unselected oval on dark
        assertEquals(color(page.getDrawable(com.zalvotec.business.base.R.drawable.download_4g_idtor)), color(((ImageView) page.findViewById(R.id.light_icon)).getDrawable()));
        // The drawables are compared by fill colour because getDrawable hands back a fresh
        // instance on each call, so comparing the instances would never match.
        assertEquals(color(page.getDrawable(com.zalvotec.business.base.R.drawable.icon_unselect_oval_light)), color(((ImageView) page.findViewById(R.id.dark_icon)).getDrawable()));
        server.shutdown();
    }

    /**
     * Reads the default colour of a shape's fill state list and ignores the view's state. It
     * throws ClassCastException if the resource is not a GradientDrawable.
     */
    private static int color(Drawable shape) {
        return ((GradientDrawable) shape).getColor().getDefaultColor();
    }
}
