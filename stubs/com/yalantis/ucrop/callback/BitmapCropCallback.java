// Stand-in for com.yalantis.ucrop.callback.BitmapCropCallback (uCrop, not served here).
// Result of CropImageView.cropAndSaveImage. Two generations of callers exist: the newer one takes
// the crop size too, the older one only the offsets; each overrides the one it knows and the
// five-argument call reaches it.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {

    default void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        onBitmapCropped(resultUri, offsetX, offsetY);
    }

    default void onBitmapCropped(Uri resultUri, int offsetX, int offsetY) {
    }

    void onCropFailure(Throwable t);
}
