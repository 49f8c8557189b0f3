/*
 * Drives the crop flow end to end under Robolectric. A plain host activity writes a PNG to its
 * cache dir, and PickImage.CropBuilder starts UCropActivity for a result. Robolectric only records
 * that start, so the test builds UCropActivity itself from the recorded intent. Each test then
 * sleeps and idles the main looper until the crop button has a click listener, which happens only
 * after the image has loaded off the main thread. The first test taps crop and checks the result
 * intent and the saved file's size; the second stops and restarts the page mid-load and checks the
 * button still gets wired.
 */
package com.zalvotec.core.pickimage.crop;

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

import com.zalvotec.core.pickimage.PickImage;
import com.zalvotec.core.pickimage.R;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Cropping a picked image: the app's crop entry (PickImage.CropBuilder, as the photo picker calls it) opens the crop
 * page on a 200x100 image with a 1:1 frame; pressing crop writes the square crop to the output Uri and returns it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UCropActivityTest {
    @Test
    public void cropWritesTheSquareCropToTheOutputAndReturnsIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File source = new File(host.getCacheDir(), "picked.png");
        // A 200x100 source with a 1:1 frame gives a largest square crop of 100x100, the size the
        // bounds check at the end expects.
        Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        // Try-with-resources closes the stream, so the PNG is fully on disk before the crop page
        // reads it.
        try (FileOutputStream out = new FileOutputStream(source)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(host.getCacheDir(), "crop1.jpg");
        Uri outputUri = Uri.fromFile(output);

        // as PhotoPickerFragment.startCrop builds it
        new PickImage.CropBuilder().setSourceUri(Uri.fromFile(source))
                .setDestinationUri(outputUri)
                .setQuality(90)
                .setFreeStyleCrop(false)
                .setShowCropGrid(false)
                .setAspectRatio(1, 1)
                .setAllowRotation(false)
                .start(host, 1);
        // The recorded intent carries the source, destination and every option set on the builder
        // into UCropActivity.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), request.intent.getComponent().getClassName());
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();

        // the image loads off the main thread; the crop button is wired once it is laid out
        long until = System.currentTimeMillis() + 10000;
        // The loop also ends when the page is finishing, so a load that finishes the page stops
        // the wait at once instead of after 10 seconds; the assertion below then reports it.
        while (!crop.findViewById(R.id.crop).hasOnClickListeners() && System.currentTimeMillis() < until
                && !crop.isFinishing()) {
            Thread.sleep(20);
            // Sleeping gives the background decode time to run; idling the main looper runs the
            // callbacks it posts, including the layout that wires the button.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the image was not shown", crop.findViewById(R.id.crop).hasOnClickListeners());
        TestViews.tap(crop.findViewById(R.id.crop));
        until = System.currentTimeMillis() + 10000;
        // Cropping and saving also run off the main thread, and the page finishes itself once
        // done, so isFinishing is the completion signal.
        while (!crop.isFinishing() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        // getOutputUri reads the destination back out of the result intent, so it must equal the
        // Uri given to setDestinationUri.
        assertEquals(outputUri, PickImage.CropBuilder.getOutputUri(result));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, so outWidth and outHeight give the saved
        // size without decoding pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(output.getPath(), bounds);
        assertEquals(100, bounds.outWidth);
        assertEquals(100, bounds.outHeight);
    }

    @Test
    public void leavingTheScreenWhileTheImageLoadsStillWiresTheCropButton() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File source = new File(host.getCacheDir(), "picked2.png");
        Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(source)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new PickImage.CropBuilder().setSourceUri(Uri.fromFile(source))
                .setDestinationUri(Uri.fromFile(new File(host.getCacheDir(), "crop2.jpg"))).start(host, 1);
        ActivityController<UCropActivity> controller = Robolectric.buildActivity(UCropActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).create().start().resume();
        // Stopping right after resume means the background load completes while the page is
        // stopped; the 1000 ms sleep and the idle let its callbacks run in that state.
        controller.pause().stop(); // the user leaves before the image has been laid out
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // restart, start and resume follow the real order back from stopped; visible() attaches
        // the window so layout can run and the button can be wired.
        UCropActivity crop = controller.restart().start().resume().visible().get();
        long until = System.currentTimeMillis() + 5000;
        while (!crop.findViewById(R.id.crop).hasOnClickListeners() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the crop button was never wired", crop.findViewById(R.id.crop).hasOnClickListeners());
    }
}
