/*
 * Three tests of the image browser. The first goes through the app: a MockWebServer serves a
 * two-photo album whose image URLs point back at itself, plus a PNG for any /photo/ path. ARouter
 * opens the album page, the test taps the second grid item and builds ImagePhotoBrowserActivity
 * from the started intent, then waits for the page's ImageView to get a drawable. The other two
 * start the browser through PhotoBrowserBuilder with loopback port 1 URLs. ARouter's utils package
 * is instrumented so the ShadowClassUtils shadow applies.
 */
package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.photopreview.R;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.activity.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.PhotoBrowserBuilder;

import java.util.Arrays;

/**
 * Image preview: a tap on a photo of the album (/album/enter) opens the image browser on that photo, with a
 * page for each photo of the album; the photo is fetched and shown on its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ImagePhotoBrowserActivityTest {
    @Test
    public void aTappedAlbumPhotoOpensInTheBrowser() throws Exception {
        // A 40x30 image, so a displayed width equal to the page's shows the photo was scaled to
        // fit rather than drawn at its own size.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Buffer png = new Buffer();
        // The PNG is encoded once into an okio Buffer; each response sends a clone, because a body
        // buffer is consumed when sent.
        photo.compress(Bitmap.CompressFormat.PNG, 100, png.outputStream());
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/photo/")) {
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(png.clone());
                }
                if (request.getPath().startsWith("/v3/feed/getAlbum")) {
                    // Resolving against the request URL keeps the server's own host and port, so
                    // the album's image links reach this same dispatcher.
                    String url = request.getRequestUrl().resolve("/photo/").toString();
                    // Two entries, ids 31 and 30, each with a small ("s" suffix) and a large URL;
                    // the grid must show exactly these two.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"album\":["
                            + "{\"id\":31,\"iconImg\":\"" + url + "31s\",\"iconImgLarge\":\"" + url + "31\"},"
                            + "{\"id\":30,\"iconImg\":\"" + url + "30s\",\"iconImgLarge\":\"" + url + "30\"}]}}");
                }
                // Every other path, such as sign-in, gets a bare success envelope.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // Navigating with the application context records the started intent on the application's
        // shadow, which is where the next lines look.
        ARouter.getInstance().build("/album/enter").withString("user_id", "10001").withString("user_name", "Me")
                .navigation(RuntimeEnvironment.getApplication());
        // The wait allows the route to be resolved after navigation() returns.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView grid = ((WBRefreshRecyclerView) album.findViewById(com.zalvotec.who.user.R.id.recycler_view)).getRecyclerView();
        // The album list loads through the mock server in the background, so the test waits until
        // both items are laid out.
        TestHost.waitUntil(() -> grid.getChildCount() == 2);

        // Position 1 is the entry with id 30, so the browser must open on index 1.
        View second = grid.getLayoutManager().findViewByPosition(1);
        TestViews.tap(second);
        // Read from the album's shadow, because the item click starts the browser from the album
        // activity.
        Intent opened = shadowOf(album).getNextStartedActivity();
        assertNotNull("the tap opens the image browser", opened);
        assertEquals(ImagePhotoBrowserActivity.class.getName(), opened.getComponent().getClassName());

        ImagePhotoBrowserActivity browser = Robolectric.buildActivity(ImagePhotoBrowserActivity.class, opened).setup().get();
        ViewPager pager = browser.findViewById(R.id.viewPager);
        assertEquals("a page for each photo", 2, pager.getAdapter().getCount());
        assertEquals("it opens on the tapped photo", 1, pager.getCurrentItem());
        // requireView throws if this fragment has no view, so setup() must already have created
        // the tapped page.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView();
        // The photo's ImageView is taken as the first child of the mojitoView container.
        ImageView image = (ImageView) ((ViewGroup) page.findViewById(R.id.mojitoView)).getChildAt(0);
        TestHost.waitUntil(() -> image.getDrawable() != null);
        // The message carries the actual size, so a failure shows how the photo was laid out.
        assertTrue("the photo fills the page: " + image.getWidth() + "x" + image.getHeight(), image.getWidth() == page.getWidth() && image.getHeight() > 0);
        server.shutdown();
    }

    /** An entry without any URL gets no page; the browser still opens on the chosen photo. */
    @Test
    public void anEntryWithoutUrlsIsSkippedAndTheChosenPhotoOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The first URL is empty and position 1 picks the first real one; with the empty entry
        // dropped, that photo becomes index 0 of two pages.
        PhotoBrowserBuilder.create(host).setImageUrls(Arrays.asList("", "http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png"))
                .position(1).show();
        Intent opened = shadowOf(host).getNextStartedActivity();
        ImagePhotoBrowserActivity browser = Robolectric.buildActivity(ImagePhotoBrowserActivity.class, opened).setup().get();
        ViewPager pager = browser.findViewById(R.id.viewPager);
        assertEquals("a page for each photo with a URL", 2, pager.getAdapter().getCount());
        assertEquals("it opens on the chosen photo", 0, pager.getCurrentItem());
    }

    /** A photo that cannot be fetched shows the error background alone: the spinner is gone, not still turning. */
    @Test
    public void aPhotoThatFailsToLoadShowsTheErrorWithoutTheSpinner() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Loopback port 1 is used so the fetch fails and the page takes its error path.
        PhotoBrowserBuilder.create(host).setImageUrls(Arrays.asList("http://127.0.0.1:1/a.png")).position(0).show();
        ImagePhotoBrowserActivity browser = Robolectric.buildActivity(ImagePhotoBrowserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = browser.findViewById(R.id.viewPager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView();
        View spinner = page.findViewById(R.id.loading);
        // the spinner is shown still until the load ends; then it is hidden, or (wrongly) set turning
        TestHost.waitUntil(() -> spinner.getVisibility() == View.GONE || spinner.getRotation() != 0f);
        assertEquals("the error background shows", View.VISIBLE, page.findViewById(R.id.error_bg).getVisibility());
        assertEquals("the spinner is hidden", View.GONE, spinner.getVisibility());
    }
}
