/*
 * Watches global layout passes of a root view and infers the soft keyboard from the gap between
 * the root view height and the visible window frame. It reports show and hide to one listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final String TAG = "KeyBoardChangeListener";
    public View rootView;
    public int lastKeyboardHeight;
    public KeyboardListener listener;


    public KeyboardHeightListener(Activity activity) {
        // A null activity or view leaves rootView null and registers nothing.
        if (activity == null) {
            return;
        }

        rootView = activity.getWindow().getDecorView().getRootView();
        if (rootView != null) {
            registerLayoutListener();
        }
    }

    public KeyboardHeightListener(View view) {
        if (view == null) return;

        rootView = view.getRootView();
        if (rootView != null) {
            registerLayoutListener();
        }
    }

    public final void registerLayoutListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void unregisterLayoutListener() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }


    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);

        int displayHeight = rect.height();
        int rootViewHeight = rootView.getRootView().getHeight();

        // Example: a root height of 2000 and a visible frame of 1200 give 800, which is above
        // 2000/4 = 500, so shown with 800 is reported on every such pass. When the gap later falls
        // to 50, the stored 800 still exceeds 500, so hidden is reported once and the stored
        // height resets to 0.
        int keyboardHeight = rootViewHeight - displayHeight;
        if (keyboardHeight > rootViewHeight / 4) {//键盘弹起
            // listener is called without a null check, so setListener must run before the first
            // layout pass.
            listener.onKeyboardChanged(true, keyboardHeight);
            lastKeyboardHeight = keyboardHeight;

        } else if (lastKeyboardHeight > rootViewHeight / 4) {//键盘收起
            listener.onKeyboardChanged(false, 0);
            lastKeyboardHeight = 0;

        }

    }

    public interface KeyboardListener {

        void onKeyboardChanged(boolean show, int height);
    }
}
