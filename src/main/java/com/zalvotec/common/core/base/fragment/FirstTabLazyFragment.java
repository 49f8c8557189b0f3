/*
 * Gives a LazyFragment subclass first-tab behaviour. When tabFirstFragment is set, its view is
 * skinned through TabSkinHelper after creation. Each time the fragment becomes visible, the
 * provider at the main-module router path starts the main activity.
 */
package com.zalvotec.common.core.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.provider.IWBMainProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TabSkinHelper;

public abstract class FirstTabLazyFragment extends LazyFragment {
    protected static String KEY_FIRSTFRAGMENT = "firstFragment";
    protected boolean tabFirstFragment = false;

    /**
     * 在首页的时候换肤一下
     */
    private void setFirstTabFragmentSkin() {
        if (tabFirstFragment) {
            // Skins the inherited rootView field rather than the view passed to onViewCreated;
            // LazyFragment's onCreateView returns that same field, so both refer to one view.
            TabSkinHelper.applySkin(getActivity(), rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy; the flag is passed on, not checked here.
        TabSkinHelper.release(getActivity(), tabFirstFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFirstTabFragmentSkin();
    }

    public void refreshHomeTab() {
        if (tabFirstFragment) {
            IWBMainProvider provider = (IWBMainProvider) ARouter.getInstance().build("/wbmain/provider").navigation();
            provider.startMainActivity(getContext());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshHomeTab();
        }
    }
}
