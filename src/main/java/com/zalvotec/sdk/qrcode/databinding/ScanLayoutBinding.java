/*
 * Holds typed references to the views of the scan_layout screen, whose root is a RelativeLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child in a fixed order and stops at the first one missing. The finished binding exposes every
 * view as a non-null final field, and getRoot returns the root.
 */
package com.zalvotec.sdk.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.qrcode.R;

public final class ScanLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView album;
    @NonNull
    public final TextView back;
    @NonNull
    public final FrameLayout layoutScanTitle;
    @NonNull
    public final TextView myCode;
    @NonNull
    public final View placeholder;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvDesc;

    public ScanLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView album, @NonNull TextView back, @NonNull FrameLayout layoutScanTitle, @NonNull TextView myCode, @NonNull View placeholder, @NonNull TextView title, @NonNull TextView tvDesc) {
        this.rootLayout = rootLayout;
        this.album = album;
        this.back = back;
        this.layoutScanTitle = layoutScanTitle;
        this.myCode = myCode;
        this.placeholder = placeholder;
        this.title = title;
        this.tvDesc = tvDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received.
        return this.rootLayout;
    }

    @NonNull
    public static ScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach=false and adds the view manually afterwards. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.scan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failure it holds the first missing view's
        // ID for the error message. For example, if album and back exist but layout_scan_title
        // does not, the exception names layout_scan_title.
        int id = R.id.album;
        TextView album = (TextView) ViewBindings.findChildViewById(rootView, R.id.album);
        if (album != null) {
            id = R.id.back;
            TextView back = (TextView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back != null) {
                id = R.id.layout_scan_title;
                FrameLayout layoutScanTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_scan_title);
                if (layoutScanTitle != null) {
                    id = R.id.my_code;
                    TextView myCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.my_code);
                    if (myCode != null) {
                        id = R.id.placeholder;
                        View placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
                        if (placeholder != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                id = R.id.tv_desc;
                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                if (tvDesc != null) {
                                    // The root is cast without a check. A root that is not a
                                    // RelativeLayout throws ClassCastException here.
                                    return new ScanLayoutBinding((RelativeLayout) rootView, album, back, layoutScanTitle, myCode, placeholder, title, tvDesc);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returns null. getResourceName turns the tracked id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
