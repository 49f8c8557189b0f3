/*
 * Shows one tab's avatar animations in a paged view with a circle page indicator. onCreate uses
 * the args_tab argument to look up the tab's list in AvatarTabCache.animations and takes that list
 * itself, not a copy. onCreateView then inflates the layout and hands the list to
 * ChatAvatarSubPanelAdapter, so the list must be chosen before the view is built.
 */
package com.zalvotec.who.friend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.ChatAvatarSubPanelAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarTabCache;

public class AvatarSubPanelFragment extends BaseFragment {
    public static final String ARG_TAB = "args_tab";

    private View rootView;
    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private ChatAvatarSubPanelAdapter adapter;

    /**
     * Starts empty so the adapter and the size check in initView work when the cache has nothing
     * for this tab.
     */
    private List<AvatarAnimBean> animBeans = new ArrayList<>();

    private void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        pageIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        adapter = new ChatAvatarSubPanelAdapter(animBeans);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);
        // The indicator stays hidden but keeps its space when there are fewer than 8 items. The
        // list is never null here.
        if (animBeans.size() < 8) {
            pageIndicator.setVisibility(View.INVISIBLE);
        } else {
            pageIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be set before onCreate; a missing args_tab reads as tab 0.
        int tab = bundle.getInt(ARG_TAB);
        if (AvatarTabCache.animations != null) {
            // Keeps the empty default list when the cache has no entry for this
            // tab.
            List<AvatarAnimBean> cached = AvatarTabCache.animations.get(tab);
            if (cached != null) {
                animBeans = cached;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_avatar_sub_panel, container, false);
        initView(rootView);
        return rootView;
    }
}
