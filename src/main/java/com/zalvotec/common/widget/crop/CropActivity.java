/*
 * Shows an image from an input URI in a uCrop view and lets the user switch a square crop frame on
 * or off with a checkbox. On confirm it crops the image, saves it to the output URI and returns
 * the result to the caller. onCreate sets the layout, injects the views, configures the crop view
 * and its listeners, and only then loads the image. Load errors put the throwable into the result
 * and finish. setCropMode is the one place that switches between the two crop modes.
 */
package com.zalvotec.common.widget.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

public class CropActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TransformImageView.TransformImageListener {

    /**
     * Initial values for compressFormat and compressQuality, which cropAndSave passes to
     * cropAndSaveImage.
     */
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    @InjectView(R.id.ucrop)
    public UCropView mUCropView;
    @InjectView(R.id.show_crop)
    public CheckBox mCropCheckBox;
    @InjectView(R.id.crop)
    public TextView cropBtn;
    @InjectView(R.id.cancel)
    public TextView cancelBtn;
    /**
     * Taken from mUCropView in setupCropView, so it is null until initViews has run.
     */
    private GestureCropImageView cropImageView;
    private OverlayView overlayView;
    private Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    private int compressQuality = DEFAULT_COMPRESS_QUALITY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // Must follow setContentView so the annotated fields can find their views; initViews
        // dereferences them straight after.
        ButterKnife.inject(this);
        final Intent intent = getIntent();
        initViews();
        // Runs after initViews because loading uses cropImageView and reports failures through the
        // listener registered there.
        loadImageFromIntent(intent);
    }

    private void initViews() {
        setupCropView();
        bindListeners();

    }

    private void setupCropView() {
        cropImageView = mUCropView.getCropImageView();
        overlayView = mUCropView.getOverlayView();
        cropImageView.setRotateEnabled(false);
        // Starts with a 1:1 frame, which setCropMode below replaces with 0 when the intent asks
        // for no crop.
        cropImageView.setTargetAspectRatio(1);
        overlayView.setShowCropFrame(true);
        overlayView.setCropFrameStrokeWidth(1);
        cropImageView.setTransformImageListener(this);

        // If the extra is absent, crop mode starts off and the overlay is hidden.
        boolean needCrop = getIntent().getBooleanExtra("com.zalvotec.who.crop", false);
        setCropMode(needCrop);
    }

    public void loadImageFromIntent(Intent intent) {
        final Uri inputUri = intent.getParcelableExtra("com.zalvotec.who.InputUri");
        final Uri outputUri = intent.getParcelableExtra("com.zalvotec.who.OutputUri");
        // Both URIs are required; if either is missing, the activity finishes without setting a
        // result.
        if (inputUri != null && outputUri != null) {
            try {
                cropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                setErrorResult(e);
                finish();
            }
        } else {
            finish();
        }
    }

    private void bindListeners() {
        mCropCheckBox.setOnCheckedChangeListener(this);
        cropBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Result code 96 is used instead of RESULT_OK; this is called from the setImageUri catch and
     * from onLoadFailure, each followed by finish.
     */
    protected void setErrorResult(@NonNull Throwable throwable) {
        // The cause is sent back under the "com.zalvotec.who.Error" extra.
        setResult(96, new Intent().putExtra("com.zalvotec.who.Error", throwable));
    }

    protected void setSuccessResult(@NonNull final Uri resultUri, float resultAspectRatio, int imageWidth, int imageHeight) {
        setResult(RESULT_OK, new Intent()
                .putExtra("com.zalvotec.who.OutputUri", resultUri)
                .putExtra("com.zalvotec.who.CropAspectRatio", resultAspectRatio)
                .putExtra("com.zalvotec.who.ImageWidth", imageWidth)
                .putExtra("com.zalvotec.who.ImageHeight", imageHeight));
    }

    protected void cropAndSave() {
        cropImageView.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {

            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY) {
                // The aspect ratio is whatever setCropMode last set: 1 in crop mode, 0 otherwise.
                setSuccessResult(resultUri, cropImageView.getTargetAspectRatio(), offsetX, offsetY);
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                // This path shows a toast and finishes without adding any result extras.
                showToast("裁剪失败");
                finish();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setCropMode(isChecked);
    }

    /**
     * For example, unchecking the box hides the overlay, calls zoomInImage with 1.0 and sets the
     * target ratio to 0; checking it shows the overlay and restores the 1:1 ratio.
     */
    private void setCropMode(boolean isCropMode) {
        if (!isCropMode) {
            overlayView.setVisibility(View.GONE);
            cropImageView.zoomInImage(1.0F);
            // 0 keeps the source image's own aspect ratio
            cropImageView.setTargetAspectRatio(0.0F);
            cropBtn.setText("确定");
        } else {
            overlayView.setVisibility(View.VISIBLE);
            cropImageView.setTargetAspectRatio(1);
            cropBtn.setText("裁剪");
        }
        // Runs in both branches so the image is refitted to the crop bounds that follow from the
        // new target ratio.
        cropImageView.setImageToWrapCropBounds();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.crop:
                cropAndSave();
                break;
        }
    }

    /**
     * The rotate, scale and load-complete callbacks need no handling; rotation is turned off in
     * setupCropView.
     */
    @Override
    public void onRotate(float angle) {

    }

    @Override
    public void onScale(float currentScale) {

    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Called by the crop view when the input image fails to load; it reports the exception as an
     * error result and closes the activity.
     */
    @Override
    public void onLoadFailure(@NonNull Exception e) {
        setErrorResult(e);
        finish();
    }
}
