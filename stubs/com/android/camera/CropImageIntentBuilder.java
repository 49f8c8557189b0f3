// Stand-in for com.android.camera.CropImageIntentBuilder (android-cropimage library, not served
// here). Builds the standard "com.android.camera.action.CROP" intent for the source image, the
// output size and the output Uri.
package com.android.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class CropImageIntentBuilder {
    private final int mOutputX;
    private final int mOutputY;
    private final Uri mSaveUri;
    private Uri mSourceImage;
    private String mOutputFormat = "JPEG";
    private int mOutputQuality = 100;
    private int mOutlineColor;

    public CropImageIntentBuilder(int outputX, int outputY, Uri saveUri) {
        mOutputX = outputX;
        mOutputY = outputY;
        mSaveUri = saveUri;
    }

    public CropImageIntentBuilder setSourceImage(Uri sourceImage) {
        mSourceImage = sourceImage;
        return this;
    }

    public CropImageIntentBuilder setOutputFormat(String outputFormat) {
        mOutputFormat = outputFormat;
        return this;
    }

    public CropImageIntentBuilder setOutputQuality(int outputQuality) {
        mOutputQuality = outputQuality;
        return this;
    }

    public CropImageIntentBuilder setOutlineColor(int outlineColor) {
        mOutlineColor = outlineColor;
        return this;
    }

    public Intent getIntent(Context context) {
        // This stub sends the system "com.android.camera.action.CROP" action and ignores the
        // context, while the library's builder aims the intent at its own bundled crop activity.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (mSourceImage != null) {
            intent.setDataAndType(mSourceImage, "image/*");
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", mOutputX);
        intent.putExtra("aspectY", mOutputY);
        intent.putExtra("outputX", mOutputX);
        intent.putExtra("outputY", mOutputY);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", mOutputFormat);
        intent.putExtra("outputQuality", mOutputQuality);
        intent.putExtra("outlineColor", mOutlineColor);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mSaveUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
