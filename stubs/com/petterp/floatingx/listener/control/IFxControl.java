// Stand-in for com.petterp.floatingx.listener.control.IFxControl (FloatingX floating-window library, not
// served here): one installed floating window. show(activity) adds its view to the activity's content
// frame, cancel() removes it. A window with a touch listener is held in a frame (the library's container
// view) that hands the listener every touch and passes it on to the views inside, taking the gesture from
// them once the finger moves past the touch slop, as the library does for its drag.
package com.petterp.floatingx.listener.control;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;

public class IFxControl {
    private final FxAppHelper config;
    private FrameLayout box;

    public IFxControl(FxAppHelper config) {
        this.config = config;
    }

    public View getView() {
        return config.layoutView;
    }

    public boolean isShow() {
        return frame() != null && frame().getParent() != null;
    }

    private View frame() {
        return box != null ? box : config.layoutView;
    }

    public void show(Activity activity) {
        if (config.layoutView == null || activity == null) {
            return;
        }
        if (config.iFxTouchListener != null && box == null) {
            int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
            box = new FrameLayout(activity) {
                private float downX, downY;

                @Override
                public boolean onInterceptTouchEvent(MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        downX = event.getRawX();
                        downY = event.getRawY();
                    }
                    config.iFxTouchListener.onTouch(event, null);
                    return Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop;
                }

                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                        config.iFxTouchListener.onTouch(event, null);
                    }
                    return true;
                }
            };
            box.addView(config.layoutView);
        }
        View view = frame();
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
        content.addView(view, lp);
    }

    public void cancel() {
        View view = frame();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
