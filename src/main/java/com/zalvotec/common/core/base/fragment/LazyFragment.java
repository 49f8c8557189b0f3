/*
 * Lazy-loading fragment base that adds a view-binding hook, a per-class registry of router-built
 * lifecycle providers, click tracking on pause and resume, visibility handling and an options
 * bottom sheet. onCreateView lets the superclass build rootView, then passes it to bindView.
 * Providers registered through registerAndGetProvider stay in providerMap until onDestroy
 * dispatches each one and drops the map.
 */
package com.zalvotec.common.core.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.core.base.provider.ILifecycleProvider;
import com.zalvotec.core.widget.BottomSheetLayout;
import com.zalvotec.sdk.core.BaseLazyFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ClickAgentHelper;
import unnamed.PushDialogManager;
import unnamed.LoadingStateManager;
import unnamed.OptionItem;
import unnamed.PageExposureTracker;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p>允许懒加载</p>
 */
public abstract class LazyFragment extends BaseLazyFragment {

    protected LoadingStateManager loaderManager;
    /**
     * Created on first registration. It holds one provider per class key, so registering the same
     * class again replaces the earlier entry, and only the newest provider is dispatched on
     * destroy.
     */
    protected ArrayMap<Class<? extends ILifecycleProvider>, ILifecycleProvider> providerMap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates rootView; bindView gets it before it is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        bindView(rootView);
        return rootView;
    }

    /**
     * Empty hook for subclasses to look up views in rootView; it runs before onCreateView returns.
     */
    public void bindView(View rootView){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (providerMap != null) {
            for (Map.Entry<Class<? extends ILifecycleProvider>, ILifecycleProvider> entry : providerMap.entrySet()) {
                entry.getValue().dispatchLifecycle();
            }
            // Clearing and nulling after dispatch means a later registration starts a fresh map
            // rather than reusing providers that were already dispatched.
            providerMap.clear();
            providerMap = null;
        }
    }

    /**
     * 在Fragment中使用
     */
    @Override
    public void onPause() {
        super.onPause();
        ClickAgentHelper.trackClickStart(getActivity());
    }

    /***
     * 在Fragment中使用需要重写onResume和onPause方法，注意页面的onResume方法必须要加上super.onResume()，
     */
    @Override
    public void onResume() {
        super.onResume();
        ClickAgentHelper.trackClickEnd(getActivity());
    }

    public <T extends ILifecycleProvider> T registerAndGetProvider(Class<T> t, String routerUrl) {
        if (providerMap == null) {
            providerMap = new ArrayMap<>();
        }
        // The router target is built with the activity as context. The cast to T is unchecked, so
        // routerUrl must lead to an implementation of t.
        ILifecycleProvider lifecycleProvider = (ILifecycleProvider) ARouter.getInstance().build(routerUrl).navigation(getActivity());
        providerMap.put(t, lifecycleProvider);
        return (T) lifecycleProvider;
    }

    /**
     * 用户可见-->对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            PushDialogManager.getInstance().dismiss();
            // Exposure is reported only once the fragment is resumed, since the visibility hint
            // can arrive before the fragment reaches that state.
            if (isResumed()) {
                PageExposureTracker.getInstance().reportVisible(getActivity());
            }
        }
    }

    /**
     * Null options give an empty list and a sheet with no items. For options {"Copy", "Report"},
     * two OptionItems are built, and a tap on Report calls onItemClick(1).
     */
    public void showCommentOptionBottomSheet(@Nullable final String[] options, @Nullable final BottomSheetLayout.OnItemClickListener customOptionsItemClickListener) {
        List<String> allOption = new ArrayList<>();
        if (options != null) {
            allOption.addAll(Arrays.asList(options));
        }

        List<OptionItem> commentOptionItems = new ArrayList<>();
        for (int i = 0; i < allOption.size(); i++) {
            commentOptionItems.add(new OptionItem(allOption.get(i)));
        }

        // Shown through the child fragment manager, so the dialog belongs to this fragment; option
        // text is set to 16 dp.
        BaseOptionDialogFragment.newInstance().setOptionItemData(commentOptionItems).setOptionTextSizeDp(16).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object data, int position) {
                // A tap on any option reaches the listener with that option's index.
                if (position >= 0) {
                    if (customOptionsItemClickListener != null) {
                        customOptionsItemClickListener.onItemClick(position);
                    }
                }
            }
        }).show(getChildFragmentManager());
    }
}
