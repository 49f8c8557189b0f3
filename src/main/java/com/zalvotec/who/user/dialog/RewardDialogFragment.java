/*
 * Shows a transparent dialog that lists reward entries and centres a background image behind an
 * icon; tapping anywhere on the root closes it. initView binds the views, then setupRecycler fills
 * a RewardAdapter from the PrizeData serialized under KEY_REWARD_DATA and registers a layout
 * listener. On the first global layout pass, when view sizes are known, alignBackground moves the
 * background so that its centre matches the icon's centre.
 */
package com.zalvotec.who.user.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.adapter.RewardAdapter;
import com.zalvotec.who.user.bean.HonorData;

public class RewardDialogFragment extends BaseDialogFragment {
    public static final String KEY_REWARD_DATA = "reward_data";
    public RecyclerView recyclerView;
    public ImageView bgImage;
    public ImageView iconImage;
    public RewardAdapter adapter;
    /**
     * Guards the layout listener, which stays registered and fires on every later layout pass;
     * without it the background would be repositioned each time.
     */
    public boolean iconPositioned = false;

    @Override
    public int getRootViewId() {
        return R.layout.reward_dialog_fragment_layout;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        bindView(rootView);
        setupRecycler();
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void bindView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.reward_recycler);
        bgImage = (ImageView) rootView.findViewById(R.id.reward_bg_iv);
        iconImage = (ImageView) rootView.findViewById(R.id.reward_icon_iv);
    }

    public void setupRecycler() {
        adapter = new RewardAdapter(getActivity());
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // getArguments() must be non-null here, so the dialog needs an arguments bundle; missing
        // data or a null reward list leaves the list empty.
        HonorData.PrizeData prizeData = (HonorData.PrizeData) getArguments().getSerializable(KEY_REWARD_DATA);
        if (prizeData != null && prizeData.reward != null) {
            adapter.addFirstDataSet(prizeData.reward);
        }
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!iconPositioned) {
                    iconPositioned = true;
                    alignBackground();
                }
            }
        });
    }

    /**
     * Offsets by half the size difference on each axis: an icon 40 wide at x 100 with a background
     * 120 wide gives x = 100 - (120 - 40) / 2 = 60.
     */
    public void alignBackground() {
        float iconX = iconImage.getX();
        float iconY = iconImage.getY();
        int iconW = iconImage.getWidth();
        int iconH = iconImage.getHeight();
        int bgW = bgImage.getWidth();
        int bgH = bgImage.getHeight();
        bgImage.setX(iconX - ((float) (bgW - iconW)) / 2f);
        bgImage.setY(iconY - ((float) (bgH - iconH)) / 2f);
    }
}
