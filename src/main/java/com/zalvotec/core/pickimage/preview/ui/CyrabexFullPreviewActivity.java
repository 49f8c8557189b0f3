/*
 * Shows one picked image full screen in a uCrop view that has no visible frame or grid, and
 * returns a single-item selection result. The Intent supplies an input URI and an output URI.
 * loadInputImage reads the image bounds on an IO thread, downsamples very large images into a
 * cache copy, and then loads the image into cropImageView on the main thread. The Apply button
 * gets its click listener only in onLoadComplete. If the user never scaled, Apply copies the
 * original file unchanged; otherwise it crops and saves through uCrop. Both paths end in
 * returnResult and finish.
 */
package com.zalvotec.core.pickimage.preview.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.crop.CustomCropImageView;
import com.zalvotec.core.pickimage.crop.CustomOverlayView;
import com.zalvotec.core.pickimage.crop.CustomUCropView;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.gyf.immersionbar.BarHide;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.util.FileUtils;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;

import unnamed.BitmapSizeUtils;
import unnamed.DisplayUtils;
import unnamed.IoScheduler;
import unnamed.PackagePaths;
import unnamed.AlbumPickerConfig;
import rx.Subscriber;
import rx.Subscription;
import unnamed.SchedulerProvider;
import unnamed.SelectionManager;
import com.gyf.immersionbar.ImmersionBar;

public class CyrabexFullPreviewActivity extends AppCompatActivity implements TransformImageView.TransformImageListener,View.OnClickListener {

    /**
     * Used both for the downsampled cache copy and as the starting crop output settings;
     * setupCropView resets the mutable fields to these values.
     */
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    public static final String EXTRA_IS_CROP = "extra_is_crop";

    /**
     * The uCrop views are looked up in initView and setupCropView, so they are null before
     * onCreate reaches those calls.
     */
    public CustomUCropView cropView;
    public CustomCropImageView cropImageView;
    public CustomOverlayView overlayView;
    public ImageView backButton;
    public TextView reselectButton;
    public TextView applyButton;
    public TextView titleView;
    public LinearLayout topBar;
    public FrameLayout bottomBar;
    public WBLoadingView loadingView;

    /**
     * Read once in initView; their ratio becomes the target aspect ratio of the crop area.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * inputUri can be replaced during loading by a file URI for a cached, smaller copy; outputUri
     * keeps the Intent value.
     */
    public Uri inputUri;
    public Uri outputUri;
    /**
     * Holds only the first rectangle reported by the overlay; later updates don't replace it.
     */
    public RectF cropRect;
    /**
     * Set by onScale; cropAndSaveImage uses it to choose between copying the original file and
     * cropping.
     */
    public boolean scaled = false;

    /** 裁剪前的序列化实现 **/
    public final SelectionManager presenter = new SelectionManager(this);
    public AlbumPickerConfig pickerConfig;
    /**
     * -1 means no scale has been reported yet; onScale stores the first value it receives.
     */
    public float initialScale = -1f;
    public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    public int compressQuality = DEFAULT_COMPRESS_QUALITY;
    /**
     * Kept so onDestroy can stop a load that is still running.
     */
    private Subscription loadSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom,R.anim.basic_base_stand);
        ImmersionBar.with(this).statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setContentView(R.layout.activity_full_preview);

        pickerConfig = AlbumPickerConfig.getInstance();
        /** 裁剪前的序列化实现 **/
        presenter.restoreState(savedInstanceState);
        initView();
        setupCropView();
        loadInputImage();
    }

    /**
     * The back and reselect buttons get listeners here, but Apply does not; it is wired only once
     * the image has loaded.
     */
    private void initView() {
        cropView = findViewById(R.id.ucrop);
        backButton = findViewById(R.id.back_btn);
        reselectButton = findViewById(R.id.reselect);
        applyButton = findViewById(R.id.button_apply);
        titleView = findViewById(R.id.title);
        topBar = findViewById(R.id.top_bar);
        bottomBar = findViewById(R.id.bottom_bar);
        loadingView = findViewById(R.id.loading);

        reselectButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Top padding equal to the status bar height keeps the bar's contents below the status
        // bar.
        topBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        screenHeight = DisplayUtils.getRealScreenHeight(this);
        screenWidth = DisplayUtils.getScreenWidth(this);
    }

    /**
     * The loading indicator shown here is hidden in onLoadComplete, onLoadFailure or onDestroy.
     */
    private void setupCropView() {
        showLoading();

        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();

        cropImageView.setTransformImageListener(this);
        // Each overlay change is forwarded to the image view, so the image's crop bounds follow
        // the overlay rectangle.
        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF newCropRect) {
                cropImageView.setCropRect(newCropRect);
                if (cropRect == null) {
                    cropRect = new RectF(newCropRect.left, newCropRect.top,
                            newCropRect.right, newCropRect.bottom);
                }
            }
        });

        cropImageView.setImageToWrapCropBounds();
        compressFormat = DEFAULT_COMPRESS_FORMAT;
        compressQuality = DEFAULT_COMPRESS_QUALITY;

        // Zooming is allowed and rotation is not; the zoom gestures drive onScale, which decides
        // how Apply works.
        cropImageView.setScaleEnabled(true);
        cropImageView.setRotateEnabled(false);
        cropImageView.setPadding(0, 0, 0, 0);
        overlayView.setPadding(0, 0, 0, 0);

        // A transparent dim color, no frame, no grid and fixed-ratio mode make the crop area look
        // like a plain full-screen preview.
        overlayView.setDimmedColor(Color.TRANSPARENT);
        overlayView.setShowCropFrame(false);
        overlayView.setShowCropGrid(false);
        overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE);

    }

    /**
     * @param width 新的图片的宽
     * @param height 新的图片的高
     */
    public final void updateAspectRatio(int width, int height) {
        // The maximum zoom is 10 times the long-to-short side ratio. For a 1000x4000 image,
        // 1000/4000 = 0.25 and 10/0.25 = 40; a square image gets 10.
        float maxScale;
        if (height > width) {
            maxScale = (10f / (width * 1f / height));
        } else if (width > height) {
            maxScale = (10f / (height * 1f / width));
        } else {
            maxScale = 10f;
        }
        cropImageView.setMaxScaleMultiplier(maxScale);
        // The crop area takes the screen's shape; for example, a 1080x2340 screen gives about
        // 0.46.
        float aspectRatio = (1f * screenWidth) / (1f * screenHeight);
        cropImageView.setTargetAspectRatio(aspectRatio);
    }

    /**
     * 加载原始图片
     */
    public void loadInputImage() {
        // Both URIs come from these Intent extras; cropAndSaveImage reads them again from the
        // Intent.
        Intent intent = getIntent();
        inputUri = intent.getParcelableExtra("com.zalvotec.core.pickimage.InputUri");
        outputUri = intent.getParcelableExtra("com.zalvotec.core.pickimage.OutputUri");

        // Either URI missing shows a toast and closes without a result.
        if (inputUri == null || outputUri == null) {
            showOpenFailure();
            return;
        }

        try {
            // Runs on IoScheduler.io() and delivers on the main thread. It emits onNext only after
            // a successful downsample; every other success path emits only onCompleted.
            loadSubscription = Observable.create(new Observable.OnSubscribe<Bitmap>() {
                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    InputStream inputStream = null;
                    try {
                        inputStream = getContentResolver().openInputStream(inputUri);
                        // When this value is not positive, the test below is true for any positive
                        // width, so every such image is downsampled.
                        int thresholdPixels = BitmapSizeUtils.getMaxBitmapSize();
                        if (thresholdPixels > 0) {
                            cropImageView.setMaxBitmapSize(thresholdPixels);
                        }

                        // The bounds-only pass reads just the width and height and allocates no
                        // pixels.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(inputStream, null, options);
                        CyrabexFullPreviewActivity.this.updateAspectRatio(options.outWidth, options.outHeight);
                        // Sampling applies past the size threshold or at 4000 pixels on either
                        // side. For example, 7000x3000 sets 2, then 4 because 7000 is at least
                        // 6000; 11000 on a side ends at 8.
                        if ((options.outWidth > thresholdPixels || options.outHeight > thresholdPixels) || (options.outWidth >= 4000 || options.outHeight >= 4000)) {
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

                            // This decode reads from a stream opened again after the bounds pass.
                            inputStream.close();
                            inputStream = getContentResolver().openInputStream(inputUri);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                            if (bitmap != null) {
                                // The downsampled bitmap is written to a cache file, and
                                // inputUri then points at that copy. onNext and onCompleted both
                                // load inputUri, so this reassignment is the only thing that makes
                                // the smaller version the one displayed.
                                File scaled = new File(getCacheDir(), "preview_scaled_input.jpg");
                                try (FileOutputStream out = new FileOutputStream(scaled)) {
                                    bitmap.compress(DEFAULT_COMPRESS_FORMAT, DEFAULT_COMPRESS_QUALITY, out);
                                }
                                CyrabexFullPreviewActivity.this.inputUri = Uri.fromFile(scaled);
                                subscriber.onNext(bitmap);
                            } else {
                                // If the sampled decode returns null, the original inputUri is
                                // loaded without resizing.
                                subscriber.onCompleted();
                            }
                        } else {
                            // Small enough images are loaded straight from the original URI.
                            subscriber.onCompleted();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    } finally {
                        // Closes whichever stream is open at this point: the first stream, or the
                        // one reopened for sampling.
                        PackagePaths.closeQuietly(inputStream);
                    }
                }
            }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<Bitmap>() {
                // Runs on the main thread; if setImageUri throws, the user sees the open-failure
                // toast and the screen closes.
                @Override
                public void onCompleted() {
                    try {
                        cropImageView.setImageUri(inputUri, outputUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showOpenFailure();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showOpenFailure();
                }

                @Override
                public void onNext(Bitmap bitmap) {
                    try {
                        cropImageView.setImageUri(inputUri, outputUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showOpenFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showOpenFailure();
        }
    }

    /**
     * Runs only from the Apply click, which exists only after onLoadComplete.
     */
    public void cropAndSaveImage() {
        if (!scaled && initialScale != -1) {
            cropImageView.zoomInImage(initialScale);
        }

        if (!scaled) {
            // These URIs are read again from the Intent, not from the fields. That way a
            // downsampled copy made during loading is ignored, and the original file is copied
            // unchanged.
            Uri inputUri = getIntent().getParcelableExtra("com.zalvotec.core.pickimage.InputUri");
            Uri outputUri = getIntent().getParcelableExtra("com.zalvotec.core.pickimage.OutputUri");

            // If either extra is missing, nothing happens and the screen stays open.
            if (inputUri != null && outputUri != null) {
                // If the copy throws an IOException, a failure toast is shown and the activity
                // closes without a result.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new CropFileCopyTask(this, inputUri, outputUri));
            }
        } else {
            // Crops the current view with the current compress settings; on success the saved URI
            // becomes the result.
            cropImageView.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    returnResult(resultUri);
                    finish();
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    try {
                        t.printStackTrace();
                        // A message containing ENOSPC selects the no-space toast; any other
                        // failure gets the generic crop-failure toast.
                        if (t.getMessage() != null && t.getMessage().contains("ENOSPC")) {
                            Toast.makeText(getApplicationContext(), R.string.crop_fail_no_memory, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.crop_fail, Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Left empty: only scale changes affect the result.
     */
    @Override
    public void onRotate(float currentAngle) {

    }

    @Override
    public void onScale(float currentScale) {
        // Any scale report marks the image as changed, so Apply crops instead of copying.
        scaled = true;
        if (initialScale == -1) {
            initialScale = currentScale;
        }
    }

    /**
     * Plays the slide-out animation that pairs with the slide-in from onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.basic_base_stand,R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onLoadComplete() {
        // Wiring Apply only here prevents cropping before an image is set.
        dismissLoading();
        applyButton.setOnClickListener(this);
    }

    @Override
    public void onLoadFailure(@NonNull Exception e) {
        // Closes without a result after hiding the loading indicator.
        dismissLoading();
        Toast.makeText(getApplicationContext(), R.string.image_open_fail, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops delivery of a pending load to this destroyed screen.
        super.onDestroy();
        dismissLoading();
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        if (cropImageView != null) {
            // Detached only here, so a load that completes while the screen is stopped still
            // enables Apply.
            cropImageView.setTransformImageListener(null);
        }
    }

    /**
     * Null-checked because onDestroy can call this before initView has run.
     */
    private void dismissLoading() {
        if (loadingView != null) {
            loadingView.stop();
            loadingView.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does not hide the loading indicator; finishing the screen removes it anyway.
     */
    private void showOpenFailure() {
        Toast.makeText(getApplicationContext(), R.string.image_open_fail, Toast.LENGTH_SHORT).show();
        finish();
    }

    // Copies the unmodified input to the output location off the main thread, then returns the result.
    private static class CropFileCopyTask implements Runnable {

        /**
         * Holds the activity itself, so it stays reachable until the copy finishes.
         */
        private final CyrabexFullPreviewActivity activity;
        private final Uri inputUri;
        private final Uri outputUri;

        CropFileCopyTask(CyrabexFullPreviewActivity activity, Uri inputUri, Uri outputUri) {
            this.activity = activity;
            this.inputUri = inputUri;
            this.outputUri = outputUri;
        }

        @Override
        public void run() {
            try {
                // Copies by file path, so both URIs must have a usable path component.
                FileUtils.copyFile(inputUri.getPath(), outputUri.getPath());
                // The result is delivered on the main thread because returnResult and finish touch
                // the activity.
                new Handler(Looper.getMainLooper()).post(new CopyFinishedRunnable(this));
            } catch (IOException e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the toast and finish when the user has already left the screen.
                        if (!activity.isFinishing()) {
                            Toast.makeText(activity.getApplicationContext(), R.string.crop_fail, Toast.LENGTH_SHORT).show();
                            activity.finish();
                        }
                    }
                });
            }
        }

        /**
         * Named equivalent of the failure runnable: it sets the result and closes only if the
         * activity is not already finishing.
         */
        private static class CopyFinishedRunnable implements Runnable {

            private final CropFileCopyTask task;

            private CopyFinishedRunnable(CropFileCopyTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                if (!task.activity.isFinishing()) {
                    task.activity.returnResult(task.outputUri);
                    task.activity.finish();
                }
            }
        }
    }

    /**
     * Builds the result Intent from the output path. finish must still be called afterward to
     * deliver it.
     */
    public void returnResult(Uri outputUri) {
        // A null URI or empty path sets no result, so the activity closes with the default
        // cancelled result.
        if (outputUri != null) {
            String path = outputUri.getPath();
            if (!TextUtils.isEmpty(path)) {
                Item item = new Item(path);
                // Clearing first makes the result hold exactly one item, the saved image.
                presenter.clear();
                presenter.add(item);
                Intent result = new Intent();
                result.putExtra("extra_result_bundle", presenter.toBundle());
                result.putExtra("extra_result_apply", true);
                result.putExtra("extra_result_original_enable", true);
                result.putExtra("clickApply", false);
                // The extras carry the one-item selection bundle plus fixed flags: apply and
                // original enabled, clickApply false.
                setResult(RESULT_OK, result);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Apply starts saving; reselect and back both close with no result set.
        int id = view.getId();
        if (id == R.id.button_apply) {
            cropAndSaveImage();
        } else if (id == R.id.reselect) {
            finish();
        } else if (id == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Also plays the slide-out animation that finish uses.
        super.onBackPressed();
        overridePendingTransition(R.anim.basic_base_stand,R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onStop() {
        // Pending zoom animations are stopped when the screen is no longer visible.
        super.onStop();
        if (cropImageView != null) {
            cropImageView.cancelAllAnimations();
        }
    }
}
