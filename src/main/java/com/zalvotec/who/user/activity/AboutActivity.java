/*
 * Builds the About screen in initUI: a version line from app name, version, channel and
 * sub-channel, and localized titles for the user-agreement and privacy entries. In debug builds it
 * also shows a short commit id with build info. Tapping either entry opens the web-view route,
 * with the document URL and title in the query. The skin registration made in initUI is undone in
 * onDestroy.
 */
package com.zalvotec.who.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityAboutBinding;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import unnamed.AppPageUrls;
import unnamed.AppChannelInfo;
import unnamed.AppVersionProvider;
import unnamed.EnvChecker;
import unnamed.LoadingStateManager;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

public class AboutActivity extends BaseMvvmActivity<ActivityAboutBinding, BaseMvvmViewModel> {

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initSkin() {

    }

    @Override
    public void initUI() {
        initializeToolbar();

        setupToolbar();

        // Example: app name "App", version "1.2.3", channel "store" and sub-channel "a" give "App
        // 1.2.3_store_a_v4". In debug builds the result is "App 1.2.3_store_a_v4_a".
        StringBuilder ver = new StringBuilder();
        ver.append(getResources().getString(com.alibaba.sdk.android.oss_android_sdk.R.string.app_name))
                .append(" ")
                .append(AppVersionProvider.getVersionName());

        ver.append("_")
                .append(AppChannelInfo.getChannel())
                .append("_")
                .append(AppChannelInfo.getSubChannel());
        ver.append("_")
                .append("v4");
        if (AppEnvConfig.debugEnabled) {
            ver.append("_")
                    .append(AppChannelInfo.getSubChannel());
        }

        binding.cyrabexVersion.setText(ver.toString());
        binding.userProtocol.setText(getResources().getString(com.alibaba.sdk.android.oss_android_sdk.R.string.app_name)+getResources().getString(com.zalvotec.business.base.R.string.str_user_protocol));
        binding.userPrivacy.setText(getResources().getString(com.alibaba.sdk.android.oss_android_sdk.R.string.app_name)+getResources().getString(com.zalvotec.business.base.R.string.str_privacy_policy));

        if (AppEnvConfig.debugEnabled) {
            binding.commitId.setVisibility(View.VISIBLE);
            // substring(0, 8) requires COMMIT_ID to be at least eight characters long, otherwise
            // it throws StringIndexOutOfBoundsException. It runs only when debugEnabled is set.
            binding.commitId.setText(String.format("%s (%s)", AppBuildInfo.COMMIT_ID.substring(0, 8), AppBuildInfo.BUILD_INFO));
        } else {
            binding.commitId.setVisibility(View.GONE);
        }

        // initSkin is empty, so skin registration happens here, and onDestroy must unregister the
        // same instance.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);

        binding.debugView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.userProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUserProtocol();
            }
        });

        binding.userPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        });

    }

    private void setupToolbar() {
        // The toolbar title is the "about" string followed directly by the app name, with no
        // separator.
        setTitle(getResources().getString(R.string.str_about)+getResources().getString(com.alibaba.sdk.android.oss_android_sdk.R.string.app_name));
        // Passes the activity itself as the navigation click handler.
        setNavigationClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    public void openPrivacyPolicy(){
        // The link is built by plain concatenation: WEB_VIEW + "?url=" + address + "&title=" +
        // localized title. The values are inserted exactly as they are, with no escaping.
        RouteNavigator.navigate(this, AppPageUrls.WEB_VIEW+"?url="+ EnvChecker.PRIVACY_POLICY_URL+"&title="+getResources().getString(com.zalvotec.business.base.R.string.str_privacy_policy));
    }
    public void openUserProtocol(){
        RouteNavigator.navigate(this, AppPageUrls.WEB_VIEW+"?url="+ EnvChecker.USER_AGREEMENT_URL+"&title="+getResources().getString(com.zalvotec.business.base.R.string.str_user_protocol));
    }

}
