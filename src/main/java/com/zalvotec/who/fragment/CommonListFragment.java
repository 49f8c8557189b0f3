/*
 * Hosts a recycler view with a vertical linear layout and lets the caller supply its adapter; the
 * fragment itself holds no data and no loading logic.
 */
package com.zalvotec.who.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvotec.who.R;
import com.zalvotec.who.widget.WBRecyclerView;

/**
 * 通用的 list fragment
 */

public class CommonListFragment extends BaseFragment {

    @InjectView(R.id.common_rv)
    WBRecyclerView commonRv;

    /**
     * Creates the fragment with an empty argument bundle. No views are bound here; binding happens
     * in onCreateView.
     */
    public static CommonListFragment inject() {
        Bundle bundle = new Bundle();
        CommonListFragment fragment = new CommonListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_list, container, false);
        ButterKnife.inject(this, view);
        // The layout manager is set right after binding, so the list is ready before any adapter
        // arrives through setAdapter.
        initComponent();
        return view;
    }

    private void initComponent() {
        commonRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * The adapter is applied only while the fragment is attached to an activity and its view
     * exists; a call made otherwise is dropped and not kept for later.
     */
    public void setAdapter(RecyclerView.Adapter adapter){
        if(getActivity() != null && commonRv != null){
            commonRv.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, commonRv is null, so setAdapter drops any later call until a new view is
        // created.
        ButterKnife.reset(this);
    }
}
