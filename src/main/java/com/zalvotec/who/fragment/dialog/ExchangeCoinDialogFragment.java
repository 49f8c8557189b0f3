/*
 * Confirmation dialog for exchanging coins or, when the arguments say so, for buying diamonds with
 * an extra auto-convert toggle. initViews binds the views, then injectMembers applies the
 * arguments. These set the tip text and, in the diamond case, show the toggle row, change the
 * title and button text and preset the toggle from the stored state. The toggle keeps
 * convertEnabled at 0 or 1, and the confirm click passes isBuyDiamond and that value to the
 * listener set with setSureListener before the dialog closes.
 */
package com.zalvotec.who.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvotec.who.R;
import com.zalvotec.core.widget.ToggleButton;

/**
 * 兑换金币.
 *
 */
public class ExchangeCoinDialogFragment extends com.zalvotec.who.base.BaseDialogFragment  {
    public static final String TIP_TEXT_KEY = "tip_text";
    public static final String IS_BUY_DIAMOND_KEY = "is_buy_diamond";
    public static final String IS_OPEN_CONVERT_KEY = "isOpenConvert";

    @InjectView(R.id.tip_text)
    TextView tipText;

    @InjectView(R.id.title)
    TextView title;

    @InjectView(R.id.sure_excahnge)
    TextView sure_excahnge;


    @InjectView(R.id.auto_exchange_layout)
    RelativeLayout autoExchnageLayout;

    @InjectView(R.id.isConvert_toggle)
    ToggleButton isConvertToggle;

    private OnSureCallBackListener sureListener;
    boolean isBuyDiamond = false;
    /**
     * A value of 1 turns the toggle on at start; any other value leaves it as the layout defines.
     */
    public int openConvertState;
    /**
     * Mirrors the toggle as 1 for on and 0 for off; this int, not a boolean, is what onSure
     * receives.
     */
    int convertEnabled = 0;

    @Override
    protected void initViews(View rootView) {
        // Must come before injectMembers, which writes to the injected views.
        ButterKnife.inject(this, rootView);
        injectMembers();

        isConvertToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on){
                    convertEnabled = 1;
                }else {
                    convertEnabled = 0;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exchange_coin_dialog_layout;
    }

    public void setSureListener(OnSureCallBackListener sureListener) {
        this.sureListener = sureListener;
    }

    public void injectMembers() {
        // With no arguments the views keep their layout texts and isBuyDiamond stays false.
        Bundle args = getArguments();
        if(args != null){
            String tipTextStr = args.getString(TIP_TEXT_KEY);
            tipText.setText(tipTextStr);
            isBuyDiamond = args.getBoolean(IS_BUY_DIAMOND_KEY);
            openConvertState = args.getInt(IS_OPEN_CONVERT_KEY);
            if (isBuyDiamond){
                autoExchnageLayout.setVisibility(View.VISIBLE);
                if (openConvertState==1)
                {
                    isConvertToggle.setToggleOn();
                    convertEnabled = 1;
                }
                title.setText(getResources().getString(R.string.shopping_diamond_not_enought));
                sure_excahnge.setText(getResources().getString(R.string.buy_btn));
            }else {
                autoExchnageLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(value = {R.id.sure_excahnge, R.id.cancel_excahnge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_excahnge:
                if(sureListener != null) {
                    sureListener.onSure(isBuyDiamond, convertEnabled);
                }
                break;
            default:
                break;
        }
        // Both buttons close the dialog, but only the confirm one calls the listener;
        // dismissAllowingStateLoss does not throw when the activity state has already been saved.
        dismissAllowingStateLoss();
    }


    public interface OnSureCallBackListener {
        void onSure(boolean isBuyDiamond, int isConvertCoin);
    }
}
