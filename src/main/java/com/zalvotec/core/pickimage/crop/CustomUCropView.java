/*
 * Builds one container from an inflated layout that holds an image crop view and an overlay view,
 * and links the two both ways. Aspect ratio changes from the image view go to the overlay, and
 * crop rect changes from the overlay go to the image view. At construction both children get the
 * styled attributes given to this view.
 */
package com.zalvotec.core.pickimage.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalvotec.core.pickimage.R;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class CustomUCropView extends FrameLayout {

    /**
     * Not final because resetCropImageView swaps in a new instance.
     */
    public CustomCropImageView cropImageView;
    public final CustomOverlayView overlayView;

    public CustomUCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomUCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot true adds the layout's children to this FrameLayout, so the
        // two findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.ucrop_view_layout, this, true);
        cropImageView = findViewById(R.id.image_view_crop);
        overlayView = findViewById(R.id.view_overlay);

        // Both children read the same uCrop styleable array, so it is recycled only after both
        // have applied it.
        TypedArray a = context.obtainStyledAttributes(attrs, com.yalantis.ucrop.R.styleable.ucrop_UCropView);
        overlayView.applyStyledAttributes(a);
        cropImageView.applyStyledAttributes(a);
        a.recycle();

        setupListeners();
    }

    /**
     * Puts the new image view at index 0 so it stays below the overlay, registers the listeners on
     * it again, and gives it the overlay's current crop rect.
     */
    public void resetCropImageView() {
        removeView(cropImageView);
        cropImageView = new CustomCropImageView(getContext());
        setupListeners();
        cropImageView.setCropRect(getOverlayView().getCropViewRect());
        addView(cropImageView, 0);
    }

    public final void setupListeners() {
        // The listeners read the fields through the extract helpers when an event fires, so after
        // a reset they reach the new image view.
        cropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio) {
                extractOverlayView(CustomUCropView.this).setTargetAspectRatio(cropRatio);
            }
        });
        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                extractCropImageView(CustomUCropView.this).setCropRect(cropRect);
            }
        });
    }

    public static CustomOverlayView extractOverlayView(CustomUCropView container) {
        return container.overlayView;
    }

    public static CustomCropImageView extractCropImageView(CustomUCropView container) {
        return container.cropImageView;
    }

    /**
     * Returns false because this container does not scroll, so children show their pressed state
     * without delay.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Returns {@link CustomCropImageView} - crop area view.
     */
    @NonNull
    public CustomCropImageView getCropImageView() {
        return cropImageView;
    }

    /**
     * Returns {@link CustomOverlayView} - crop guidelines and frame
     */
    @NonNull
    public CustomOverlayView getOverlayView() {
        return overlayView;
    }
}
