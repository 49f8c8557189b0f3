/*
 * Shows a dialog saying there is not enough money. Its width is three quarters of the screen, and
 * it has a buy button that opens shopping and a cancel button; both buttons close the dialog.
 * Arguments can switch it to a create-house variant with another background and an optional
 * message.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvotec.common.util.AppRuntimeUtils;
import unnamed.ViewSizeUtils;
import com.zalvotec.who.R;

public class MoneyNotEnoughDialogFragment extends FullSceneBaseDialogFragment {
    @InjectView(R.id.buy)
    TextView buy;

    @InjectView(R.id.cancel) TextView cancel;

    @InjectView(R.id.bg_image) ImageView bgImage;

    @InjectView(R.id.tip1) TextView tip;

    public boolean createHouse = false;
    private String createHouseMsg = "";

    public static final String KEY_CREATE_HOUSE = "create_house";
    public static final String KEY_CREATE_HOUSE_MSG = "create_house_msg";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fullWidth = false;
        // For example, a 1080 px wide screen gives 1080 * 3 / 4.0 = 810. fullWidth is turned off
        // so that this fixed width is used.
        this.fixedWidth = (int) (AppRuntimeUtils.getScreenWidth((Context) this.getActivity()) * 3/ 4.0F);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setupViews();
        super.onViewCreated(view, savedInstanceState);
    }

    public void setupViews() {
        Bundle bundle = this.getArguments();
        // Without arguments the defaults stay: createHouse is false, and the layout's own image
        // and tip text are shown.
        if (bundle != null) {
            createHouse = bundle.getBoolean(KEY_CREATE_HOUSE);
            // getString returns null when the key is absent. TextUtils.isEmpty below treats null
            // and empty the same and keeps the layout's tip.
            createHouseMsg = bundle.getString(KEY_CREATE_HOUSE_MSG);
        }

        if (createHouse) {
            bgImage.setImageResource(R.drawable.monery_not_enough_room);
            if (!TextUtils.isEmpty(createHouseMsg)) {
                tip.setText(createHouseMsg);
            }
        }

        // With fixedWidth 810, the background becomes 810 x 864 (810 * 16 / 15) and each button
        // 270 x 90.
        ViewSizeUtils.setViewSize(bgImage,this.getActivity(), this.fixedWidth, (int) (this.fixedWidth * 16 / 15F));
        ViewSizeUtils.setViewSize(cancel,this.getActivity(), (int) (this.fixedWidth / 3F), (int) (this.fixedWidth / 9F));
        ViewSizeUtils.setViewSize(buy,this.getActivity(), (int) (this.fixedWidth / 3F), (int) (this.fixedWidth / 9F));
    }

    @Override
    public int getLayoutId() {
        return R.layout.money_not_enough_dialog_layout;
    }

    @OnClick({R.id.buy, R.id.cancel})
    public void onClick(View v) {
        // Only buy has a case. cancel falls through to the dismissal shared by both buttons.
        switch (v.getId()) {
            case R.id.buy:
                AppRuntimeUtils.openShopping(this.getActivity(), 1);
                break;
        }
        // dismissAllowingStateLoss avoids the exception dismiss throws when the state has already
        // been saved.
        this.dismissAllowingStateLoss();
    }

}
