/*
 * Bottom-sheet dialog that decides, at the start of each gesture, whether the touch belongs to its
 * content. A gesture that starts inside the view given to setContentView goes to the window as
 * usual. A gesture that starts anywhere else goes to onTouchEvent, which cancels when both cancel
 * flags allow it. The dialog keeps its own copies of those flags, updated by the overridden
 * setters and the three-argument constructor.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class InputBottomSheetDialog extends BottomSheetDialog {
    /**
     * Null until setContentView(View) is called; that is the only setContentView overload
     * overridden here.
     */
    public View contentView; // 记录真实内容区域，用于判断用户波及到的区域

    /**
     * Set at each ACTION_DOWN and reused for the rest of the gesture, so a drag that starts inside
     * the content stays with the content even when it moves outside.
     */
    private boolean touchStartedInside;
    private boolean dialogCancelable = true;
    private boolean dialogCanceledOnTouchOutside = true;

    public InputBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public InputBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public InputBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.dialogCancelable = cancelable;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds. For example, a view at
     * (0,1200) sized 1080x600 covers x 0–1080 and y 1200–1800, so a touch at y 1000 is outside.
     * Without a content view this returns false, so every touch goes to onTouchEvent.
     */
    public boolean isTouchInsideContent(MotionEvent event) {
        if (contentView != null) {
            Rect outRect = new Rect();
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            outRect.set(location[0], location[1], location[0] + contentView.getWidth(), location[1] + contentView.getHeight());
            return outRect.contains((int) event.getRawX(), (int) event.getRawY());
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Gestures that start inside the content are passed to the window as usual. Any gesture
        // starting outside cancels the dialog through onTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchStartedInside = isTouchInsideContent(ev);
        }
        if (touchStartedInside) {
            return getWindow().superDispatchTouchEvent(ev); // 用户触控到实际内容区域
        } else {
            return onTouchEvent(ev); // 用户触控背景区域
        }
    }

    /**
     * When cancelable and cancel-on-touch-outside are enabled, cancels on any event it receives,
     * not just a completed tap.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (dialogCancelable && dialogCanceledOnTouchOutside) {
            cancel();
        }
        // Returns true whether or not the dialog was cancelled, so outside touches are always
        // consumed.
        return true;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.dialogCancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Passing true also turns on the local cancelable flag; passing false leaves that flag as
        // it was.
        if (cancel) {
            this.dialogCancelable = true;
        }
        this.dialogCanceledOnTouchOutside = cancel;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
    }

    /**
     * Sets custom dialog contentView
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.contentView = view;
    }

}
