// Stand-in for com.petterp.floatingx.listener.control.IFxControl (FloatingX floating-window library, not
// served here): one installed floating window. show(activity) adds its view to the activity's content
// frame, cancel() removes it.
package com.petterp.floatingx.listener.control;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;

public class IFxControl {
    private final FxAppHelper config;

    public IFxControl(FxAppHelper config) {
        this.config = config;
    }

    public View getView() {
        return config.layoutView;
    }

    public boolean isShow() {
        return config.layoutView != null && config.layoutView.getParent() != null;
    }

    public void show(Activity activity) {
        View view = config.layoutView;
        if (view == null || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (view.getParent() == content) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout.LayoutParams lp = config.layoutParams != null
                ? new FrameLayout.LayoutParams(config.layoutParams)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (config.gravity != null) {
            lp.gravity = config.gravity.getValue();
        }
        lp.setMargins(lp.leftMargin + (int) config.borderLeft, lp.topMargin + (int) config.borderTop, lp.rightMargin + (int) config.borderRight, lp.bottomMargin + (int) config.borderBottom);
        if (config.iFxTouchListener != null) {
            view.setOnTouchListener((v, event) -> {
                config.iFxTouchListener.onTouch(event, null);
                return true;
            });
        }
        content.addView(view, lp);
    }

    public void cancel() {
        View view = config.layoutView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
