/*
 * A classic pull-to-refresh layout that registers one UI handler at construction to toggle an
 * optional refresh line. The line appears when a pull leaves the top, stays visible through the
 * refresh itself, and is hidden again when the layout resets. The page supplies both the header
 * and the line.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * A classic pull-to-refresh layout that takes its header from the page and shows a refresh line
 * while the header is pulled or refreshing.
 */
public class ExPtrClassicFrameLayout extends PtrClassicFrameLayout {
    private View refreshLine;

    public ExPtrClassicFrameLayout(Context context) {
        super(context);
        // Each constructor calls super directly instead of chaining, so each must call init itself
        // or the handler would be missing.
        init();
    }

    public ExPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                showRefreshLine(false);
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
                showRefreshLine(true);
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
        });
    }

    public void setHeardView(View header) {
        setHeaderView(header);
    }

    public void setRefreshLine(View refreshLine) {
        this.refreshLine = refreshLine;
        // Hidden at once, so a line set mid-pull stays hidden until the next prepare.
        showRefreshLine(false);
    }

    private void showRefreshLine(boolean show) {
        // Handler events can arrive before setRefreshLine, so a null line is skipped.
        if (refreshLine != null) {
            refreshLine.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
