/*
 * Provides a pull-to-refresh header that inflates one fixed layout into itself. It implements the
 * library's UI callbacks with empty bodies, so the same content shows through every stage of the
 * pull and refresh.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalvotec.who.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class WBHeader extends FrameLayout implements PtrUIHandler {

    /**
     * Every constructor inflates the header layout, whether the header is built in code or from
     * XML.
     */
    public WBHeader(@NonNull Context context) {
        // For creating it in code.
        super(context);
        initView();
    }

    public WBHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WBHeader(@NonNull Context context, @Nullable AttributeSet attrs,
                    @AttrRes int defAttrStyle) {
        super(context, attrs, defAttrStyle);
        initView();
    }

    private void initView() {
        // Passing this with attachToRoot true makes the layout's views direct children of this
        // FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_header, this, true);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }
}
