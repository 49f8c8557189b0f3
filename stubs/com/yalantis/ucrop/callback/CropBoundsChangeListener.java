// Stand-in for com.yalantis.ucrop.callback.CropBoundsChangeListener (uCrop, not served here).
// Told when the crop image view settles on an aspect ratio.
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
