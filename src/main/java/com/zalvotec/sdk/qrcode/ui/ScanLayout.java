package com.zalvotec.sdk.qrcode.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalvotec.sdk.qrcode.databinding.ScanLayoutBinding;

/**
 * The scan page's overlay (zxing_capture): title bar with back, album and my-code entries and the
 * hint text, from scan_layout.
 */
public class ScanLayout extends FrameLayout {
    public ScanLayoutBinding binding;

    public ScanLayout(Context context) {
        this(context, null);
    }

    public ScanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ScanLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
