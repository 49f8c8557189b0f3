/*
 * Detects the keyboard by comparing the full root view height with the bottom of the window's
 * visible display frame. KeyboardObserver registers that check as a global layout listener on the
 * decor view through the register and unregister methods, which all forward to attach and detach.
 * It reports only changes between shown and hidden. The show and hide helpers get the
 * InputMethodManager from a Context. fixSoftInputLeaks clears manager fields that still point into
 * the activity's view tree.
 */
package com.zalvotec.core.widget.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 软键盘的显示、隐藏，以及通过布局变化监听键盘弹起和收起
 */
public class KeyboardUtils {

    /**
     * 可见区域比窗口矮出这个比例以上时认为键盘弹起
     */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    /**
     * Both callbacks receive the height measured at the moment the state flips. onHidden receives
     * a value at or below the 15% threshold, often 0.
     */
    public interface KeyboardCallback {
        void onShown(int height);

        void onHidden(int height);
    }

    /**
     * 监听页面根布局的可见高度，变化时回调键盘弹起或收起及键盘高度
     */
    public static class KeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {
        private final Activity activity;
        private final KeyboardCallback callback;
        /**
         * Non-null means attached; attach uses this to avoid registering twice.
         */
        private View rootView;
        /**
         * Starts as false, so a first layout with the keyboard already down produces no callback.
         */
        private boolean shown;

        public KeyboardObserver(Activity activity, KeyboardCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public KeyboardObserver(Activity activity, KeyboardCallback callback, Context context) {
            this(activity, callback);
        }

        void attach() {
            if (activity == null || rootView != null) {
                return;
            }
            // The decor view spans the whole window, so its layout passes reflect the keyboard
            // resizing or covering the content.
            rootView = activity.getWindow().getDecorView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        void detach() {
            if (rootView != null) {
                // Clearing rootView lets attach run again and makes any late onGlobalLayout return
                // early.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rootView = null;
            }
        }

        @Override
        public void onGlobalLayout() {
            if (rootView == null) {
                return;
            }
            int keyboardHeight = getKeyboardHeight(rootView);
            // With a root height of 2000, a keyboard of 800 exceeds 300 and counts as shown, while
            // 100 (such as a navigation bar) does not.
            boolean nowShown = keyboardHeight > rootView.getHeight() * KEYBOARD_MIN_RATIO;
            // Only a change from the last known state reaches the callback, so repeated layouts
            // with the keyboard up stay silent.
            if (nowShown == shown) {
                return;
            }
            shown = nowShown;
            if (callback != null) {
                if (nowShown) {
                    callback.onShown(keyboardHeight);
                } else {
                    callback.onHidden(keyboardHeight);
                }
            }
        }
    }

    private static int getKeyboardHeight(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // With a root height of 2400 and a visible bottom of 1500 the result is 900. The max keeps
        // it from going negative when the visible frame extends past the root.
        return Math.max(0, rootView.getRootView().getHeight() - visible.bottom);
    }

    public static void registerKeyboardListener(KeyboardObserver observer) {
        if (observer != null) {
            observer.attach();
        }
    }

    public static void unregisterKeyboardListener(KeyboardObserver observer) {
        if (observer != null) {
            observer.detach();
        }
    }

    public static void register(KeyboardObserver observer) {
        registerKeyboardListener(observer);
    }

    public static void unregister(KeyboardObserver observer) {
        unregisterKeyboardListener(observer);
    }

    public static void registerKeyboardObserver(KeyboardObserver observer) {
        registerKeyboardListener(observer);
    }

    public static void unregisterKeyboardObserver(KeyboardObserver observer) {
        unregisterKeyboardListener(observer);
    }

    private static InputMethodManager imm(Context context) {
        // A null context yields a null manager, and callers then do nothing.
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 隐藏页面当前焦点上的键盘
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // With nothing focused, the decor view's window token is used instead, which belongs to
        // the same window.
        View view = activity.getCurrentFocus();
        if (view == null && window != null) {
            view = window.getDecorView();
        }
        hideSoftInput(view, activity);
    }

    public static void hideSoftInput(Activity activity, Context context) {
        hideSoftInput(activity);
    }

    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = imm(context);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 给页面当前焦点弹出键盘
     */
    public static void showSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        showSoftInput(view, activity);
    }

    public static void showSoftInput(View view, Context context) {
        showSoftInput(view, context, null);
    }

    /**
     * 输入框获取焦点并弹出键盘，afterShown 在弹出请求发出后执行
     */
    public static void showSoftInput(final View view, Context context, final Runnable afterShown) {
        final InputMethodManager imm = imm(context);
        if (imm == null || view == null) {
            return;
        }
        // Makes the view focusable first so that requestFocus can succeed on views that are not
        // focusable by default.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The show request runs from the view's message queue after focus is taken. afterShown
        // runs straight after the request on the same thread, not when the keyboard has appeared.
        view.post(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                if (afterShown != null) {
                    afterShown.run();
                }
            }
        });
    }

    /**
     * This and the other hide, show, open and close variants below only forward to hideSoftInput
     * or showSoftInput.
     */
    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(View view, Context context) {
        hideSoftInput(view, context);
    }

    public static void showKeyboard(View view, Context context) {
        showSoftInput(view, context, null);
    }

    public static void showKeyboard(View view, Context context, Runnable afterShown) {
        showSoftInput(view, context, afterShown);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideSoftKeyboard(View view, Context context) {
        hideSoftInput(view, context);
    }

    public static void showSoftKeyboard(View view, Context context) {
        showSoftInput(view, context, null);
    }

    public static void closeKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void openKeyboard(Activity activity) {
        showSoftInput(activity);
    }

    public static void openSoftInput(Activity activity) {
        showSoftInput(activity);
    }

    /**
     * 键盘是否弹起
     */
    public static boolean isSoftInputVisible(Activity activity) {
        if (activity == null) {
            return false;
        }
        View rootView = activity.getWindow().getDecorView();
        // Same test as the observer, but computed once on demand and without remembering the
        // previous state.
        return getKeyboardHeight(rootView) > rootView.getHeight() * KEYBOARD_MIN_RATIO;
    }

    /**
     * 页面销毁时清掉输入法管理器仍指向本页面视图的引用，避免页面泄漏
     */
    public static void fixSoftInputLeaks(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // The manager is obtained from the application context rather than the activity.
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View root = activity.getWindow().getDecorView().getRootView();
        // Each named private field is looked up by reflection and set to null only if it holds a
        // view from this activity's tree. Any field that is missing or not accessible throws, and
        // the throw is swallowed, so the loop moves on to the next name.
        for (String name : new String[]{"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(imm);
                if (view instanceof View && ((View) view).getRootView() == root) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
