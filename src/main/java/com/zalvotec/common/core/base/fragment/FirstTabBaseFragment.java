/*
 * Base for fragments that may be the home screen's first tab. When tabFirstFragment is set, the
 * created view is skinned through TabSkinHelper. Each time the fragment becomes visible, the
 * provider at the main-module router path is asked to start the main activity.
 */
package com.zalvotec.common.core.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.provider.IWBMainProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TabSkinHelper;

public abstract class FirstTabBaseFragment extends BaseFragment {
    protected static String KEY_FIRSTFRAGMENT = "firstFragment";
    protected boolean tabFirstFragment = false;


    /**
     * 在首页的时候换肤一下
     */
    private void setFirstTabFragmentSkin(View rootView) {
        // The flag is read here, during onViewCreated, so a subclass must set it before then for
        // the skin to apply.
        if (tabFirstFragment) {
            TabSkinHelper.applySkin(getActivity(), rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called on every destroy, with the flag passed along rather than checked here.
        TabSkinHelper.release(getActivity(), tabFirstFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFirstTabFragmentSkin(view);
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
