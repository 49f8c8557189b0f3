package com.zalvotec.core.pickimage.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.yalantis.ucrop.view.OverlayView;

/**
 * This class is responsible to draw necessary data over the crop area:
 * <ul>
 * <li>Dimmed View</li>
 * <li>Crop Guidelines</li>
 * <li>Crop Bounds</li>
 * </ul>
 */
public class CustomOverlayView extends OverlayView {

    public CustomOverlayView(Context context) {
        this(context, null);
    }

    public CustomOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init() runs after the parent constructor, so the paint and state it prepares exist before
     * any styled attributes are applied.
     */
    public CustomOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Lets the container pass in the attributes it read, because the overlay is inflated from a
     * layout without them.
     */
    public void applyStyledAttributes(TypedArray a) {
        processStyledAttributes(a);
    }
}
