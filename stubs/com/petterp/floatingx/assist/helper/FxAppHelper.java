// Stand-in for com.petterp.floatingx.assist.helper.FxAppHelper (FloatingX floating-window library, not
// served here): one floating window's options, collected by FxAppHelper.builder(); FloatingX.install takes it.
// Options the stand-in does not act on (edge adsorption, animations, logging) are kept only.
package com.petterp.floatingx.assist.helper;

import android.view.View;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.IFxTouchListener;

import com.petterp.floatingx.assist.FxAnimation;

public class FxAppHelper {
    public View layoutView;
    public String tag = "";
    public FxGravity gravity;
    public FrameLayout.LayoutParams layoutParams;
    public IFxTouchListener iFxTouchListener;
    public FxAnimation fxAnimation;
    public boolean enableFx;
    public boolean enableTouch = true;
    public boolean enableEdgeAdsorption = true;
    public boolean enableAnimation;
    public boolean enableDebugLog;
    public String fxLogTag;
    public float borderTop;
    public float borderLeft;
    public float borderBottom;
    public float borderRight;
    /** Kept under the callers' name: the library's name for it is not established. */
    public boolean dismissible = true;
    public int statusBarHeight;
    public unnamed.TouchEventListener2 eventListener;
    /** Activities on which the float is not shown (kept; the stand-in shows no window). */
    public final java.util.List<Class<?>> filterClasses = new java.util.ArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final FxAppHelper helper = new FxAppHelper();

        public Builder setLayoutView(View view) {
            helper.layoutView = view;
            return this;
        }

        public Builder setTag(String tag) {
            helper.tag = tag;
            return this;
        }

        public Builder setEnableLog(boolean isLog, String tag) {
            helper.enableDebugLog = isLog;
            helper.fxLogTag = tag;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            helper.gravity = gravity;
            return this;
        }

        /** Margins from the screen edges, in the order top, left, bottom, right. */
        public Builder setBorderMargin(float t, float l, float b, float r) {
            helper.borderTop = t;
            helper.borderLeft = l;
            helper.borderBottom = b;
            helper.borderRight = r;
            return this;
        }

        /** false: the window is not moved by touch. */
        public Builder setEnableTouch(boolean isEnable) {
            helper.enableTouch = isEnable;
            return this;
        }

        public Builder setEnableEdgeAdsorption(boolean isEnable) {
            helper.enableEdgeAdsorption = isEnable;
            return this;
        }

        public Builder setEnableAnimation(boolean isEnable) {
            helper.enableAnimation = isEnable;
            return this;
        }

        public Builder setAnimationImpl(FxAnimation fxAnimation) {
            helper.fxAnimation = fxAnimation;
            helper.enableAnimation = true;
            return this;
        }

        public Builder setTouchListener(IFxTouchListener listener) {
            helper.iFxTouchListener = listener;
            return this;
        }

        /** Layout params of the window in its parent. */
        public Builder setManagerParams(FrameLayout.LayoutParams layoutParams) {
            helper.layoutParams = layoutParams;
            return this;
        }

        public Builder enableFx() {
            helper.enableFx = true;
            return this;
        }

        public Builder setDismissible(boolean dismissible) {
            helper.dismissible = dismissible;
            return this;
        }

        public Builder setStatusBarHeight(int height) {
            helper.statusBarHeight = height;
            return this;
        }

        /** Drag events of the float; the stand-in never moves the view, so it never calls it. */
        public Builder setEventListener(unnamed.TouchEventListener2 listener) {
            helper.eventListener = listener;
            return this;
        }

        public Builder addFilterClass(Class<?> cls) {
            helper.filterClasses.add(cls);
            return this;
        }

        public FxAppHelper build() {
            return helper;
        }
    }
}
