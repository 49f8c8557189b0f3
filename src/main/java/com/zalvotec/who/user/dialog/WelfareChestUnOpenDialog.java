/*
 * Shows a chest that has not been opened yet, in a dialog four fifths of the screen wide: its
 * image, the condition text, the rewards it holds and optional extra rows. The reward info arrives
 * as a Serializable under the "info" argument and is read in onViewCreated. bindRewards then fills
 * the views found in initView, and SkinManager is applied to the whole view afterwards. Rewards
 * use a count-based layout: one to three in a row, four in a two-column grid with spacing, five
 * split across two lists, more in a three-column grid. The only exit wired here is the button,
 * which closes the dialog at once.
 */
package com.zalvotec.who.user.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.core.base.R;
import com.zalvotec.core.widget.SpacesItemDecoration;
import com.zalvotec.who.user.adapter.MissionChestUnOpenDialogAdapter;
import com.zalvotec.who.user.bean.MissionActivityInfo;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.SkinManager;

public class WelfareChestUnOpenDialog extends FullSceneBaseDialogFragment {
    public MissionActivityInfo.Info info;
    public ImageView chestImage;

    public LinearLayout extraLayout;
    public RecyclerView rewardList;
    public RecyclerView rewardList2;

    public TextView conditionText;
    public View knowButton;

    public MissionChestUnOpenDialogAdapter adapter;

    @Override
    public int getLayoutId() {
        isFull = false;
        isSetH = false;

        // For example, a 1080 px screen gives a width of 864 px.
        setWidth((int) (DensityUtils.getScreenWidth(getActivity()) * 4 / 5f));
        return com.zalvotec.who.user.R.layout.dialog_welfare_chest_unopen;
    }

    @Override
    public void initView(View view) {
        chestImage = view.findViewById(com.zalvotec.who.user.R.id.iv_chest);
        extraLayout = view.findViewById(com.zalvotec.who.user.R.id.layout_extra);
        rewardList = view.findViewById(com.zalvotec.who.user.R.id.list_reward);
        rewardList2 = view.findViewById(com.zalvotec.who.user.R.id.list_reward2);

        conditionText = view.findViewById(com.zalvotec.who.user.R.id.tv_condition);
        knowButton = view.findViewById(com.zalvotec.who.user.R.id.btn_iknow);
        // There is no dismissal flag here; the button closes the dialog immediately.
        knowButton.setOnClickListener(this::dismissOnClick);
    }

    public final void dismissOnClick(View view) {
        // Allowing state loss keeps the dismiss from throwing if the fragment's state was already
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            info = (MissionActivityInfo.Info) bundle.getSerializable("info");
        }
        // bindRewards runs first, so the extra rows it adds are already in the view tree when
        // SkinManager.apply receives it.
        bindRewards();

        SkinManager.getInstance().apply(view);
    }

    private void bindRewards() {
        // The chest image from getPopup and the text from getDesc are set even when the reward
        // list is empty.
        Glide.with(this).load(info.getPopup()).into(chestImage);

        conditionText.setText(info.getDesc());
        List<MissionActivityInfo.InfoReward> rewards = info.getReward();
        if (rewards != null && rewards.size() != 0) {
            RecyclerView.LayoutManager layoutManager = null;
            if (rewards.size() <= 3) {
                layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            } else if (rewards.size() == 4) {
                layoutManager = new GridLayoutManager(getActivity(), 2);
                int margin = getResources().getDimensionPixelSize(R.dimen.width_3dp);
                rewardList.addItemDecoration(new SpacesItemDecoration(margin));
            } else {
                layoutManager = new GridLayoutManager(getActivity(), 3);

            }
            // With five rewards, indices 0 to 2 go to rewardList, filling one row of the
            // three-column grid, and indices 3 and 4 go to rewardList2.
            if (rewards.size() == 5) { // 显示网格
                adapter = new MissionChestUnOpenDialogAdapter(getActivity(), rewards.subList(0, 3));
                rewardList.setLayoutManager(layoutManager);
                rewardList.setItemAnimator(new DefaultItemAnimator());
                rewardList.setAdapter(adapter);

                RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                MissionChestUnOpenDialogAdapter adapter1 = new MissionChestUnOpenDialogAdapter(getActivity(), rewards.subList(3, 5));
                rewardList2.setLayoutManager(layoutManager1);
                rewardList2.setItemAnimator(new DefaultItemAnimator());
                rewardList2.setAdapter(adapter1);
            } else {
                // Any other count puts the whole list in rewardList and gives rewardList2 no
                // adapter.
                adapter = new MissionChestUnOpenDialogAdapter(getActivity(), rewards);
                rewardList.setLayoutManager(layoutManager);
                rewardList.setItemAnimator(new DefaultItemAnimator());
                rewardList.setAdapter(adapter);
            }

            // Extra rows are built only inside the non-empty reward branch. With no rewards, no
            // extras are shown even if getExtra has entries.
            if (info.getExtra() != null && info.getExtra().size() > 0) {
                // Clearing first keeps the rows from doubling if binding runs again on the same
                // view.
                extraLayout.removeAllViews();
                for (int i = 0; i < info.getExtra().size(); i++) {
                    View rewardView = View.inflate(getActivity(), com.zalvotec.who.user.R.layout.item_mission_chest_dialog_extra, null);
                    TextView title = rewardView.findViewById(com.zalvotec.who.user.R.id.tv_title);
                    TextView count = rewardView.findViewById(com.zalvotec.who.user.R.id.tv_count);
                    ImageView icon = rewardView.findViewById(com.zalvotec.who.user.R.id.iv_icon);
                    // Each extra entry gives one row: title from getTitle, count text from getDesc
                    // and an icon loaded by Glide from getIcon. For example, two entries add two
                    // rows.
                    MissionActivityInfo.InfoReward reward = info.getExtra().get(i);
                    title.setText(reward.getTitle());
                    count.setText(reward.getDesc());
                    Glide.with(this).load(reward.getIcon()).into(icon);
                    // Each row spans the full width, takes its height from dip2px with 35 and gets
                    // a top margin from dip2px with 10, which separates consecutive rows.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getActivity(), 35));
                    params.setMargins(0, DensityUtils.dip2px(getActivity(), 10), 0, 0);
                    rewardView.setLayoutParams(params);
                    extraLayout.addView(rewardView);
                }
            }
        }
    }
}
