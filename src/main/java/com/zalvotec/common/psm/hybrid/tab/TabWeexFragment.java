/*
 * Tab fragment that reads a JSON "info" argument for an H5 URL and extra args, and on lazy load
 * embeds a BrowserFragment showing that URL in weex_view_layout. fallbackToH5 relies on h5Url
 * having been parsed by initParam, and it shows a toast instead of the page when the URL is empty
 * or does not start with "http".
 */
package com.zalvotec.common.psm.hybrid.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.FragmentTabWeexBinding;
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.sdk.log.WBLogger;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;
import unnamed.BR;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.DensityUtils;

public class TabWeexFragment extends FirstTabMvvmFragment<FragmentTabWeexBinding, BaseMvvmViewModel> {

    /**
     * Both fields are filled only from the "info" JSON; h5Url stays null if parsing fails.
     */
    public String args;
    public String h5Url;

    public static TabWeexFragment newInstance(String info,boolean isFirstFragment) {
        TabWeexFragment weexFragment = new TabWeexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        bundle.putBoolean(KEY_FIRSTFRAGMENT,isFirstFragment);
        weexFragment.setArguments(bundle);
        return weexFragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tab_weex;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        try {
            if (getArguments() != null) {
                String info = (String) getArguments().get("info");
                tabFirstFragment = getArguments().getBoolean(KEY_FIRSTFRAGMENT,false);
                if (info != null) {
                    // getString throws when a key is missing: without "h5" both fields stay null,
                    // and without "args" h5Url is set but args stays null. Invalid JSON leaves
                    // both null, and the exception is only printed.
                    JSONObject jsonObject = new JSONObject(info);

                    h5Url = jsonObject.getString("h5");
                    args = jsonObject.getString("args");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupView(@NonNull View view) {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same 50 dp bottom padding as in BrowserFragment.
        binding.rootLayout.setPadding(binding.rootLayout.getPaddingLeft(), binding.rootLayout.getPaddingTop(), binding.rootLayout.getPaddingRight(), DensityUtils.dp2px(getContext(), 50.0F));
    }

    @Override
    public void loadData(boolean isLazyLoad) {
        // Only lazy loads replace the content; other calls do nothing.
        if (isLazyLoad) {
            fallbackToH5();
        }
    }

    public final void fallbackToH5() {

        WBLogger.Local.tag("TabWeexFragment").w("onWeexDowngrade");
        // Debug builds show a specific toast, other builds a generic one.
        if (TextUtils.isEmpty(h5Url)) {
            if (AppEnvConfig.debugEnabled) {
                showToast("Downgrade need h5");
            } else {
                showToast("页面出问题了，请稍后再试~");
            }
            return;
        }
        // The "http" prefix accepts both http and https URLs; any other value is rejected with a
        // toast.
        if (!h5Url.startsWith("http")) {
            if (AppEnvConfig.debugEnabled) {
                showToast("H5降级地址有误");
            } else {
                showToast("页面出问题了，请稍后再试~");
            }
            return;
        }
        // The child fragment manager nests the browser inside this tab; commitAllowingStateLoss
        // lets the replace go through even after state has been saved, though that change may then
        // not be restored.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        BrowserFragment fragment = BrowserFragment.newInstance(h5Url);
        ft.replace(R.id.weex_view_layout, fragment);
        ft.commitAllowingStateLoss();
    }
}
