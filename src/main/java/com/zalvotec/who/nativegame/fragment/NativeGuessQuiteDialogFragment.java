/*
 * Shows a centred, transparent dialog that asks to confirm quitting a paint game. initView binds
 * the views, sizes the panel from the screen width and sets the tip text. The yes button reports
 * to the listener given by setPaintListener, while the no button only closes the dialog.
 * getYesButtonRect returns the yes button's bounds for callers that need its position.
 */
package com.zalvotec.who.nativegame.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.nativegame.R;

import unnamed.AppDeviceInfoProvider;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.ViewSizeUtils;

public class NativeGuessQuiteDialogFragment extends BaseDialogFragment {

    public static final int QUITE_TYPE_1 = 1;
    public static final int QUITE_TYPE_2 = 2;
    public static final String ARG_QUITE_TYPE = "quite_type";

    public TextView quiteTipView;
    public GameEventListener paintListener;

    public TextView yesButton;
    public TextView noButton;
    public RelativeLayout quiteLayout;
    public int screenWidth;

    private void bindView(View view) {
        quiteLayout = view.findViewById(R.id.quite_layout);
        yesButton = view.findViewById(R.id.yes);
        noButton = view.findViewById(R.id.no);
        quiteTipView = (TextView) view.findViewById(R.id.paint_quite_tip);
        // Both buttons go through onClick, which tells them apart by view id.
        view.findViewById(R.id.yes).setOnClickListener(this::onYesClick);
        view.findViewById(R.id.no).setOnClickListener(this::onNoClick);
    }

    private void onYesClick(View view) {
        onClick(view);
    }

    private void onNoClick(View view) {
        onClick(view);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            // Yes does not close the dialog here; with no listener set, the tap does nothing.
            if (paintListener != null) {
                paintListener.paintQuiteYes();
            }
        } else if (id == R.id.no) {
            // The state-loss variant avoids an exception when the tap arrives after the fragment
            // state was saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.guess_quite_fragment_layout;
    }

    @Override
    public void initView(View view) {
        bindView(view);
        screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        setViewSize();
        setQuiteTip();
    }

    public void setViewSize() {
        // Large font gets the narrower 45% width and other cases get 60%; on a 1080-pixel screen
        // that is 486 or 648 pixels, with the height wrapping the content.
        int fullWidth = (int) (screenWidth*0.6f);
        int halfWidth = (int) (screenWidth*0.45f);
        int totalWidth = halfWidth;
        if (FontScaleUtils.isLargeFont()) {
            totalWidth = halfWidth;
        } else {
            totalWidth = fullWidth;
        }
        ViewSizeUtils.setViewSize(quiteLayout, getActivity(), totalWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 获取确认按钮的位置
     */
    public Rect getYesButtonRect() {
        // getX and getY are relative to each view's parent, so adding the layout's offset gives
        // bounds in the coordinates of quiteLayout's parent; this holds only while yesButton sits
        // directly in quiteLayout, and before layout the size is 0.
        Rect rect = new Rect();
        int layoutLeft = (int) quiteLayout.getX();
        int layoutTop = (int) quiteLayout.getY();
        int buttonLeft = (int) yesButton.getX() + layoutLeft;
        int buttonTop = (int) yesButton.getY() + layoutTop;
        int right = buttonLeft + yesButton.getWidth();
        int bottom = buttonTop + yesButton.getHeight();
        rect.set(buttonLeft, buttonTop, right, bottom);
        return rect;
    }

    public void setPaintListener(GameEventListener paintListener) {
        this.paintListener = paintListener;
    }
    public void setQuiteTip() {
        quiteTipView.setText(getResources().getString(R.string.paint_quite_tips));
    }
}
