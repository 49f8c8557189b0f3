/*
 * Writes a solid source PNG into the app cache, starts ClipImageActivity on it with an output Uri
 * in the intent extras, taps the clip button and reads the result from the activity's shadow. One
 * case checks the written JPEG's size on success. The other points the output into a missing
 * folder and checks the error result code.
 */
package com.zalvotec.common.widget.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.zalvotec.who.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/**
 * The clip page (declared in the manifest) on a 200x100 image in crop mode: tapping clip writes the square under the
 * clip border to the output Uri and returns OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ClipImageActivityTest {
    @Test
    public void clipWritesTheSquareUnderTheBorder() throws Exception {
        // the older pages' base reads the app's API service on create
        MockWebServer server = TestHost.serve(new QueueDispatcher());
        // This host only provides a Context for the cache directory and the intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File source = new File(host.getCacheDir(), "picked.png");
        // The 200 by 100 source makes the crop square limited by the height of 100.
        Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(source)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(host.getCacheDir(), "clip.jpg");
        // The max output width of 120 is what the assertions below expect for both sides, so the
        // output size follows this extra rather than the source height of 100.
        Intent intent = new Intent(host, ClipImageActivity.class).setData(Uri.fromFile(source))
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output)).putExtra("is_crop", true)
                .putExtra(PhotoActionHelper.EXTRA_MAX_OUTPUT_WIDTH, 120);
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, intent).setup().get();
        // Draining the main looper lets the page finish loading the source before the tap.
        shadowOf(Looper.getMainLooper()).idle();

        TestViews.tap(clip.findViewById(R.id.clip));
        // The clip may finish through posted work, so the loop drains the main looper every 20 ms
        // until the page finishes or 10 seconds pass; the assertion after it turns a timeout into
        // a failure.
        long until = System.currentTimeMillis() + 10000;
        while (!clip.isFinishing() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(clip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight, without decoding
        // pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(output.getPath(), bounds);
        assertEquals(120, bounds.outWidth);
        assertEquals(120, bounds.outHeight);
        server.shutdown();
    }

    @Test
    public void confirmThatCannotWriteTheOutputReturnsAnErrorInsteadOfOk() throws Exception {
        MockWebServer server = TestHost.serve(new QueueDispatcher());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File source = new File(host.getCacheDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(source)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the caller's output folder is gone, so the file can't be opened for writing
        File output = new File(host.getCacheDir(), "gone/clip.jpg");
        // Neither is_crop nor a max width is set here, since only the failing write is under test.
        Intent intent = new Intent(host, ClipImageActivity.class).setData(Uri.fromFile(source))
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // There is no wait here: the assertions expect the failing write to finish the page within
        // the tap itself.
        TestViews.tap(clip.findViewById(R.id.clip));

        assertTrue(clip.isFinishing());
        // The result must be 404, not RESULT_OK.
        assertEquals(404, shadowOf(clip).getResultCode());
        server.shutdown();
    }
}
