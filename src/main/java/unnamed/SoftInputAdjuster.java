/*
 * Keeps a window's content above the soft keyboard. It watches global layout changes on the decor
 * view and adds the keyboard height to the content view's bottom padding. The constructor picks
 * the view to pad and records its original padding: the fragment's root, or the activity content's
 * first child, or that child's own first child if it is a DrawerLayout. enableListener sets the
 * soft-input mode and registers the listener only once. restorePadding works only while the
 * listener is registered, so it must be called before removeListener. On each keyboard change,
 * visibility and height are reported to the bar parameters' keyboard listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class SoftInputAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    // 用来保存不同的padding视图
    public View paddingView;
    // 最终设置padding的视图，paddingView为空时为window的内容视图
    public View contentView;
    public Window window;
    // window的decor视图
    public View decorView;

    /**
     * Original padding of paddingView, captured in the constructor; all four stay 0 when there is
     * no paddingView.
     */
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;

    /**
     * Last raw height measured. Layout passes with the same value are ignored, so padding and
     * callbacks change only when the keyboard height changes.
     */
    public int lastKeyboardHeight;
    public ImmersionBar delegate;
    // 是否监听键盘改变
    public boolean isListening;

    public SoftInputAdjuster(ImmersionBar delegate) {
        this.delegate = delegate;
        //获取当前指定界面的window
        window = delegate.getWindow();
        // 获取到window的decor视图
        decorView = window.getDecorView();
        // The content frame is padded instead when no paddingView is found.
        FrameLayout contentParent = decorView.findViewById(android.R.id.content);
        View contentView1 = contentParent;
        if (delegate.isFragment()) {
            // 如果是fragment界面，就获取到fragment的contentView
            Fragment supportFragment = delegate.getSupportFragment();
            if (supportFragment != null) {
                paddingView = supportFragment.getView();
            } else {
                android.app.Fragment fragment = delegate.getFragment();
                if (fragment != null) {
                    paddingView = fragment.getView();
                }
            }
        } else {
            // 否则就获取activity的contentView
            paddingView = contentParent.getChildAt(0);
            if (paddingView != null && paddingView instanceof DrawerLayout) {
                // 如果是DrawerLayout的话，取它的第一个子视图
                paddingView = ((DrawerLayout) paddingView).getChildAt(0);
            }
        }
        if (paddingView != null) {
            // 获取到原始padding
            paddingLeft = paddingView.getPaddingLeft();
            paddingTop = paddingView.getPaddingTop();
            paddingRight = paddingView.getPaddingRight();
            paddingBottom = paddingView.getPaddingBottom();
        }
        // 将最终的内容视图置为paddingView或者contentView
        contentView = paddingView != null ? paddingView : contentView1;
    }

    /**
     * 移除键盘监听
     */
    public void removeListener() {
        // 如果已经添加了键盘监听，再移除
        if (isListening) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // 更改标记
            isListening = false;
        }
    }

    /**
     * 还原padding
     */
    public void restorePadding() {
        // Without a paddingView, the delegate's stored padding is reapplied instead of the
        // captured values.
        if (isListening) {
            if (paddingView != null) {
                contentView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                contentView.setPadding(delegate.getPaddingLeft(), delegate.getPaddingTop(), delegate.getPaddingRight(), delegate.getPaddingBottom());
            }
        }
    }

    /**
     * 开启键盘监听，并赋值软键盘属性信息
     *
     * @param mode int
     */
    public void enableListener(int mode) {
        // The soft-input mode is applied on every call, while isListening keeps the listener from
        // being added twice.
        window.setSoftInputMode(mode);
        if (!isListening) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            isListening = true;
        }
    }

    @Override
    public void onGlobalLayout() {
        // Nothing happens unless keyboardEnable is set in the bar parameters.
        if (delegate != null && delegate.getBarParams() != null && delegate.getBarParams().keyboardEnable) {
            boolean isPopup = false;
            // 获取视图布局可见区域的Rect
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            WindowInfo windowInfo = delegate.getBarConfig();
            // Holds the navigation bar's height when it is at the bottom, otherwise its width. It
            // is subtracted from the height and used as the threshold for treating the keyboard as
            // shown.
            int statusBarHeight;
            if (windowInfo.isNavigationAtBottom()) {
                statusBarHeight = windowInfo.getNavigationBarHeight();
            } else {
                statusBarHeight = windowInfo.getNavigationBarWidth();
            }
            // 获取键盘的高度
            int keyboardHeight = contentView.getHeight() - rect.bottom;
            if (keyboardHeight != lastKeyboardHeight) {
                lastKeyboardHeight = keyboardHeight;
                // When the content frame fits system windows, only the navigation size is
                // subtracted and no padding is changed.
                boolean isFullScreen = ImmersionBar.checkFitsSystemWindows(window.getDecorView().findViewById(android.R.id.content));
                if (isFullScreen) {
                    keyboardHeight -= statusBarHeight;
                    if (keyboardHeight > statusBarHeight) {
                        isPopup = true;
                    }
                } else if (paddingView != null) {
                    // The height grows by the action bar plus the status bar for a support action
                    // bar, and by the status bar again when fits is set.
                    if (delegate.getBarParams().isSupportActionBar) {
                        keyboardHeight += delegate.getActionBarHeight() + windowInfo.getStatusBarHeight();
                    }
                    if (delegate.getBarParams().fits) {
                        keyboardHeight += windowInfo.getStatusBarHeight();
                    }

                    int bottomPadding;
                    // Example: raw 800, navigation 126, status 63, fits only gives 863 > 126, so
                    // the bottom padding becomes the original bottom plus 863. At or below the
                    // threshold, the bottom padding is set to 0.
                    if (keyboardHeight > statusBarHeight){
                        isPopup = true;
                        bottomPadding = paddingBottom + keyboardHeight;
                    }else {
                        isPopup = false;
                        bottomPadding = 0;
                    }
                    contentView.setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding);
                } else {
                    // Example without paddingView: raw 800 minus navigation 126 is 674 > 126, so
                    // the bottom padding is 126 + 674 = 800; otherwise the delegate's bottom
                    // padding is kept.
                    int bottomHeight = delegate.getPaddingBottom();
                    keyboardHeight -= statusBarHeight;
                    if (keyboardHeight > statusBarHeight) {
                        bottomHeight = statusBarHeight + keyboardHeight;
                        isPopup = true;
                    }
                    contentView.setPadding(delegate.getPaddingLeft(), delegate.getPaddingTop(), delegate.getPaddingRight(), bottomHeight);
                }
                // Subtracting the navigation size can go negative when no keyboard is up (raw 0
                // gives -126); this is reported as 0.
                if (keyboardHeight < 0) {
                    keyboardHeight = 0;
                }
                // 调用监听回调通知键盘是否弹出了
                if (delegate.getBarParams().onKeyboardListener != null) {
                    delegate.getBarParams().onKeyboardListener.onKeyboardChange(isPopup, keyboardHeight);
                }
                // Once the keyboard is hidden, the bars are reset unless barHide is set to always
                // show them.
                if (!isPopup && delegate.getBarParams().barHide != BarHide.FLAG_SHOW_BAR) {
                    delegate.resetBar();
                }
            }
        }
    }
}
