/*
 * Receives the loaded paint image and shows it in the paint frame. It then renders the off-screen
 * save layout at a fixed pixel size before taking the screenshot. When a screenshot exists,
 * SavePhotoOnSubscribe saves it on the IO scheduler and SaveCompleteAction publishes it on the
 * main thread, both using the same user-id-and-timestamp file name. A failed load reports the save
 * of paintId as unsuccessful.
 */
package com.zalvotec.who.nativegame.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.Observable;

import unnamed.DensityUtils;
import unnamed.FontScaleUtils;
import unnamed.ImageTransition;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider;
import unnamed.UserSession;
import unnamed.ViewResourceTarget;
import unnamed.ViewSizeUtils;

public class ScreenshotTarget extends ViewResourceTarget<View, Bitmap> {
    public final NativeGameActivity activity;
    public final String paintId;

    public ScreenshotTarget(NativeGameActivity activity, View view, String paintId) {
        super(view);
        this.activity = activity;
        this.paintId = paintId;
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        // Drops the frame's bitmap when the loader clears the resource.
        NativeGameActivity.accessPaintFrameIv(activity).setImageBitmap(null);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
        NativeGameActivity.accessPaintFrameIv(activity).setImageBitmap(resource);

        // The capture size defaults to 750x1056 pixels; scaled fonts get 1600x2256 instead.
        int width = 750;
        int height = 1056;
        if (FontScaleUtils.isFontScaled()) {
            width = 1600;
            height = 2256;

            // On a narrower screen the width shrinks to the screen width and the height keeps the
            // 1600:2256 ratio; for a 1080 px screen the height is 1522, ivSize is 936 and the
            // frame becomes 1063x1191.
            if(DensityUtils.getScreenWidth(activity) < width) {
                width = DensityUtils.getScreenWidth(activity);
                height = (int) (width / 0.7092198581560284);
                final int ivSize = (int) (width * 0.8666667f);
                ViewSizeUtils.setViewSize(NativeGameActivity.accessPaintFrameIv(activity), activity, (int) (ivSize / 0.88f), (int) (ivSize / 0.78571427f));
                ViewSizeUtils.setViewSize(NativeGameActivity.accessIv(activity), activity, ivSize, ivSize);
            }

            // Measuring and laying out with EXACTLY specs forces the layout to width x height
            // whatever its on-screen size, and this finishes before setScreenShot runs.
            NativeGameActivity.getSavePaintLayout(activity)
                    .measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

            NativeGameActivity.getSavePaintLayout(activity).layout(0, 0, width, height);
        } else {
            NativeGameActivity.getSavePaintLayout(activity)
                    .measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            NativeGameActivity.getSavePaintLayout(activity).layout(0, 0, width, height);
        }

        activity.setScreenShot();

        if (NativeGameActivity.getScreenShotImg(activity) != null) {
            // User id plus current millis; the same name goes to both the save and the publish
            // step so they agree on the file.
            String fileName = UserSession.getUserId() + "-" + System.currentTimeMillis();

            Observable.create(new SavePhotoOnSubscribe(this, fileName))
                    .subscribeOn(IoScheduler.io())
                    .observeOn(SchedulerProvider.main())
                    .subscribe(new SaveCompleteAction(this, fileName));
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Reports the save of this paintId as unsuccessful.
        NativeGameActivity.accessSavePainting(activity, paintId, false);
    }
}
