/*
 * Calls WebInteractiveWithNative with identifier UploadPhoto, type 2 and imageType 1 through
 * WebPagePayBridgeTest.callBridge. It then waits for the photo picker fragment to appear in the
 * hosting activity and checks that it allows one image.
 */
package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.widget.pickerimage.PhotoPickerFragment;
import com.zalvotec.who.TestHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A web page asks for an image over the JS bridge (WebInteractiveWithNative, identifier UploadPhoto, type 2): the
 * app opens its photo picker for one image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageUploadImageModuleTest {
    @Test
    public void aPageOpensThePhotoPickerThroughTheUploadModule() throws Exception {
        WebView web = WebPagePayBridgeTest.callBridge("UploadPhoto", new JSONObject().put("type", 2).put("imageType", 1), "{\"code\":0}");
        // The WebView's context is the hosting activity, whose fragment manager receives the
        // picker.
        FragmentActivity activity = (FragmentActivity) web.getContext();

        // The picker is added asynchronously, so the test polls for it by its tag.
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(PhotoPickerFragment.TAG) != null);
        PhotoPickerFragment picker = (PhotoPickerFragment) activity.getSupportFragmentManager().findFragmentByTag(PhotoPickerFragment.TAG);
        // A maxSelectCount of 1 means the picker accepts a single image.
        assertEquals(1, picker.maxSelectCount);
        WebPagePayBridgeTest.server.shutdown();
    }
}
