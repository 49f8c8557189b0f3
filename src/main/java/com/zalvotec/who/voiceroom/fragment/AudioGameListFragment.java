/*
 * Shows one page of games as a four-column grid and forwards a tapped game to the hosting activity
 * when it implements DanmakuGuideHost. newInstance stores the page's list in the arguments, and
 * onCreateView reads it back before it builds the grid.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.liveroom.bean.AppInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioGameAdapter;

import java.util.ArrayList;

import unnamed.DanmakuGuideHost;

public class AudioGameListFragment extends BaseFragment {
    public static final String APP_INFOS_KEY = "APP_INFOS";
    public ArrayList<AppInfo> appInfos;
    public RecyclerView gameRecycler;
    public AudioGameAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.audio_game_list_layout, null,false);
        bindView(contentView);
        // Arguments must be loaded before initView, because initView passes appInfos to the
        // adapter.
        loadArguments();
        initView();
        return contentView;
    }

    private void bindView(View view) {
        gameRecycler = (RecyclerView) view.findViewById(R.id.audio_game_recycler);
    }

    /**
     * The list goes into the arguments Bundle as a parcelable list, so a fragment recreated by the
     * system gets the same page.
     */
    public static AudioGameListFragment newInstance(ArrayList<AppInfo> appInfos) {
        AudioGameListFragment fragment = new AudioGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(APP_INFOS_KEY,appInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        gameRecycler.setLayoutManager(gridLayoutManager);
        adapter = new AudioGameAdapter(getActivity());
        gameRecycler.setAdapter(adapter);
        adapter.addFirstDataSet(appInfos);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AppInfo>() {
            @Override
            public void onClick(View view, AppInfo data, int position) {
                if (getActivity() instanceof DanmakuGuideHost) {
                    ((DanmakuGuideHost) getActivity()).onAppClick(data);
                }
            }
        });

    }

    /**
     * Expects the arguments set by newInstance, because the bundle is used without a null check.
     */
    public void loadArguments() {
        Bundle bundle = getArguments();
        appInfos = bundle.getParcelableArrayList(APP_INFOS_KEY);
    }
}
