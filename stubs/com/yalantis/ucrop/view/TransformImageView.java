// Stand-in for com.yalantis.ucrop.view.TransformImageView (uCrop, not served here).
// An ImageView drawn through a matrix: loads a bitmap from a Uri (sampled down to the max bitmap
// size), reports load, scale and rotation to its listener, and lets subclasses move the image.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class TransformImageView extends ImageView {
    private static final int DEFAULT_MAX_BITMAP_SIZE = 4096;

    protected final float[] mMatrixValues = new float[9];
    protected Matrix mCurrentImageMatrix = new Matrix();
    protected int mThisWidth, mThisHeight;
    protected TransformImageListener mTransformImageListener;
    protected boolean mBitmapDecoded = false;
    protected boolean mBitmapLaidOut = false;

    private int mMaxBitmapSize = 0;
    private Uri mImageInputUri, mImageOutputUri;
    private Bitmap mBitmap;

    /** What the view tells about the image it shows. */
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener transformImageListener) {
        mTransformImageListener = transformImageListener;
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        mMaxBitmapSize = maxBitmapSize;
    }

    public int getMaxBitmapSize() {
        // With no size set, this stub falls back to a fixed 4096, whereas uCrop works out its
        // default from the device.
        return mMaxBitmapSize > 0 ? mMaxBitmapSize : DEFAULT_MAX_BITMAP_SIZE;
    }

    public Uri getImageInputUri() {
        return mImageInputUri;
    }

    public Uri getImageOutputUri() {
        return mImageOutputUri;
    }

    /** The decoded bitmap being shown, or null. */
    public Bitmap getViewBitmap() {
        return mBitmap;
    }

    /** Decodes the image at imageUri; the crop is later written to outputUri. */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        mImageInputUri = imageUri;
        mImageOutputUri = outputUri;
        Bitmap bitmap;
        try {
            // Decoding runs on the calling thread before setImageUri returns, and the EXIF
            // orientation is not applied; uCrop decodes in a background task and rotates the
            // bitmap to its EXIF orientation.
            bitmap = decode(imageUri);
        } catch (IOException | RuntimeException e) {
            if (mTransformImageListener != null) {
                mTransformImageListener.onLoadFailure(e);
            }
            return;
        }
        mBitmap = bitmap;
        mBitmapDecoded = true;
        mBitmapLaidOut = false;
        setImageBitmap(bitmap);
        requestLayout();
        if (getWidth() > 0 && getHeight() > 0) {
            layoutImage();
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Bounds for bitmap could not be retrieved from the Uri: [" + uri + "]");
        }
        int sampleSize = 1;
        int maxSize = getMaxBitmapSize();
        while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Bitmap could not be decoded from the Uri: [" + uri + "]");
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("InputStream is null for the Uri: [" + uri + "]");
        }
        return in;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {
            layoutImage();
        }
    }

    private void layoutImage() {
        mThisWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        mThisHeight = getHeight() - getPaddingBottom() - getPaddingTop();
        if (mBitmapDecoded && mThisWidth > 0 && mThisHeight > 0) {
            onImageLaidOut();
        }
    }

    /** Called once the image and the view both have a size. */
    protected void onImageLaidOut() {
        // Only the listener is told here; uCrop's version also records the image's initial corner
        // points and center, which this stub does not keep.
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        mBitmapLaidOut = true;
        if (mTransformImageListener != null) {
            mTransformImageListener.onLoadComplete();
        }
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (mCurrentImageMatrix != null && matrix != mCurrentImageMatrix) {
            // uCrop also recomputes the image's current corner points from the new matrix here;
            // this stub only copies the matrix.
            mCurrentImageMatrix.set(matrix);
        }
    }

    public float getCurrentScale() {
        return getMatrixScale(mCurrentImageMatrix);
    }

    public float getMatrixScale(Matrix matrix) {
        matrix.getValues(mMatrixValues);
        return (float) Math.sqrt(Math.pow(mMatrixValues[Matrix.MSCALE_X], 2) + Math.pow(mMatrixValues[Matrix.MSKEW_Y], 2));
    }

    public float getCurrentAngle() {
        mCurrentImageMatrix.getValues(mMatrixValues);
        return (float) -(Math.atan2(mMatrixValues[Matrix.MSKEW_X], mMatrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            mCurrentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            mCurrentImageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onRotate(getCurrentAngle());
            }
        }
    }
}
