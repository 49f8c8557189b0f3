/*
 * Abstract base for hybrid dialogs. A subclass supplies the layout through getLayoutId, and the
 * public fields set full-screen mode, gravity, size and back interception. onCreateView clears the
 * window background, sizes the window from these fields and inflates the layout. On tablets
 * onConfigurationChanged sizes it again. The constructor attaches an optional lifecycle observer
 * from the hybrid config, and the key listener can turn back or escape into a close-web event.
 */
package com.zalvotec.core.hybrid.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleObserver;

import com.zalvotec.core.base.R;
import com.zalvotec.core.hybrid.CoreHybridConfigOptions;

import unnamed.CloseWebHandler;
import unnamed.DensityUtils;
import unnamed.DeviceUtil;
import unnamed.HybridConfigManager;
import unnamed.AppToastUtil;

public abstract class BaseHybridDialogFragment extends DialogFragment {
    
    /**
     * When true, width and height are ignored and the window fills the screen, with width cut to
     * half the screen in landscape.
     */
    public boolean fullScreen = false;
    public int gravity = Gravity.CENTER;
    /**
     * Window width in pixels or a LayoutParams constant; it also drives the height whenever height
     * does not set the size itself.
     */
    public int width;
    /**
     * A positive value is used as is; MATCH_PARENT is kept when width is positive or MATCH_PARENT;
     * any other value gives height = width * 5 / 3, e.g. width 600 gives 1000.
     */
    public int height;
    /**
     * When true, back or escape fires a close-web event instead of closing the dialog.
     */
    public boolean interceptBack = false;

    public BaseHybridDialogFragment() {
        // The observer is added in the constructor, so it sees the fragment's lifecycle from its
        // first event; a missing factory or a null observer simply skips this.
        CoreHybridConfigOptions.LifecycleObserverFactory fragmentLifecycleObserverFactory = HybridConfigManager.getInstance().getHybridConfig().getFragmentLifecycleObserverFactory();
        if (fragmentLifecycleObserverFactory != null) {
            LifecycleObserver observer = fragmentLifecycleObserverFactory.generateLifecycleObserver();
            if (observer != null) {
                getLifecycle().addObserver(observer);
            }
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets are resized on rotation; phones keep the size set in onCreateView, and
        // gravity and animations are not changed here.
        if (DeviceUtil.INSTANCE.isTablet()) {
            //平板，当前是横屏
            boolean orientation = DeviceUtil.INSTANCE.isLandscape(getContext());
            if (getDialog() != null) {
                Window window = getDialog().getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (fullScreen) {
                        // 全屏
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                        int windowWidth = DensityUtils.getScreenWidth(getContext());
                        if (orientation) {
                            // In landscape a full-screen dialog uses half the screen width but
                            // keeps full height.
                            attributes.width = (int) (windowWidth * 0.5);
                        }
                    } else {
                        if (height > 0) {
                            attributes.width = width;
                            attributes.height = height;
                        } else if (height == WindowManager.LayoutParams.MATCH_PARENT) {
                            if (width > 0 || width == WindowManager.LayoutParams.MATCH_PARENT) {
                                attributes.width = width;
                                attributes.height = height;
                            } else {
                                attributes.width = width;
                                attributes.height = (int) (attributes.width * 5 / 3f);
                            }

                        } else {
                            attributes.width = width;
                            attributes.height = (int) (attributes.width * 5 / 3f);
                        }

                        int windowWidth = DensityUtils.getScreenWidth(getContext());
                        int windowHeigth = DensityUtils.getScreenHeight(getContext());
                        //横屏
                        if (orientation) {
                            // Landscape clamp: a width of zero or a negative constant becomes half
                            // the screen, and a larger width is capped at half, e.g. 1600 on a
                            // 2560 screen becomes 1280.
                            if (attributes.width <= 0) {
                                attributes.width = (int) (windowWidth * 0.5);
                            } else if (attributes.width > windowWidth / 2) {
                                attributes.width = windowWidth / 2;
                            }
                            // Height is capped at the screen height; negative constants pass
                            // unchanged.
                            if (attributes.height > windowHeigth) {
                                attributes.height = windowHeigth;
                            }
                        } else {
                            // In portrait only the width is capped at the screen width;
                            // MATCH_PARENT stays, being negative.
                            attributes.width = Math.min(windowWidth, attributes.width);
                        }

                    }
                    window.setAttributes(attributes);
                }


            }
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the current theme but removes the title; it runs in onCreate, before
        // onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of back or escape is checked; consuming it prevents the default
                // cancel, and the close event carries this fragment's toString as id.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (keyCode == KeyEvent.KEYCODE_BACK
                        || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                    if (interceptBack) {
                        // 消费掉事件
                        CloseWebHandler.fireCloseWebEvent(BaseHybridDialogFragment.this.toString());
                        return true;
                    }
                }
                return false;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Orientation is read once here, so this sizing reflects the orientation at view creation.
        boolean isOrientation =   DeviceUtil.INSTANCE.isLandscape(getContext());

       int layoutId = getLayoutId();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Called to make sure the window's decor view exists before the background and
                // attributes are set.
                window.getDecorView();
                // A transparent window background, so only the inflated layout's own background is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = gravity;
                if (fullScreen) {
                    // 全屏
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    if (isOrientation) {
                        attributes.width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.5);
                    }

                } else {
                    if (height > 0) {
                        attributes.width = width;
                        attributes.height = height;
                    } else if (height == WindowManager.LayoutParams.MATCH_PARENT) {
                        if (width > 0 || width == WindowManager.LayoutParams.MATCH_PARENT) {
                            attributes.width = width;
                            attributes.height = height;
                        } else {
                            attributes.width = width;
                            attributes.height = (int) (attributes.width * 5 / 3f);
                        }

                    } else {
                        attributes.width = width;
                        attributes.height = (int) (attributes.width * 5 / 3f);
                    }
                    // The same landscape clamp as in onConfigurationChanged, applied here on every
                    // device, not only tablets.
                    if (isOrientation) {
                        int windowWidth = DensityUtils.getScreenWidth(getContext());
                        int windowHeigth = DensityUtils.getScreenHeight(getContext());
                        //横屏
                        if (attributes.width <= 0) {
                            attributes.width = (int) (windowWidth * 0.5);
                        } else if (attributes.width > windowWidth / 2) {
                            attributes.width = windowWidth / 2;
                        }
                        if (attributes.height > windowHeigth) {
                            attributes.height = windowHeigth;
                        }
                    }
                    //高度不小于半屏的底部对话框使用长对话框动画
                    if (attributes.gravity == Gravity.BOTTOM && attributes.height >= DensityUtils.getScreenHeight(getActivity()) / 2) {
                        attributes.windowAnimations = R.style.ui_long_dialog_anim_bottom;
                    }
                }

                window.setAttributes(attributes);
            }
        }
        return inflater.inflate(layoutId, container, false);
    }

    public abstract int getLayoutId();

    /**
     * Rejects null, empty and the literal text "null" in any case, e.g. "NULL".
     */
    public boolean isValidText(String text) {
        return !TextUtils.isEmpty(text) && !text.toLowerCase().equals("null");
    }


    public void showToast(String message) {
        AppToastUtil.show(message);
    }

    /**
     * Only stores the value; it takes effect at the next onCreateView or tablet configuration
     * change.
     */
    public void setWidth(int windowWidth) {
        width = windowWidth;
    }

    public void setHeight(int windowHeight) {
        height = windowHeight;
    }

}
