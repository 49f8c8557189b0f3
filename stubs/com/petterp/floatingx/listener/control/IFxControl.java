// Stand-in for com.petterp.floatingx.listener.control.IFxControl (FloatingX floating-window library, not
// served here): one installed floating window. show(activity) adds its view to the activity's content
// frame, cancel() removes it.
package com.petterp.floatingx.listener.control;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.FloatingBuilder;

public class IFxControl {
    private final FloatingBuilder.Config config;

    public IFxControl(FloatingBuilder.Config config) {
        this.config = config;
    }

    public View getView() {
        return config.view;
    }

    public boolean isShow() {
        return config.view != null && config.view.getParent() != null;
    }

    public void show(Activity activity) {
        View view = config.view;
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
        lp.setMargins(lp.leftMargin + config.offsetLeft, lp.topMargin + config.offsetTop, lp.rightMargin + config.offsetRight, lp.bottomMargin + config.offsetBottom);
        if (config.touchListener != null) {
            view.setOnTouchListener((v, event) -> {
                config.touchListener.onTouch(event);
                return true;
            });
        }
        content.addView(view, lp);
    }

    public void cancel() {
        View view = config.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
