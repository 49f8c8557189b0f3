/*
 * A fragment base that defers view setup and data loading until the fragment is visible. lazyLoad
 * is triggered from three places: onViewCreated when the user-visible hint is set,
 * setUserVisibleHint once the view is inflated, and onHiddenChanged when the fragment is shown.
 * onDestroyView clears the prepared and set-up flags so a recreated view is set up again.
 * isFirstLoad stays false for the rest of the fragment's life.
 */
package com.zalvotec.sdk.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseLazyFragment extends AbsFragment {

    public View rootView;
    private boolean isPrepared;//标示fragment已经渲染
    private boolean isFirstLoad = true;
    private boolean isViewSetup;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is set before inflation so a later visibility hint can load. Hints that arrive
        // earlier are handled by onViewCreated instead.
        isPrepared = true;
        rootView = inflater.inflate(getContentViewId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getUserVisibleHint()) {//fragment可见时才加载
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isViewSetup = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isPrepared blocks hints that arrive before onCreateView or after onDestroyView, when
        // rootView is not a live view.
        if (getUserVisibleHint() && isPrepared) {
            lazyLoad();
        }
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
        // setupView runs once per created view; later calls only reload data with isFirstLoad false, so both
        // onViewCreated and a visibility change may call initData.
        if (!isViewSetup) {
            setupView(this.rootView);
            isViewSetup = true;
        }

        initData(isFirstLoad);

        isFirstLoad = false;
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
