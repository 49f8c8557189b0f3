/*
 * Shows the rewards of an opened chest in a dialog four fifths of the screen wide, with an SVGA
 * animation played once before the rewards appear. The reward info arrives as a Serializable under
 * the "info" argument and is read in onViewCreated, which then lays out one or two reward lists
 * and starts the animation. The canDismiss flag gates both click listeners, so taps during
 * playback are ignored. The flag is set when the animation finishes, or at once when there are no
 * rewards. The reward count picks the layout: one to three in a row, four in a two-column grid,
 * five split over two lists, more in a three-column grid.
 */
package com.zalvotec.who.user.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.core.widget.SpacesItemDecoration;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.adapter.MissionChestOpenDialogAdapter;
import com.zalvotec.who.user.bean.MissionActivityInfo;

import java.util.List;

import unnamed.DensityUtils;
import rx.subscriptions.CompositeSubscription;

public class WelfareChestOpenDialog extends FullSceneBaseDialogFragment {
    public MissionActivityInfo.Info info;
    public RecyclerView rewardList;
    public RecyclerView rewardList2;
    public LinearLayout contentLayout;
    public LinearLayout animLayout;
    public MissionChestOpenDialogAdapter adapter;
    public CompositeSubscription helper = new CompositeSubscription();
    /**
     * Stays false until the animation ends or the reward list turns out empty; dismissIfAllowed
     * reads it.
     */
    public boolean canDismiss;

    @Override
    public void bindView(final View view) {
        rewardList = view.findViewById(R.id.list_reward);
        rewardList2 = view.findViewById(R.id.list_reward2);
        contentLayout = view.findViewById(R.id.layout_content);
        animLayout = view.findViewById(R.id.layout_dialog_anim);
        // Taps on either the content area or the animation area go through the same gate, so
        // neither can close the dialog early.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissIfAllowed(v);
            }
        });
        animLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissIfAllowed(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        isFull = true;
        isSetH = false;
        // The width is four fifths of the screen; for example, a 1080 px screen gives 864 px.
        setWidth((int) (DensityUtils.getScreenWidth(getActivity()) * 4 / 5f));
        return R.layout.dialog_welfare_chest_open;
    }

    @Override
    public void initView(View view) {
        // All view lookups and listeners are set up in bindView; initView only forwards to it.
        bindView(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Must be read before setupRewards, which builds every view from info.
            info = (MissionActivityInfo.Info) bundle.getSerializable("info");
        }
        setupRewards();
    }

    public final void dismissIfAllowed(View view) {
        if (canDismiss) {
            dismissAllowingStateLoss();
        }
    }

    public final void setupRewards() {
        // Worked cases: two rewards give one horizontal row, four give a 2 by 2 grid with a
        // spacing decoration, and seven give a three-column grid of three rows.
        List<MissionActivityInfo.InfoReward> rewards = info.getReward();
        if (rewards != null && rewards.size() != 0) {
            RecyclerView.LayoutManager layoutManager = null;
            if (rewards.size() <= 3) {
                layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            } else if (rewards.size() == 4) {
                layoutManager = new GridLayoutManager(getActivity(), 2);
                int margin = getResources().getDimensionPixelSize(com.zalvotec.core.base.R.dimen.width_3dp);
                // Only the four-reward case gets this spacing decoration; other counts get none.
                rewardList.addItemDecoration(new SpacesItemDecoration(margin));
            } else {
                layoutManager = new GridLayoutManager(getActivity(), 3);

            }
            // Five rewards are split. Indices 0 to 2 fill rewardList, whose three-column grid
            // holds them in one row, and indices 3 and 4 go to rewardList2 as a horizontal row.
            if (rewards.size() == 5) { // 显示网格
                adapter = new MissionChestOpenDialogAdapter(getActivity(), rewards.subList(0, 3));
                rewardList.setLayoutManager(layoutManager);
                rewardList.setItemAnimator(new DefaultItemAnimator());
                rewardList.setAdapter(adapter);

                RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                MissionChestOpenDialogAdapter adapter1 = new MissionChestOpenDialogAdapter(getActivity(), rewards.subList(3, 5));
                rewardList2.setLayoutManager(layoutManager1);
                rewardList2.setItemAnimator(new DefaultItemAnimator());
                rewardList2.setAdapter(adapter1);
            } else {
                // For every count except five, rewardList2 is given no adapter.
                adapter = new MissionChestOpenDialogAdapter(getActivity(), info.getReward());
                rewardList.setLayoutManager(layoutManager);
                rewardList.setItemAnimator(new DefaultItemAnimator());
                rewardList.setAdapter(adapter);
            }

            // The animation is only built when there is at least one reward. With no rewards,
            // the content is shown and the dialog can be dismissed straight away.
            final SVGAPlayerImageView svgaView = new SVGAPlayerImageView(getActivity());
            svgaView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            svgaView.setScaleType(ImageView.ScaleType.CENTER);
            // With a single loop, the player reaches onFinished after one pass, and that callback
            // is what sets canDismiss.
            svgaView.setLoops(1);
            // Added at runtime into animLayout, filling it in both directions.
            animLayout.addView(svgaView);
            svgaView.load(info.getAnimation()).start();
            svgaView.stepToFrame(10, false);
            svgaView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                @Override
                public void onFinished() {
                    canDismiss = true;
                    // After the single pass, playback is moved to frame 55 and left there.
                    svgaView.stepToFrame(55, false);
                }

                @Override
                public void onStep(int frame, double percentage) {
                    // The content becomes visible part-way through playback, at frame 35, while
                    // dismissal stays blocked until the animation finishes.
                    if (frame == 35) {
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRepeat() {

                }
            });
        } else {
            // With no rewards, the animation is skipped: the content is shown and dismissal is
            // allowed at once.
            canDismiss = true;
            contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
