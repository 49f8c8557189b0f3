/*
 * Shows the room's games in a bottom sheet as swipeable pages of up to eight, with a dot
 * indicator, or shows an empty state when there are none. onCreateView inflates the layout, binds
 * the views, attaches the empty view and applies the skin. A caller then passes the game list to
 * showGames. showGames splits the list into AudioGameListFragment pages and puts them in a
 * ViewPager that uses the child fragment manager.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.liveroom.bean.AppInfo;
import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioGameViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.EmptyViewBuilder;
import unnamed.SkinManager;
import unnamed.ViewSizeUtils;

public class AudioGameFragment extends BaseBottomSheetDialogFragment {
    /**
     * Games per page. Each page lays them out in four columns, so a full page has two rows.
     */
    public static final int PAGE_SIZE = 8;
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    public RelativeLayout rootLayout;
    public RelativeLayout contentView;
    public EmptyViewBuilder emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        contentView = (RelativeLayout) inflater.inflate(R.layout.audio_game_layout, null, false);
        bindView(contentView);
        emptyView = EmptyViewBuilder.create(getActivity());
        emptyView.setParent(contentView);
        setupRootBackground();
        initView();
        return contentView;
    }

    private void bindView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.audio_game_viewpager);
        pageIndicator = (CirclePageIndicator) view.findViewById(R.id.audio_game_indicator);
        rootLayout = view.findViewById(R.id.rl_root);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The height is screenWidth / 2.8. For example, a screen 1080 px wide gives 385 px.
        ViewSizeUtils.setSize(contentView, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils.getScreenWidth(getActivity()) / 2.8f));
    }

    private void setupRootBackground() {
        if (contentView.getParent() instanceof View) {
            ((View) (contentView.getParent())).setBackgroundColor(Color.TRANSPARENT);
        }

        // The skin is applied only when the layout contains rl_root.
        if (rootLayout == null) {
            return;
        }
        SkinManager.getInstance().applySkin(rootLayout);
    }

    public void initView() {

    }


    public void showGames(List<AppInfo> data) {
        if (data != null && data.size() > 0) {
            ArrayList<AudioGameListFragment> pagers = new ArrayList<>();
            List<AppInfo> pagerInfos = null;
            // A new page list starts at every index that is a multiple of 8, and a page is emitted
            // at indices 7, 15 and so on. With 19 games, pages close at i=7 and i=15, and indices
            // 16 to 18 are still pending after the loop.
            for (int i = 0; i < data.size(); ++i) {
                int remainder = i % PAGE_SIZE;
                if (remainder == 0) {
                    pagerInfos = new ArrayList<>();
                }
                pagerInfos.add(data.get(i));
                if (remainder == PAGE_SIZE - 1) {
                    pagers.add(AudioGameListFragment.newInstance((ArrayList<AppInfo>) pagerInfos));
                }
            }

            // Adds the last partial page, which holds 3 items in the 19-game example. For an exact
            // multiple such as 16, the loop already emitted the last page, so it is skipped.
            if (data.size() % PAGE_SIZE != 0) {
                pagers.add(AudioGameListFragment.newInstance((ArrayList<AppInfo>) pagerInfos));
            }

            // The indicator is made visible only when there is more than one page. Otherwise it
            // keeps its visibility from the layout.
            if (pagers.size() > 1) {
                pageIndicator.setVisibility(View.VISIBLE);
            }

            AudioGameViewPagerAdapter adapter = new AudioGameViewPagerAdapter(getChildFragmentManager(), pagers);

            viewPager.setAdapter(adapter);

            pageIndicator.setViewPager(viewPager);
            // The dot colour is looked up by resource name in the active skin.
            int skinColor = SkinManager.getInstance().getResourceManager().getColor("bg_b30_color");

            pageIndicator.setPageColor(skinColor);
        } else {
            emptyView.setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_battle), getResources().getString(R.string.no_game_str));
            emptyView.show(99);
        }
    }

}
