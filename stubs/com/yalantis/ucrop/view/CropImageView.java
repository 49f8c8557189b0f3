// Stand-in for com.yalantis.ucrop.view.CropImageView (uCrop, not served here).
// Keeps the image covering a crop rectangle of a target aspect ratio, between a minimum scale
// (image just covers the crop) and maximum scale (minimum times the multiplier), and crops the
// shown bitmap to that rectangle into the output Uri. No animations: moves are applied at once.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;

import java.io.OutputStream;

public class CropImageView extends TransformImageView {
    public static final float DEFAULT_MAX_SCALE_MULTIPLIER = 10.0f;
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;

    private final RectF mCropRect = new RectF();
    private float mTargetAspectRatio;
    private float mMaxScaleMultiplier = DEFAULT_MAX_SCALE_MULTIPLIER;
    private float mMaxScale, mMinScale;
    private CropBoundsChangeListener mCropBoundsChangeListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reads the view's styled attributes. This stand-in has no resources of its own, so the
     * defaults (aspect ratio of the source image) stay.
     */
    protected void processStyledAttributes(TypedArray a) {
        mTargetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener cropBoundsChangeListener) {
        mCropBoundsChangeListener = cropBoundsChangeListener;
    }

    public float getTargetAspectRatio() {
        return mTargetAspectRatio;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            mTargetAspectRatio = targetAspectRatio;
            return;
        }
        if (targetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            mTargetAspectRatio = drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
        } else {
            mTargetAspectRatio = targetAspectRatio;
        }
        if (mCropBoundsChangeListener != null) {
            mCropBoundsChangeListener.onCropAspectRatioChanged(mTargetAspectRatio);
        }
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        mMaxScaleMultiplier = maxScaleMultiplier;
    }

    public float getMaxScale() {
        return mMaxScale;
    }

    public float getMinScale() {
        return mMinScale;
    }

    /** The crop frame, in this view's coordinates, usually from the overlay. */
    public void setCropRect(RectF cropRect) {
        // A frame of zero height keeps the previous ratio here, while uCrop divides by the height
        // regardless.
        if (cropRect.height() > 0) {
            mTargetAspectRatio = cropRect.width() / cropRect.height();
        }
        mCropRect.set(cropRect.left - getPaddingLeft(), cropRect.top - getPaddingTop(),
                cropRect.right - getPaddingRight(), cropRect.bottom - getPaddingBottom());
        calculateImageScaleBounds();
        setImageToWrapCropBounds();
    }

    /** No animations run here; kept for callers that stop them before a crop or on destroy. */
    public void cancelAllAnimations() {
    }

    @Override
    protected void onImageLaidOut() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();
        if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            mTargetAspectRatio = drawableWidth / drawableHeight;
        }
        int height = (int) (mThisWidth / mTargetAspectRatio);
        if (height > mThisHeight) {
            int width = (int) (mThisHeight * mTargetAspectRatio);
            int halfDiff = (mThisWidth - width) / 2;
            mCropRect.set(halfDiff, 0, width + halfDiff, mThisHeight);
        } else {
            int halfDiff = (mThisHeight - height) / 2;
            mCropRect.set(0, halfDiff, mThisWidth, height + halfDiff);
        }
        calculateImageScaleBounds();
        // fill the crop frame and center the image on it
        float initialScale = Math.max(mCropRect.width() / drawableWidth, mCropRect.height() / drawableHeight);
        float tx = (mCropRect.width() - drawableWidth * initialScale) / 2.0f + mCropRect.left;
        float ty = (mCropRect.height() - drawableHeight * initialScale) / 2.0f + mCropRect.top;
        mCurrentImageMatrix.reset();
        mCurrentImageMatrix.postScale(initialScale, initialScale);
        mCurrentImageMatrix.postTranslate(tx, ty);
        setImageMatrix(mCurrentImageMatrix);
        if (mCropBoundsChangeListener != null) {
            mCropBoundsChangeListener.onCropAspectRatioChanged(mTargetAspectRatio);
        }
        if (mTransformImageListener != null) {
            mTransformImageListener.onScale(getCurrentScale());
            mTransformImageListener.onRotate(getCurrentAngle());
        }
        super.onImageLaidOut();
    }

    private void calculateImageScaleBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null || mCropRect.isEmpty()) {
            return;
        }
        // The minimum here is the scale at which the image covers the frame, above uCrop's, which
        // takes the smallest ratio of a frame side to either image side: a 300x300 frame over a
        // 600x400 image gives 0.75 here, 0.5 in uCrop.
        mMinScale = Math.max(mCropRect.width() / drawable.getIntrinsicWidth(),
                mCropRect.height() / drawable.getIntrinsicHeight());
        mMaxScale = mMinScale * mMaxScaleMultiplier;
    }

    public void zoomInImage(float scale) {
        zoomInImage(scale, mCropRect.centerX(), mCropRect.centerY());
    }

    public void zoomInImage(float scale, float centerX, float centerY) {
        // A maximum of zero, before any bounds exist, lets any zoom through here, which uCrop's
        // check refuses.
        if (scale <= getMaxScale() || getMaxScale() == 0) {
            postScale(scale / getCurrentScale(), centerX, centerY);
        }
    }

    /**
     * The argument is a factor on the current scale here; uCrop's zoomOutImage takes the target
     * scale itself.
     */
    public void zoomOutImage(float deltaScale, float centerX, float centerY) {
        if (deltaScale < 1 && getCurrentScale() * deltaScale >= getMinScale()) {
            postScale(deltaScale, centerX, centerY);
        }
    }

    @Override
    public void postScale(float deltaScale, float px, float py) {
        // A step past the maximum is cut to reach it exactly, and shrinking is not checked against
        // the minimum; uCrop drops a step that would pass either bound.
        if (deltaScale > 1 && getMaxScale() > 0 && getCurrentScale() * deltaScale > getMaxScale()) {
            deltaScale = getMaxScale() / getCurrentScale();
        }
        super.postScale(deltaScale, px, py);
    }

    /** The image's current bounds in view coordinates. */
    private RectF currentImageRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mCurrentImageMatrix.mapRect(rect);
        return rect;
    }

    /** Scales the image up to cover the crop frame if needed, then moves it over the frame. */
    public void setImageToWrapCropBounds() {
        // Only the unrotated bounding box is fitted to the frame; uCrop also accounts for
        // rotation.
        if (!mBitmapLaidOut || getDrawable() == null || mCropRect.isEmpty()) {
            return;
        }
        if (getCurrentScale() < getMinScale()) {
            super.postScale(getMinScale() / getCurrentScale(), mCropRect.centerX(), mCropRect.centerY());
        }
        RectF image = currentImageRect();
        float dx = 0, dy = 0;
        if (image.width() <= mCropRect.width()) {
            dx = mCropRect.centerX() - image.centerX();
        } else if (image.left > mCropRect.left) {
            dx = mCropRect.left - image.left;
        } else if (image.right < mCropRect.right) {
            dx = mCropRect.right - image.right;
        }
        if (image.height() <= mCropRect.height()) {
            dy = mCropRect.centerY() - image.centerY();
        } else if (image.top > mCropRect.top) {
            dy = mCropRect.top - image.top;
        } else if (image.bottom < mCropRect.bottom) {
            dy = mCropRect.bottom - image.bottom;
        }
        postTranslate(dx, dy);
    }

    /** Crops the shown bitmap to the crop frame and writes it to the output Uri, off the main thread. */
    public void cropAndSaveImage(final Bitmap.CompressFormat compressFormat, final int compressQuality,
            final BitmapCropCallback cropCallback) {
        cancelAllAnimations();
        setImageToWrapCropBounds();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Bitmap bitmap = getViewBitmap();
        final Uri outputUri = getImageOutputUri();
        // These failures come at once on the calling thread and need a callback; uCrop reports
        // them later and allows a null callback.
        if (bitmap == null || outputUri == null || mCropRect.isEmpty()) {
            cropCallback.onCropFailure(new IllegalStateException(bitmap == null ? "ViewBitmap is null" : "no output Uri or crop frame"));
            return;
        }
        // the crop frame in bitmap coordinates
        Matrix inverse = new Matrix();
        mCurrentImageMatrix.invert(inverse);
        RectF cropInBitmap = new RectF(mCropRect);
        // The crop comes from the shown bitmap, without the rotation, result size limits or EXIF
        // copying that uCrop's crop task applies.
        inverse.mapRect(cropInBitmap);
        final int left = clamp(Math.round(cropInBitmap.left), 0, bitmap.getWidth() - 1);
        final int top = clamp(Math.round(cropInBitmap.top), 0, bitmap.getHeight() - 1);
        final int width = clamp(Math.round(cropInBitmap.width()), 1, bitmap.getWidth() - left);
        final int height = clamp(Math.round(cropInBitmap.height()), 1, bitmap.getHeight() - top);
        final Context context = getContext().getApplicationContext() != null ? getContext().getApplicationContext() : getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                try {
                    Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
                    try (OutputStream out = context.getContentResolver().openOutputStream(outputUri)) {
                        if (out == null) {
                            throw new java.io.IOException("OutputStream is null for the Uri: [" + outputUri + "]");
                        }
                        cropped.compress(compressFormat, compressQuality, out);
                    }
                } catch (Throwable t) {
                    failure = t;
                }
                final Throwable result = failure;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            cropCallback.onBitmapCropped(outputUri, left, top, width, height);
                        } else {
                            cropCallback.onCropFailure(result);
                        }
                    }
                });
            }
        }, "ucrop-crop").start();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
