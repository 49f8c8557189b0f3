/*
 * Plain list screen: it inflates a layout holding a WBRecyclerView, gives it a vertical
 * LinearLayoutManager, and lets the owner supply the adapter later.
 */
package com.zalvotec.who.friend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.friend.R;

public class CommonListFragment extends BaseFragment {

    private void bindView(View rootView) {
        this.recyclerView = (WBRecyclerView)rootView.findViewById(R.id.common_rv);
    }

    private void initLayoutManager() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
    }

    /**
     * Arguments are an empty bundle; the fragment takes no parameters.
     */
    public static CommonListFragment newInstance() {
        Bundle args = new Bundle();
        CommonListFragment fragment = new CommonListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.m_friend_fragment_common_list, container, false);
        this.bindView(rootView);
        this.initLayoutManager();
        return rootView;
    }

    /**
     * Ignored while the fragment has no activity; recyclerView is assigned in onCreateView, so
     * call this once the view exists.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.getActivity() != null) {
            this.recyclerView.setAdapter(adapter);
        }

    }

    public WBRecyclerView recyclerView;
}
