/*
 * A fragment base that sets up its view as soon as the layout is inflated and reloads data on
 * every onResume. initData receives true only on the first call for this fragment instance.
 */
package com.zalvotec.sdk.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseLazyNewFragment extends AbsFragment {

    public View rootView;
    public boolean firstLoad = true; //第一次加载

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentViewId(), container, false);
        // setupView runs inside onCreateView, before onViewCreated, so every recreated view is set
        // up again.
        setupView(this.rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
        // firstLoad is never reset, so a view recreated later still receives false.
        initData(firstLoad);
        firstLoad = false;
    }

    /**
     * 初始化View
     *
     * @param rootView
     */
    public abstract void setupView(@NonNull View rootView);

    /**
     * 初始化数据
     *
     * @param isFirstLoad 是否是第一次加载数据
     */
    public abstract void initData(boolean isFirstLoad);

    @LayoutRes
    public abstract int getContentViewId();
}
