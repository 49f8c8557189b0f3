package com.zalvotec.sdk.photopreview.previewlibrary.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ActivityConfig;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;

/**
 * Share actions of the photo browser: the "more" button, a long press on the image, and the
 * result of a page the share opened.
 */
public abstract class AbsPhotoShareCallback {

    public abstract void onClickMore(ImageBean bean, int position, Context context, ActivityConfig config);

    public abstract void onLongClick(ImageBean bean, int position, Context context, ActivityConfig config);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
