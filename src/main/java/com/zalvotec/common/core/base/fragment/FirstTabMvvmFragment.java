/*
 * Adds first-tab behaviour to a data-binding MVVM fragment. When tabFirstFragment is set, the
 * binding's root view is skinned through TabSkinHelper after creation. Whenever the fragment's
 * menu becomes visible, the provider at the main-module router path starts the main activity.
 * Because setFirstTabFragmentSkin is public, it can also be called again later to reskin the same
 * root.
 */
package com.zalvotec.common.core.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.provider.IWBMainProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TabSkinHelper;

public abstract class FirstTabMvvmFragment<V extends ViewDataBinding, VM extends BaseMvvmViewModel> extends BaseMvvmFragment<V, VM> {

    protected static String KEY_FIRSTFRAGMENT = "firstFragment";
    protected boolean tabFirstFragment = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        TabSkinHelper.release(getActivity(), tabFirstFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFirstTabFragmentSkin();
    }

    /**
     * 刷新主页底部Tab
     */
    public void refreshHomeTab() {
        if (tabFirstFragment) {
            IWBMainProvider provider = (IWBMainProvider) ARouter.getInstance().build("/wbmain/provider").navigation();
            provider.startMainActivity(getContext());
        }
    }

    /**
     * 在首页的时候换肤一下
     */
    public void setFirstTabFragmentSkin() {
        if (tabFirstFragment) {
            TabSkinHelper.applySkin(getActivity(), binding.getRoot());
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Visibility is taken from setMenuVisibility here, not from setUserVisibleHint as in the
        // other first-tab bases, so this runs whenever the menu is shown.
        if (menuVisible) {
            refreshHomeTab();
        }
    }
}
