/*
 * A dialog fragment that shows one crit-treasure reward with a confirm button. Callers get an
 * OpenBoxDialogBuilder from newBuilder and call setReward. prepareArguments puts the reward under
 * "rewardBean", the key that build reads back from getArguments. build inflates the dialog layout
 * and puts one reward row, holding one reward item, into rewards_container.
 */
package com.zalvotec.core.gift;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.zalvotec.core.gift.core.bean.GiftSendBean;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import unnamed.DialogBuilderBase;

public class OpenBoxDialog extends AbsBaseDialogFragment {

    public static OpenBoxDialogBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new OpenBoxDialogBuilder(context, fragmentManager, OpenBoxDialog.class);
    }

    @Override
    public DialogViewBuilder build(DialogViewBuilder builder) {
        LayoutInflater inflater = builder.getInflater();
        View root = inflater.inflate(R.layout.gift_open_box_dialog, null);
        ViewGroup linearLayout = (LinearLayout) root.findViewById(R.id.rewards_container);
        root.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        GiftSendBean.CritTreasureContent rewardBean = (GiftSendBean.CritTreasureContent) getArguments().getSerializable("rewardBean");
        // With a null reward the container stays empty, and the dialog shows only the confirm
        // button.
        if (rewardBean != null) {
            LinearLayout rewardRoot = createRewardRow(inflater);
            View rewardItem = createRewardItem(inflater, rewardBean);
            rewardRoot.addView(rewardItem);
            linearLayout.addView(rewardRoot);
        }
        builder.setView(root);
        return builder;
    }

    public final LinearLayout createRewardRow(LayoutInflater inflater) {
        LinearLayout row = (LinearLayout) inflater.inflate(R.layout.gift_box_reward_row, null);
        return row;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final View createRewardItem(LayoutInflater inflater, GiftSendBean.CritTreasureContent rewardBean) {
        View root = inflater.inflate(R.layout.gift_box_reward_item, null);
        ImageView imageView = (ImageView) root.findViewById(R.id.iv_reward_icon);
        TextView textView = (TextView) root.findViewById(R.id.tv_reward_name);
        // The label joins the name and count with an asterisk; a reward named "Gem" with num 3
        // shows "Gem*3".
        textView.setText(rewardBean.getName() + "*" + rewardBean.getNum());
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(rewardBean.getIcon()).into(imageView);
        return root;
    }

    public static class OpenBoxDialogBuilder extends DialogBuilderBase {
        /**
         * Holds the reward until prepareArguments packs it into the argument bundle.
         */
        public GiftSendBean.CritTreasureContent reward;

        public OpenBoxDialogBuilder(Context context, FragmentManager fragmentManager, Class dialogClass) {
            super(context, fragmentManager, dialogClass);
        }

        public OpenBoxDialogBuilder setReward(GiftSendBean.CritTreasureContent reward) {
            this.reward = reward;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            // A missing reward fails here, while the arguments are prepared, rather than later in
            // build.
            if (reward == null)
                throw new IllegalArgumentException("rewardBean cannot be null.");

            Bundle bundle = new Bundle();
            bundle.putSerializable("rewardBean", reward);
            return bundle;
        }

        @Override
        public DialogBuilderBase self() {
            return null;
        }
    }
}
