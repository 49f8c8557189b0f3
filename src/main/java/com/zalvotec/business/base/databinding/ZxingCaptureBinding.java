/*
 * Holds typed references to the zxing_capture layout: a scan layout, a surface view and a
 * viewfinder view under a linear layout root. Inflation routes the root through bind. bind finds
 * the three children by id in order and builds the holder, or it raises an exception that names
 * the first missing id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.qrcode.ui.ScanLayout;
import com.zalvotec.sdk.qrcode.ui.ViewfinderView;

public final class ZxingCaptureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ScanLayout scanLayout;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final ViewfinderView viewfinderView;

    public ZxingCaptureBinding(@NonNull LinearLayout rootView, @NonNull ScanLayout scanLayout,
            @NonNull SurfaceView surfaceView, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.scanLayout = scanLayout;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout params here; a true attachToParent with a null parent
        // cannot be added below.
        View root = inflater.inflate(R.layout.zxing_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxingCaptureBinding bind(@NonNull View rootView) {
        int id;
        // Checks run scan_layout, then surfaceView, then viewfinderView; the first that returns
        // null stops the block and stays in id.
        missingId: {
            id = R.id.scan_layout;
            ScanLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
            if (scanLayout == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast fail after all three lookups have
            // passed.
            return new ZxingCaptureBinding((LinearLayout) rootView, scanLayout, surfaceView,
                    viewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
