/*
 * A zero-width, full-height popup that detects the soft keyboard by comparing the activity's root
 * view height with the visible display frame of its own content, and passes changes to a listener.
 * The constructor inflates an empty layout, requests resize-on-keyboard input behaviour and
 * registers a global layout listener that runs checkKeyboardVisibility on every layout pass. show
 * needs the activity's content view to be attached; release drops the listener and activity and
 * dismisses the window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalvotec.core.widget.R;

public class KeyboardPopupWindow extends PopupWindow {

    public int rootViewHeight;

    public View contentView;
    public Activity activity;
    public View anchorView;
    public KeyboardHeightChangeListener listener;
    /**
     * Last reported height difference; it starts at 0, so a first measurement of 0 produces no
     * callback.
     */
    public int lastKeyboardHeight;

    public KeyboardPopupWindow(Activity context) {
        super(context);
        this.activity = context;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.basic_base_empty_popupwindow, null, false);
        setContentView(contentView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        anchorView = context.findViewById(android.R.id.content);
        // Width 0 with full height: checkKeyboardVisibility only uses the window's vertical
        // visible frame.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentView != null)
                    checkKeyboardVisibility();
            }

        });

    }

    public void release() {
        listener = null;
        activity = null;
        dismiss();
    }

    public final int getOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    /**
     * 检查键盘是否弹起
     */
    public final void checkKeyboardVisibility() {
        int bottom = activity.getWindow().getDecorView().getRootView().getHeight();
        // 获取当前窗口实际的可见区域
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 2000 and a visible bottom of 1200 give a difference of 800,
        // which is above 2000/4 = 500, so the keyboard counts as shown; a difference of 100 counts
        // as hidden.
        int heightDiff = bottom - rect.bottom;
        // An unchanged difference gives no callback, so the listener only sees changes in height.
        if (lastKeyboardHeight == heightDiff){
            return;
        }
        // The quarter-height threshold separates a keyboard from smaller insets; in both branches
        // the new difference is stored and reported.
        if (heightDiff > bottom / 4) {
            lastKeyboardHeight = heightDiff;
            notifyKeyboard(heightDiff, true);
        } else {
            lastKeyboardHeight = heightDiff;
            notifyKeyboard(heightDiff, false);
        }
    }

    public final void notifyKeyboard(int keyboardHeight, boolean isVisible) {
        if (listener != null) {
            listener.onKeyboardHeightChanged(keyboardHeight, isVisible);
        }
    }

    /**
     * 添加键盘升起/降下的监听器
     */
    public void setListener(KeyboardHeightChangeListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Returns when already showing, or when the content view has no window token yet, because
        // showAtLocation needs an attached anchor.
        if (isShowing() || this.anchorView.getWindowToken() == null) {
            return;
        }
        setBackgroundDrawable(new ColorDrawable(0));
        // A finishing or released activity gets no popup.
        if (activity != null && !activity.isFinishing()) {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
