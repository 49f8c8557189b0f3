/*
 * Base class for gift panel fragments: it inflates the layout named by resolveLayoutId, makes the
 * root view consume every touch while dismissing the count popup, and records the screen size in
 * onViewCreated. It also defines the callback interfaces for sending, selection, count, box
 * progress, gift messages and closing, which hosts implement.
 */
package com.zalvotec.core.gift.core.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftSendBean;
import com.zalvotec.core.gift.core.view.SelectNumPopWindow;
import com.zalvotec.sdk.core.AbsBaseFragment;

public abstract class AbstractBaseGiftPanelFragment extends AbsBaseFragment {

    /**
     * onGiftSent, onBoxProgressChanged and onGiftMessage must be implemented; the selection and
     * count callbacks default to doing nothing.
     */
    public interface GiftPanelListener {
        void onGiftSent(GiftSendBean sendBean, boolean isCustomGift);

        default void onGiftSelected(GiftBean selectedGift) {}

        default void onCountSelected(int count) {}

        // The box progress after a send, and the panel's own gift messages for the gift channels.
        void onBoxProgressChanged(int count);

        void onGiftMessage(GiftBean bean);
    }

    public interface CloseListener {
        void close();
    }

    public CloseListener closeListener;

    public int screenWidth;
    public int screenHeight;
    public long openedAt;

    public GiftPanelArgs panelArgs;

    public GiftPanelArgs getPanelArgs() {
        return panelArgs;
    }

    public SelectNumPopWindow numPopWindow;

    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public abstract int resolveLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(resolveLayoutId(), container, false);
        // Returning true consumes every touch on the root, so touches don't reach views beneath
        // it. The count popup is dismissed first if it is showing.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (numPopWindow != null && numPopWindow.isShowing()) {
                    numPopWindow.dismiss();
                }

                return true;
            }
        });
        return rootView;
    }

    /**
     * Returns 0 because the layout comes from resolveLayoutId in onCreateView.
     */
    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireActivity throws when the fragment is detached. The size is in pixels of the
        // default display.
        WindowManager windowManager = requireActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public void init(View rootView) {}

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setPanelArgs(GiftPanelArgs args) {
        this.panelArgs = args;
    }
}
