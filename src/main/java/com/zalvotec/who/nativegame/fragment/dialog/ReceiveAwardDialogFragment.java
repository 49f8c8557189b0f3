/*
 * Shows a reward-received dialog built from a GameTaskRewardBean. ReceiveAwardBuilder stores the
 * bean and puts it in the arguments under KEY_DATA. build reads it back, uses its description as
 * the title, and shows only the first reward's name, description and icon.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.psm.game.bean.GameTaskRewardBean;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;

import unnamed.DialogBuilderBase;

public class ReceiveAwardDialogFragment extends BaseDialogFragment {


    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View contentView = builder.getInflater().inflate(R.layout.receive_award_dialog, null);
        // If the argument is missing, the layout is shown without any text filled in.
        GameTaskRewardBean data = (GameTaskRewardBean) getArguments().getSerializable(ReceiveAwardBuilder.KEY_DATA);
        if (data != null) {
            TextView title = (TextView) contentView.findViewById(R.id.title);
            title.setText(data.getDesc());
            // A null or empty reward list leaves the name, description and icon views unfilled
            // while the title is still set.
            if (data.getReward() != null && !data.getReward().isEmpty()) {
                GameTaskRewardBean.RewardBean rewardBean = data.getReward().get(0);
                String name = rewardBean.getName();
                // The count is appended only when above 1: a reward named Coin with count 3 shows
                // as Coin*3, and with count 1 it shows just Coin.
                if (rewardBean.getCount() > 1) {
                    name = name + "*" + rewardBean.getCount();
                }
                ((TextView) contentView.findViewById(R.id.name)).setText(name);
                ((TextView) contentView.findViewById(R.id.desc)).setText(rewardBean.getDesc());
                ImageView img = (ImageView) contentView.findViewById(R.id.img);
                ImageLoader.loadUrl(getContext(), rewardBean.getIcon(), img);
            }
        }
        builder.setView(contentView);
        return builder;
    }

    public static ReceiveAwardBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new ReceiveAwardBuilder(context, fragmentManager, ReceiveAwardDialogFragment.class);
    }


    public static class ReceiveAwardBuilder extends DialogBuilderBase<ReceiveAwardBuilder> {

        public static final String KEY_DATA = "data";

        public GameTaskRewardBean reward;

        public ReceiveAwardBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> cls) {
            super(context, fragmentManager, cls);
        }

        /**
         * Returns this typed as the concrete builder, which the generic DialogBuilderBase declares
         * so that it can hand back ReceiveAwardBuilder.
         */
        @Override
        public ReceiveAwardBuilder self() {
            return this;
        }

        public ReceiveAwardBuilder setReward(GameTaskRewardBean bean) {
            this.reward = bean;
            return this;
        }

        /**
         * Puts the reward set via setReward, or null if none was set, under KEY_DATA, which is the
         * key build reads.
         */
        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_DATA, reward);
            return bundle;
        }
    }

}
