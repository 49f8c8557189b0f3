/*
 * Shows a topic-page ranking list in a transparent dialog. newInstance puts the ranks into the
 * arguments. initView binds the views, applies the skin, sizes the panel, sets the title and
 * empty-view colours, then reads the ranks and fills the recycler. Tapping a rank passes its uid
 * to the DanmakuGuideHost listener and dismisses the dialog. Each onResume posts a 10 s dismissal
 * on the WeakHandler, and onDestroy clears every pending post.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.TopicCardRanksAdapter;
import com.zalvotec.who.voiceroom.bean.TopicCardRanks;

import java.util.ArrayList;

import unnamed.DanmakuGuideHost;
import unnamed.DensityUtils;
import com.zalvotec.common.util.WeakHandler;
import unnamed.SkinManager;

/**
 * 派对 一站式主题页榜单
 */
public class PartyOneStopRanksDialogFragment extends BaseDialogFragment {
    public RecyclerView ranksRecycler;
    public RelativeLayout ranksLayout;
    public TextView rankTitle;
    public SkinEmptyView emptyView;

    /**
     * Argument key under which newInstance stores the serialized TopicCardRanks and handleArgs
     * reads them back.
     */
    public static final String KEY_RANKS_INFO = "PARTY_RANKS_INFO";

    public TopicCardRanks ranksInfo;

    public DanmakuGuideHost listener;

    /**
     * Each onResume posts a new dismissal; earlier posts are not removed, so the first one posted
     * runs first. Only onDestroy clears them all.
     */
    public WeakHandler timer = new WeakHandler();

    public static PartyOneStopRanksDialogFragment newInstance(TopicCardRanks ranks) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_RANKS_INFO, ranks);
        PartyOneStopRanksDialogFragment dialogFragment = new PartyOneStopRanksDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.auction_ranks_layout;
    }

    @Override
    public void initView(View rootView) {
        bindView(rootView);
        SkinManager.getInstance().applySkin(rootView);
        // Must run after bindView because it changes ranksLayout's params.
        setViewSize();
        rankTitle.setText(getResources().getString(com.zalvotec.business.base.R.string.one_stop_title));
        // In dark mode the empty text is white, otherwise black.
        if (SkinManager.getInstance().isDarkMode()) {
            emptyView.setEmptyTextColor(com.zalvotec.business.base.R.color.white);
        } else {
            emptyView.setEmptyTextColor(com.zalvotec.sdk.permission.R.color.black);
        }
        emptyView.setIcon(R.drawable.user_empty_icon);
        // Runs last, once every view is bound. It needs non-null arguments, which newInstance
        // always sets.
        handleArgs();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requests the transparent style before the base class builds the view.
        setTransparentDialog(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        };
        timer.postDelayed(runnable, 10 * 1000L);
    }

    public void setViewSize() {
        // The panel is four fifths of the screen wide, and its height is 4/3 of that width. For
        // example, a 1080 px screen gives 864 x 1152.
        int screenWidth = (int) (DensityUtils.getScreenWidth(getActivity()) * 4 / 5f);
        ViewGroup.LayoutParams layoutParams = ranksLayout.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth * 4 / 3.f);
    }

    public void setListener(DanmakuGuideHost listener) {
        this.listener = listener;
    }

    private void bindView(View view) {
        ranksRecycler = (RecyclerView) view.findViewById(R.id.ranks_recycler);
        ranksLayout = (RelativeLayout) view.findViewById(R.id.ranks_layout);
        rankTitle = (TextView) view.findViewById(R.id.rank_title_iv);
        emptyView = view.findViewById(R.id.empty_view);
    }

    /**
     * The layout manager is set on every call. A null ranksInfo, a null list or an empty list
     * shows the empty view. A non-empty list gets a new adapter, and tapping a row forwards the
     * uid and dismisses only when a listener is set; without one, taps do nothing.
     */
    public void loadRanks() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        ranksRecycler.setLayoutManager(manager);
        if (ranksInfo == null || ranksInfo.ranks == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        if (ranksInfo.ranks.size() > 0) {
            BaseAdapter<TopicCardRanks.Rank> adapter = new TopicCardRanksAdapter(getActivity(), ranksInfo.ranks);
            ranksRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TopicCardRanks.Rank>() {
                @Override
                public void onClick(View view, TopicCardRanks.Rank data, int position) {
                    if (listener != null) {
                        listener.onRankClick(data.uid);
                        dismissAllowingStateLoss();
                    }
                }
            });
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the recycler with ten blank Rank entries, using the same tap behaviour as loadRanks,
     * and returns the list that backs the adapter.
     */
    public ArrayList<TopicCardRanks.Rank> showPlaceholderRanks() {
        ArrayList<TopicCardRanks.Rank> ranks = new ArrayList<>();
        for (int i = 0; i < 10; i++) ranks.add(new TopicCardRanks.Rank());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        ranksRecycler.setLayoutManager(manager);
        BaseAdapter<TopicCardRanks.Rank> adapter = new TopicCardRanksAdapter(getActivity(), ranks);
        ranksRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TopicCardRanks.Rank>() {
            @Override
            public void onClick(View view, TopicCardRanks.Rank data, int position) {
                if (listener != null) {
                    listener.onRankClick(data.uid);
                    dismissAllowingStateLoss();
                }
            }
        });
        return ranks;
    }

    public void handleArgs() {
        ranksInfo = (TopicCardRanks) getArguments().getSerializable(KEY_RANKS_INFO);
        loadRanks();
    }
}
