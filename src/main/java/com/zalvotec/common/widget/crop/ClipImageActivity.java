/*
 * Lets the user view an image given by the intent's data URI and either save it whole or save a
 * cropped part as a JPEG to the URI passed under MediaStore.EXTRA_OUTPUT. Loading decodes the
 * source downsampled to a power of two that fits the texture size limit, rotates it by its EXIF
 * orientation and shows it in the ClipImageView, keeping the original size, rotation and sample
 * factor in fields. Saving either re-decodes the whole source on the UI thread or, when the crop
 * box is checked, runs a background task. That task maps the clip border back onto the
 * full-resolution source and decodes just that region.
 */
package com.zalvotec.common.widget.crop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.os.AsyncTaskCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.PackagePaths;

public class ClipImageActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private static final int DEFAULT_MAX_SIZE = 2048;
    private static final int MAX_SIZE_LIMIT = 4096;

    private ClipImageView clipImageView;

    private TextView cancelButton;

    private TextView clipButton;

    private CheckBox showCropCheckBox;

    private Uri sourceUri;

    private Uri outputUri;

    private ProgressDialog progressDialog;

    /**
     * Read from the "is_crop" extra; when true the checkbox is forced on and hidden, so the crop
     * path is always taken on save.
     */
    private boolean cropMode;

    /**
     * Taken from the intent by PhotoActionHelper; a value of zero or less turns off output
     * downscaling in cropBitmap.
     */
    private int maxOutputWidth;

    /**
     * EXIF rotation in degrees (0, 90, 180 or 270) applied to the displayed bitmap and used again
     * to map the crop rectangle back.
     */
    private int rotation;

    /**
     * Power-of-two sample size the displayed bitmap was decoded with; it scales view-derived
     * coordinates back up to full resolution.
     */
    private int cropScale;

    /**
     * Width and height of the source before rotation and sampling, as toRotatedRect needs them to
     * flip coordinates.
     */
    private int imageWidth;

    private int imageHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        // Must run before initViews, which reads cropMode to choose the view mode and button
        // setup.
        readIntent();
        initViews();
        maxOutputWidth = PhotoActionHelper.getMaxOutputWidth(getIntent());
        loadBitmap();
        progressDialog = new ProgressDialog(ClipImageActivity.this);
        progressDialog.setMessage(getString(R.string.dialog_confirm));
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    private void initViews() {
        clipImageView = (ClipImageView) findViewById(R.id.clip_image_view);
        cancelButton = (TextView) findViewById(R.id.cancel);
        clipButton = (TextView) findViewById(R.id.clip);
        showCropCheckBox = (CheckBox) findViewById(R.id.show_crop);

        cancelButton.setOnClickListener(this);
        clipButton.setOnClickListener(this);
        showCropCheckBox.setOnCheckedChangeListener(this);

        clipImageView.setMode(cropMode ? ClipImageView.MODE.CROP : ClipImageView.MODE.NORMAL);
        showCropCheckBox.setChecked(cropMode);
        if (!cropMode) {
            clipButton.setText(getString(R.string.dialog_confirm));
        } else {
            showCropCheckBox.setVisibility(View.GONE);
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            outputUri = bundle.getParcelable(MediaStore.EXTRA_OUTPUT);
        }
        this.cropMode = intent.getBooleanExtra("is_crop", false);
        sourceUri = intent.getData();
    }

    /**
     * Reads only the image bounds, then doubles the sample size until both sides fit
     * getMaxBitmapSize. For a 5000x3000 image with a 4096 limit, 5000/1 exceeds it, so the result
     * is 2 (2500x1500).
     */
    private int computeSampleSize(Uri uri) throws IOException {
        int size;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            PackagePaths.closeQuietly(inputStream);
        }
        size = getMaxBitmapSize();
        int sampleSize = 1;
        while (options.outHeight / sampleSize > size || options.outWidth / sampleSize > size) {
            sampleSize = sampleSize << 1;
        }
        return sampleSize;
    }

    /**
     * A queried size of 0 falls back to 2048; any other value is capped at 4096.
     */
    private int getMaxBitmapSize() {
        int maxSize = queryMaxTextureSize();
        if (maxSize == 0) {
            maxSize = DEFAULT_MAX_SIZE;
        } else {
            maxSize = Math.min(maxSize, MAX_SIZE_LIMIT);
        }
        return maxSize;
    }

    private int queryMaxTextureSize() {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        return maxSize[0];
    }

    private void setErrorResult(Throwable t) {
        // Passes the throwable back under the "error" extra with result code 404, leaving the
        // caller to decide how to react.
        setResult(404, new Intent().putExtra("error", t));
    }

    private void loadBitmap() {
        // Posted to the view, so decoding runs later on the UI thread, not inside onCreate.
        clipImageView.post(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    // This stream is used only for the final decode; bounds and sample size are
                    // read through separate streams, so each read starts at the beginning of the
                    // source.
                    inputStream = getContentResolver().openInputStream(sourceUri);
                    clipImageView.setMaxOutputWidth(maxOutputWidth);
                    rotation = getExifRotation(CropUtil.getFileFromUri(ClipImageActivity.this,
                            getContentResolver(), sourceUri));

                    boolean isSwap = rotation == 90 || rotation == 270;

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    InputStream boundsStream = getContentResolver().openInputStream(sourceUri);
                    try {
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    } finally {
                        PackagePaths.closeQuietly(boundsStream);
                    }

                    // Kept unrotated and at full size; toRotatedRect works in these coordinates.
                    imageWidth = options.outWidth;
                    imageHeight = options.outHeight;

                    // Displayed width after rotation; not used further.
                    int exifWidth = isSwap ? options.outHeight : options.outWidth;

                    options.inJustDecodeBounds = false;
                    options.inSampleSize = computeSampleSize(sourceUri);
                    cropScale = options.inSampleSize;
                    // RGB_565 uses two bytes per pixel, half of ARGB_8888, which lowers the risk
                    // of OutOfMemoryError and drops transparency.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    Bitmap b = BitmapFactory.decodeStream(inputStream, null, options);

                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        Bitmap oldB = b;
                        // createBitmap may return the same object, so the old bitmap is recycled
                        // only when a new one was made.
                        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
                        if (oldB != b && !oldB.isRecycled()) {
                            oldB.recycle();
                        }
                    }

                    clipImageView.setImageBitmap(b);
                } catch (IOException e) {
                    e.printStackTrace();
                    setErrorResult(e);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    setErrorResult(e);
                } finally {
                    PackagePaths.closeQuietly(inputStream);
                }
            }
        });
    }

    /**
     * Halves the size while half of it still exceeds maxSize. For size 3000 and maxSize 1000: 1500
     * > 1000 gives 2, then 750 is not above 1000, so 2 is returned.
     */
    private static int powerOfTwoSampleSize(int size, int maxSize) {
        int sampleSize = 1;
        while (size / 2 > maxSize) {
            size /= 2;
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Returns 0 for a null file, an unreadable file, or any orientation other than the three plain
     * rotations, including mirrored ones.
     */
    public static int getExifRotation(File imageFile) {
        int res = 0;
        if (imageFile == null) return res;
        try {
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    res = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    res = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    res = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.clip:
                saveImage();
                break;
        }
    }

    private void saveImage() {
        // Without an output URI the activity just finishes and sets no result of its own.
        if (outputUri != null) {
            progressDialog.show();
            // Unchecked means save the whole image: the source is decoded again at the same sample
            // size as the display, without EXIF rotation, and written as JPEG quality 90 on the UI
            // thread.
            if (!showCropCheckBox.isChecked()) {
                OutputStream outputStream = null;
                InputStream inputStream = null;
                boolean saved = false;
                try {
                    outputStream = getContentResolver().openOutputStream(outputUri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = this.computeSampleSize(sourceUri);
                    inputStream = getContentResolver().openInputStream(sourceUri);
                    Bitmap b = BitmapFactory.decodeStream(inputStream, null, options);
                    if (b == null) {
                        throw new IOException("Unable to decode " + sourceUri);
                    }
                    boolean written = b.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    if (!b.isRecycled()) {
                        b.recycle();
                    }
                    if (!written) {
                        throw new IOException("Unable to write " + outputUri);
                    }
                    saved = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    setErrorResult(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    setErrorResult(e);
                } catch (OutOfMemoryError e) {
                    setErrorResult(e);
                } finally {
                    PackagePaths.closeQuietly(outputStream);
                    PackagePaths.closeQuietly(inputStream);
                }
                progressDialog.dismiss();
                // RESULT_OK is set only after decoding and compressing both succeed; on failure
                // setErrorResult has already set the result, and the activity finishes either way.
                if (saved) {
                    setResult(RESULT_OK, getIntent());
                }
                finish();
            } else {
                AsyncTaskCompat.executeParallel(saveTask);
            }
        } else {
            finish();
        }
    }

    /**
     * A single AsyncTask instance, so it can run only once; AsyncTask throws IllegalStateException
     * on a second execute.
     */
    AsyncTask<Void, Void, Void> saveTask = new AsyncTask<Void, Void, Void>() {

        @Override
        protected Void doInBackground(Void... voids) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(outputUri);
                Bitmap bitmap = cropBitmap();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                // Any exception is caught and printed, so on failure the activity finishes without
                // RESULT_OK.
                setResult(RESULT_OK, getIntent());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                PackagePaths.closeQuietly(outputStream);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // Runs on the UI thread after doInBackground, so the dialog and finish are handled
            // there.
            progressDialog.dismiss();
            finish();
        }

    };

    /**
     * Called from the background task. With no downsampling the view's own clip is used. Otherwise
     * the region is decoded from the source at full resolution, then rotated and maybe scaled. Any
     * failure in that decode falls back to the view's clip.
     */
    private Bitmap cropBitmap() {
        Bitmap bitmap = null;
        if (cropScale <= 1) {
            bitmap = clipImageView.clip();
        } else {
            // Map the clip border from view coordinates back onto the source image.
            float[] values = clipImageView.getClipMatrixValues();
            // Read as the x scale and the x and y translations of the view's image matrix, which
            // turn the border's view coordinates into displayed-bitmap coordinates.
            float scale = values[0];
            float transX = values[2];
            float transY = values[5];
            Rect border = clipImageView.getClipBorder();
            float x = (-transX + border.left) / scale;
            float y = (-transY + border.top) / scale;

            // The displayed bitmap was sampled down by cropScale, so multiplying gives coordinates
            // in the rotated full-resolution image.
            x *= cropScale;
            y *= cropScale;
            float width = border.width() / scale * cropScale;
            float height = border.height() / scale * cropScale;

            RectF cropRect = new RectF(x, y, x + width, y + height);
            // BitmapRegionDecoder reads the unrotated file, so the rectangle is mapped back before
            // decoding and the matrix re-applies the rotation afterwards.
            Rect rect = toRotatedRect(cropRect);
            BitmapRegionDecoder decoder = null;
            InputStream regionStream = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);

            if (maxOutputWidth > 0 && width > maxOutputWidth) {
                // Sets the decoder's sample size as a side effect, then scales what is left to
                // exactly maxOutputWidth. For width 3000 and limit 1000: the sample size is 2, the
                // decoded width is 1500 and the scale is 1000/1500, about 0.667.
                float outputScale = maxOutputWidth / (width / (options.inSampleSize = powerOfTwoSampleSize((int) width, maxOutputWidth)));
                matrix.postScale(outputScale, outputScale);
            }
            try {
                regionStream = getContentResolver().openInputStream(sourceUri);
                decoder = BitmapRegionDecoder.newInstance(regionStream, false);
                Bitmap oldB = decoder.decodeRegion(rect, options);
                // Posted to the UI thread because this runs in the background and views must be
                // changed there.
                clearDisplayedBitmap();
                bitmap = Bitmap.createBitmap(oldB, 0, 0, oldB.getWidth(), oldB.getHeight(), matrix, false);
            } catch (Exception e) {
                bitmap = clipImageView.clip();
            } finally {
                PackagePaths.closeQuietly(regionStream);
                if (decoder != null && !decoder.isRecycled()) {
                    decoder.recycle();
                }
            }
        }
        return bitmap;
    }

    /**
     * Maps a rectangle in the rotated image back to source coordinates. For 90 with imageHeight
     * 3000, (100, 200, 600, 900) becomes (200, 2400, 900, 2900): source x is rotated y, and source
     * y is 3000 minus rotated x.
     */
    private Rect toRotatedRect(RectF rectF) {
        Rect rect = null;
        switch (rotation) {
            case 90:
                rect = new Rect(
                        (int) rectF.top,
                        (int) (imageHeight - rectF.right),
                        (int) rectF.bottom,
                        (int) (imageHeight - rectF.left)
                );
                break;
            case 180:
                rect = new Rect(
                        (int) (imageWidth - rectF.right),
                        (int) (imageHeight - rectF.bottom),
                        (int) (imageWidth - rectF.left),
                        (int) (imageHeight - rectF.top)
                );
                break;
            case 270:
                rect = new Rect(
                        (int) (imageWidth - rectF.bottom),
                        (int) rectF.left,
                        (int) (imageWidth - rectF.top),
                        (int) rectF.right
                );
                break;
            default:
                rect = new Rect(
                        (int) rectF.left,
                        (int) rectF.top,
                        (int) rectF.right,
                        (int) rectF.bottom
                );
                break;
        }
        return rect;
    }

    private void clearDisplayedBitmap() {
        clipImageView.post(new Runnable() {
            @Override
            public void run() {
                clipImageView.setImageBitmap(null);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Set before super so the cancelled result is in place when the activity finishes.
        setResult(RESULT_CANCELED, getIntent());
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches the view's mode; saveImage reads the same checkbox state to pick the
        // whole-image or cropped path.
        clipImageView.setMode(isChecked ? ClipImageView.MODE.CROP : ClipImageView.MODE.NORMAL);
    }

}
