/*
 * Hosts the crop screen. It reads the input Uri, the output Uri and the crop options from the
 * launching intent, loads the image into the crop view and returns a result Uri. onCreate finds
 * the views, initViews sets the listeners and the starting crop mode, and then loadAndPrepareImage
 * reads the image bounds on an IO scheduler. For large images it writes a downsampled cache copy,
 * and it hands the Uri to the view on the main thread. Saving either crops through the view or,
 * with cropping off, copies the original input file to the output on a background thread.
 */
package com.zalvotec.core.pickimage.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import rx.Observable;

import unnamed.DisplayUtils;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider;
import unnamed.BitmapSizeUtils;
import rx.Subscriber;

public class UCropActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener
        , View.OnClickListener, TransformImageView.TransformImageListener {

    /**
     * Boolean result extra that holds the value of cropEnabled at the time the result was set.
     */
    public static final String EXTRA_IS_CROP = "extra_is_crop";

    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    /**
     * Kept in step with the checkbox. cropAndSaveImage uses it to choose between cropping and
     * copying the file unchanged.
     */
    public boolean cropEnabled = false;

    public CheckBox showCropCheckBox;
    public CustomUCropView cropView;

    public CustomCropImageView cropImageView;
    public CustomOverlayView overlayView;
    public ImageView cropButton;
    public ImageView cancelButton;
    public TextView resetButton;
    public WBLoadingView loadingView;
    public Uri inputUri;
    public Uri outputUri;
    /**
     * The value -1 means no scale has been reported yet. The first onScale call stores the view's
     * scale here, and it becomes the baseline for reset and for undoing zoom when cropping is
     * turned off.
     */
    public float initialScale = -1f;
    public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;

    public int compressQuality = DEFAULT_COMPRESS_QUALITY;
    /**
     * Baseline crop rect, copied from the first overlay update. The reset button compares later
     * rects against it.
     */
    public RectF cropRect;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucrop);
        DisplayUtils.enableFullscreenLayout(getWindow().getDecorView());
        setNavigationBarBlack();
        cropView = findViewById(R.id.ucrop);
        showCropCheckBox = findViewById(R.id.show_crop);

        cropButton = findViewById(R.id.crop);
        cancelButton = findViewById(R.id.cancel);
        resetButton = findViewById(R.id.crop_reset);
        loadingView = findViewById(R.id.loading);
        // initViews must run before loadAndPrepareImage, because it sets cropImageView and
        // overlayView, which configuration and loading both use.
        initViews();
        loadAndPrepareImage();
    }

    private void setNavigationBarBlack() {
        Window window = getWindow();
        if (window != null) {
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * Resets compression to the defaults and sets the gesture and overlay options. With is_init
     * true it also decodes only the input image's bounds, without pixels, to choose an aspect
     * ratio. Failures there are printed and skipped, so the ratio stays as it was. FreeStyleCrop
     * counts as true when the extra is missing.
     */
    public final void configureCropFromIntent(@NonNull Intent intent, boolean is_init) {
        compressFormat = DEFAULT_COMPRESS_FORMAT;
        compressQuality = DEFAULT_COMPRESS_QUALITY;

        cropImageView.setScaleEnabled(true);
        cropImageView.setRotateEnabled(false);
        overlayView.setDimmedColor(Color.parseColor("#b3000000"));
        if (is_init) {
            Uri mInputUri = intent.getParcelableExtra("com.zalvotec.core.pickimage.InputUri");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if (mInputUri != null) {
                try (InputStream in = getContentResolver().openInputStream(mInputUri)) {
                    BitmapFactory.decodeStream(in, null, options);
                    applyAspectRatio(intent, options);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        boolean freestyleCrop = intent.getBooleanExtra("com.zalvotec.core.pickimage.FreeStyleCrop", true);
        if (freestyleCrop) {
            overlayView.setShowCropFrame(true);
            overlayView.setShowCropGrid(true);
            overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE);
        } else {
            overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE);
            overlayView.setShowCropGrid(true);
            overlayView.setShowCropFrame(true);
        }

    }

    /**
     * A positive X and Y pair fixes the ratio; for example, 16 and 9 give about 1.78. Otherwise
     * freestyle mode sets the target ratio to 0 and scales the max zoom multiplier by the image's
     * long side over its short side. With freestyle off the ratio is 1.
     */
    public final void applyAspectRatio(Intent intent, BitmapFactory.Options options) {
        float xAspect;
        float yAspect;
        xAspect = intent.getFloatExtra("com.zalvotec.core.pickimage.AspectRatioX", 0);
        yAspect = intent.getFloatExtra("com.zalvotec.core.pickimage.AspectRatioY", 0);
        if (xAspect > 0 && yAspect > 0) {
            cropImageView.setTargetAspectRatio(xAspect / yAspect);
        } else {
            boolean freestyleCrop = intent.getBooleanExtra("com.zalvotec.core.pickimage.FreeStyleCrop", true);
            if (freestyleCrop) {
                float multi = 10;
                // Example: a 1000x3000 image gives 10 / (1000/3000) = 30, and 3000x1000 gives the
                // same through the other branch. A square image keeps 10.
                if (options.outHeight > options.outWidth) {
                    multi = 10 / ((options.outWidth * 1.0f / options.outHeight));
                } else if (options.outWidth > options.outHeight) {
                    multi = 10 / ((options.outHeight * 1.0f / options.outWidth));
                }
                cropImageView.setMaxScaleMultiplier(multi);
                cropImageView.setTargetAspectRatio(0);
            } else {
                cropImageView.setTargetAspectRatio(1);
            }
        }
    }

    /**
     * This method extracts all data from the incoming intent and setups views properly.
     */
    public void loadAndPrepareImage() {

        Intent intent = getIntent();
        inputUri = intent.getParcelableExtra("com.zalvotec.core.pickimage.InputUri");
        outputUri = intent.getParcelableExtra("com.zalvotec.core.pickimage.OutputUri");
        // Passing false means this call only sets the gesture, overlay and freestyle options. The
        // bounds-based ratio is applied later inside the background job.
        configureCropFromIntent(intent, false);
        // Both Uris are required. If either is missing, the activity shows an error and closes
        // before any loading starts.
        if (inputUri == null || outputUri == null) {
            showErrorAndFinish();
            return;
        }
        try {
            // The body runs on the IO scheduler and the subscriber runs on the main thread, so
            // setImageUri is called from the main thread.
            Observable.create(new Observable.OnSubscribe<Bitmap>() {
                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    try {
                        // Caps the view's bitmap size at the device's max texture size when a
                        // positive value is reported.
                        int maxTexture = BitmapSizeUtils.getMaxTextureSize();
                        if (maxTexture > 0) {
                            cropImageView.setMaxBitmapSize(maxTexture);
                        }
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        try (InputStream s = getContentResolver().openInputStream(inputUri)) {
                            BitmapFactory.decodeStream(s, null, options);
                        }
                        // Applies the intent's ratio rules from the decoded bounds, the same logic
                        // configureCropFromIntent uses when cropping is switched on.
                        applyAspectRatio(intent, options);
                        // The image is downsampled when either side is larger than the max texture
                        // size or is at least 4000. The sample size then steps up with the larger
                        // side: 4500x3000 stays at 2, 7000x5000 gets 4, and 12000x3000 gets 8.
                        // Smaller images complete without emitting anything, so the original Uri
                        // is loaded.
                        if ((options.outHeight > maxTexture || options.outWidth > maxTexture) || (options.outWidth >= 4000 || options.outHeight >= 4000)) {
                            options.inSampleSize = 2;
                            if (options.outWidth >= 6000 || options.outHeight >= 6000) {
                                options.inSampleSize = 4;
                            }
                            if (options.outWidth >= 8000 || options.outHeight >= 8000) {
                                options.inSampleSize = 6;
                            }
                            if (options.outWidth >= 10000 || options.outHeight >= 10000) {
                                options.inSampleSize = 8;
                            }
                            options.inJustDecodeBounds = false;
                            // The second decode opens a new stream, because the bounds pass
                            // already read from the first one.
                            Bitmap bitmap;
                            try (InputStream s = getContentResolver().openInputStream(inputUri)) {
                                bitmap = BitmapFactory.decodeStream(s, null, options);
                            }
                            if (bitmap != null) {
                                // The downsampled bitmap is written to a cache file, and its
                                // Uri replaces inputUri so the view loads the smaller copy.
                                File scaled = new File(getCacheDir(), "ucrop_scaled_input.jpg");
                                try (FileOutputStream out = new FileOutputStream(scaled)) {
                                    bitmap.compress(DEFAULT_COMPRESS_FORMAT, DEFAULT_COMPRESS_QUALITY, out);
                                }
                                inputUri = Uri.fromFile(scaled);
                                subscriber.onNext(bitmap);
                            } else {
                                // If decoding returns null, the original inputUri is loaded
                                // instead.
                                subscriber.onCompleted();
                            }
                        } else {
                            subscriber.onCompleted();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
            }).subscribeOn(IoScheduler.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(new Subscriber<Bitmap>() {
                        @Override
                        public void onNext(Bitmap mBitmap) {
                            try {
                                // inputUri has already been replaced by the cached copy at
                                // this point.
                                cropImageView.setImageUri(inputUri, outputUri);
                            } catch (Exception e) {
                                e.printStackTrace();
                                showErrorAndFinish();
                            }
                        }

                        // Reached when no downsampling was needed or decoding returned null, so
                        // inputUri is still the Uri from the intent.
                        @Override
                        public void onCompleted() {
                            try {
                                cropImageView.setImageUri(inputUri, outputUri);
                            } catch (Exception e) {
                                e.printStackTrace();
                                showErrorAndFinish();
                            }
                        }

                        // Any exception thrown in the background job ends here, including a
                        // failure to open or read the input stream.
                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            showErrorAndFinish();
                        }
                    });
        } catch (Exception e) {
            // Catches failures while building or subscribing to the chain itself.
            e.printStackTrace();
            showErrorAndFinish();
        }

    }

    /**
     * Only sets the result, so each caller calls finish afterwards. The Uri goes back under the
     * same OutputUri key the intent used.
     */
    public void finishWithResult(Uri uri) {
        Intent resultIntent = new Intent()
                .putExtra("com.zalvotec.core.pickimage.OutputUri", uri)
                .putExtra(EXTRA_IS_CROP, cropEnabled);
        setResult(RESULT_OK, resultIntent);
    }

    public final void setupViews() {

        // setupViews runs after initiateRootViews, so the first setChecked call in setCropEnabled
        // happens before this listener exists and does not call back.
        showCropCheckBox.setOnCheckedChangeListener(this);

        cancelButton.setOnClickListener(this);

        Bundle b = getIntent().getExtras();
        // If the invisible extra is true, the checkbox is hidden. If it is false, the checkbox is
        // shown and reset is hidden. If the extra is absent, the layout's visibility is left as it
        // is.
        if (b != null && b.containsKey("com.zalvotec.core.pickimage.invisible")) {
            if (b.getBoolean("com.zalvotec.core.pickimage.invisible")) {
                showCropCheckBox.setVisibility(View.GONE);
                return;
            } else {
                showCropCheckBox.setVisibility(View.VISIBLE);
                resetButton.setVisibility(View.GONE);
            }
        }
    }

    public final void initViews() {
        initiateRootViews();
        setupViews();
    }

    /**
     * With cropping off, the image first zooms back to the baseline scale. The original input from
     * the intent, not the cached downsampled copy, is then copied to the output on the shared
     * AsyncTask pool, and FileCopyTask posts the result back to the main thread. If either intent
     * Uri is missing, nothing happens and the activity stays open.
     */
    public void cropAndSaveImage() {

        //如果没有选择裁剪，则tranceFerFile
        if (!cropEnabled) {
            if (initialScale != -1) {
                cropImageView.zoomInImage(initialScale);
            }
        }
        if (!cropEnabled) {
            Uri mInputUri = getIntent().getParcelableExtra("com.zalvotec.core.pickimage.InputUri");
            Uri mOutputUri = getIntent().getParcelableExtra("com.zalvotec.core.pickimage.OutputUri");
            if (mInputUri != null && mOutputUri != null) {
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new FileCopyTask(this, mInputUri, mOutputUri));
            }
        } else {
            // Crops with the current format and quality, which configureCropFromIntent resets to
            // JPEG at 90. On success, the view's result Uri is returned.
            cropImageView.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY,
                                            int imageWidth, int imageHeight) {
                    finishWithResult(resultUri);
                    finish();
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    try {
                        t.printStackTrace();
                        // A message containing ENOSPC selects the storage-specific text, and any
                        // other failure shows the generic text. In both cases the activity
                        // finishes without setting a result.
                        if (t.getMessage() != null && t.getMessage().contains("ENOSPC")) {
                            Toast.makeText(getApplicationContext(), R.string.crop_fail_no_memory, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.crop_fail, Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    } catch (Exception e) {
                        // If showing the toast throws, the activity still finishes.
                        e.printStackTrace();
                        finish();
                    }
                }
            });
        }
    }

    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    private void dismissLoading() {
        if (loadingView != null) {
            loadingView.stop();
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading view until onLoadComplete or onLoadFailure. It takes both child views from
     * the container and adds an overlay listener that passes the rect on to the image view and
     * records the baseline.
     */
    public final void initiateRootViews() {

        showLoading();

        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();

        cropImageView.setTransformImageListener(this);

        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                cropImageView.setCropRect(cropRect);
                // The first update stores a copy of the rect as the baseline. Each later update
                // switches the reset text to its selected color.
                if (UCropActivity.this.cropRect == null) {
                    UCropActivity.this.cropRect = new RectF(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
                } else {
                    resetButton.setTextColor(getResources().getColor(R.color.cyrabex_album_crop_rest_select));
                }
            }
        });

        // Applies the intent's crop flag, which defaults to off, before setupViews attaches the
        // checkbox listener.
        setCropEnabled(getIntent().getBooleanExtra("com.zalvotec.core.pickimage.crop", false));

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float cScale = cropImageView.getCurrentScale();
                RectF mCropRect = overlayView.getCropViewRect();
                if (overlayView != null && mCropRect != null) {
                    // Reset acts only if the scale or the crop rect differs from the baseline.
                    // Nothing is done until the first overlay update has set cropRect.
                    if (cropRect != null && ((initialScale > 0 && initialScale != cScale)
                            || cropRect.top != mCropRect.top
                            || cropRect.left != mCropRect.left
                            || cropRect.right != mCropRect.right
                            || cropRect.bottom != mCropRect.bottom)) {
                        if (initialScale > 0) {
                            cropImageView.zoomInImage(initialScale);
                        }
                        // Restores the overlay ratio. It uses the intent's fixed X/Y ratio if one
                        // is given, otherwise 1 if the view's target ratio is 1, otherwise the
                        // drawable's width over its height; for example, 4000x3000 gives about
                        // 1.33.
                        float xAspect = getIntent().getFloatExtra("com.zalvotec.core.pickimage.AspectRatioX", 0);
                        float yAspect = getIntent().getFloatExtra("com.zalvotec.core.pickimage.AspectRatioY", 0);
                        if (xAspect > 0 && yAspect > 0) {
                            overlayView.setTargetAspectRatio(xAspect / yAspect);
                        } else if (1F == cropImageView.getTargetAspectRatio()) {
                            overlayView.setTargetAspectRatio(1);
                        } else {
                            Drawable drawable = cropImageView.getDrawable();
                            if (drawable != null) {
                                float ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                                overlayView.setTargetAspectRatio(ratio);
                            }
                        }
                        // initialScale and cropRect are left unchanged, so later resets compare
                        // against the same baseline.
                        resetButton.setTextColor(getResources().getColor(R.color.cyrabex_album_crop_rest_unselect));
                    }

                }
            }
        });

    }

    @Override
    public void onRotate(float currentAngle) {
    }

    /**
     * The first scale callback sets the baseline, and each later one switches the reset text to
     * its selected color.
     */
    @Override
    public void onScale(float currentScale) {
        if (initialScale == -1) {
            initialScale = currentScale;
        } else {
            resetButton.setTextColor(getResources().getColor(R.color.cyrabex_album_crop_rest_select));
        }
    }

    /**
     * The crop button is wired only here, so clicking it does nothing until the image has loaded.
     */
    @Override
    public void onLoadComplete() {
        dismissLoading();
        cropButton.setOnClickListener(this);
    }

    /**
     * Closes without setting a result after a load failure reported by the view.
     */
    @Override
    public void onLoadFailure(@NonNull Exception e) {
        dismissLoading();
        Toast.makeText(getApplicationContext(), R.string.image_open_fail, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cropImageView != null) {
            // Stops any running zoom or move animations while the activity is not visible.
            cropImageView.cancelAllAnimations();
        }
    }

    public final void showErrorAndFinish() {
        Toast.makeText(getApplicationContext(), R.string.image_open_fail, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * setCropEnabled calls setChecked with the same value, so the checkbox state does not change
     * again and this callback does not run a second time.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setCropEnabled(isChecked);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.crop) {
            cropAndSaveImage();
        } else if (id == R.id.cancel) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (cropImageView != null) {
            // Clears the transform listener so the view stops calling back into this activity
            // after it is destroyed.
            cropImageView.setTransformImageListener(null);
        }
    }

    /**
     * Turning cropping off hides the overlay, sets the ratio to 0 and zooms back to the baseline
     * scale if there is one. Turning it on runs configureCropFromIntent with is_init true, which
     * reads the bounds of the intent's input image again and reapplies the ratio. In both cases
     * the checkbox is updated to match and the image is fitted to the crop bounds.
     */
    public final void setCropEnabled(boolean enable) {
        cropEnabled = enable;
        if (!enable) {
            overlayView.setVisibility(View.GONE);
            cropImageView.setTargetAspectRatio(0);
            if (initialScale != -1) {
                cropImageView.zoomInImage(initialScale);
            }
        } else {
            configureCropFromIntent(getIntent(), true);
            overlayView.setVisibility(View.VISIBLE);
        }
        showCropCheckBox.setChecked(enable);
        cropImageView.setImageToWrapCropBounds();
    }

}
