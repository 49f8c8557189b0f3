package com.zalvotec.common.widget.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * Starts the image pick, the camera capture and the crop page (CropActivity) for a fragment, and
 * reads the cropped image's Uri from the crop page's result. Request codes: pick 9162, capture
 * 2223, crop 69.
 */
public class UCrop {

    public static final int REQUEST_PICK = 9162;
    public static final int REQUEST_CAPTURE = 2223;
    public static final int REQUEST_CROP = 69;

    private final Intent cropIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        cropIntent.putExtra("com.zalvotec.who.InputUri", source);
        cropIntent.putExtra("com.zalvotec.who.OutputUri", destination);
        cropIntent.putExtra("com.zalvotec.who.crop", true);
    }

    /**
     * Crops source into destination.
     */
    public static UCrop a(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * Opens the crop page; the result comes back to the fragment under REQUEST_CROP.
     */
    public void b(Context context, Fragment fragment) {
        a(context, fragment, REQUEST_CROP);
    }

    public void a(Context context, Fragment fragment, int requestCode) {
        cropIntent.setClass(context, CropActivity.class);
        fragment.startActivityForResult(cropIntent, requestCode);
    }

    /**
     * The cropped image's Uri, or null when the result carries none.
     */
    public static Uri a(Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra("com.zalvotec.who.OutputUri");
    }

    /**
     * Lets the user pick an image from the gallery; the result comes back under REQUEST_PICK.
     */
    public static void a(Context context, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Takes a photo with the camera into output; the result comes back under REQUEST_CAPTURE.
     */
    public static void a(Fragment fragment, Uri output) {
        a(fragment, output, REQUEST_CAPTURE);
    }

    public static void a(Fragment fragment, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        fragment.startActivityForResult(intent, requestCode);
    }
}
