/*
 * Shows a bottom-anchored, full-width dialog that offers to open an authorization settings page,
 * displaying the authNameDscs text from AuthSettingParams. The nested builder fills those params
 * through chained setters. Cancelling sends a 1002 failure, then the app key and auth info list
 * with type 0, and dismisses. Confirming navigates the hosting activity to the settings URL, sends
 * a 9999 failure and dismisses.
 */
package com.zalvotec.openplatform.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.DialogAuthPermissionSettingBinding;
import com.zalvotec.core.openplatform.bean.AuthBean;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;

import java.util.List;

import unnamed.AuthCallbackSender;
import unnamed.RouteNavigator;
import unnamed.SkinManager;

/**
 * 开放平台--进入授权设置界面
 */

public class AuthSettingDialogFragment extends BaseDialogFragment<AuthSettingDialogFragment.AuthSettingParams> {

    public DialogAuthPermissionSettingBinding binding;

    public static AuthSettingBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new AuthSettingBuilder(context, fragmentManager);
    }

    /**
     * The two reports go out in a fixed order before the dialog closes: first the 1002 failure
     * with its fixed message, then the auth info list.
     */
    public void onCancelClick() {
        String cancelMsg = "\u7528\u6237\u53d6\u6d88\u6388\u6743\u8bbe\u7f6e\u9875\u3002";
        AuthCallbackSender.sendFailure1002(cancelMsg);
        // Type 0 here is the same value that AuthPermissionDialogFragment's confirm path passes to
        // this method.
        AuthCallbackSender.sendAuthInfosAndReject(AuthSettingParams.getAppKey(params),
                AuthSettingParams.getAuthInfos(params), 0);
        dismiss();
    }

    /**
     * Unlike the guard in AuthPermissionDialogFragment, a null params here only closes the dialog
     * and sends no failure.
     */
    public void onConfirmClick() {
        if (params == null) {
            dismiss();
            return;
        }
        // Navigation runs before the 9999 failure is sent and before dismiss. It uses the activity
        // the fragment is attached to and the URL given to the builder, and a URL that was never
        // set is passed as null.
        RouteNavigator.navigate(getActivity(), AuthSettingParams.getAuthSettingUrl(params));
        AuthCallbackSender.sendFailure9999("\u7528\u6237\u9009\u62e9\u8bbe\u7f6e\u9875\u9762\u6388\u6743\uff0c\u6e05\u7a7a\u6388\u6743\u961f\u5217\u3002");
        dismiss();
    }


    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, so the caller places the returned root.
        // This fragment is stored in the binding, and the skin is applied to the whole tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_auth_permission_setting, container, false);
        binding.setFragment(this);
        SkinManager.getInstance().applySkin(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full-width window with content height, which together with the bottom gravity and bottom
        // animation style keeps the dialog along the lower edge of the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (params == null) {
            //参数为空，关闭弹窗
            dismiss();
            return;
        }
        // Only authNameDscs is displayed; appKey, authInfos and authSettingUrl are used solely by
        // the click handlers.
        binding.userTipTv.setText(AuthSettingParams.getAuthNameDscs(params));
    }

    @Override
    public int getAnimStyle() {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Setters write into the params from createParams and return the builder so calls can be
     * chained; any field that is not set stays null.
     */
    public static class AuthSettingBuilder extends DialogBuilder<AuthSettingDialogFragment, AuthSettingBuilder, AuthSettingParams> {

        public AuthSettingBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public AuthSettingDialogFragment createFragment() {
            return new AuthSettingDialogFragment();
        }

        @Override
        public AuthSettingParams createParams() {
            return new AuthSettingParams();
        }

        @Override
        public AuthSettingBuilder self() {
            return this;
        }

        public AuthSettingBuilder setAppKey(String appKey) {
            AuthSettingParams.setAppKey(this.params, appKey);
            return this;
        }

        public AuthSettingBuilder setAuthInfos(List<AuthBean.AuthInfo> authInfos) {
            AuthSettingParams.setAuthInfos(this.params, authInfos);
            return this;
        }

        public AuthSettingBuilder setAuthNameDscs(String authNameDscs) {
            AuthSettingParams.setAuthNameDscs(this.params, authNameDscs);
            return this;
        }

        public AuthSettingBuilder setAuthSettingUrl(String authSettingUrl) {
            AuthSettingParams.setAuthSettingUrl(this.params, authSettingUrl);
            return this;
        }
    }

    /**
     * The static accessors take the instance explicitly and read or write its fields directly, so
     * passing null throws. The raw List getter and setter drop the AuthInfo element type.
     */
    public static class AuthSettingParams extends BaseParams {
        private String appKey;
        private List<AuthBean.AuthInfo> authInfos;
        private String authNameDscs;
        private String authSettingUrl;

        public AuthSettingParams() {
        }

        public static String getAppKey(AuthSettingParams params) {
            return params.appKey;
        }

        public static List getAuthInfos(AuthSettingParams params) {
            return params.authInfos;
        }

        public static String getAuthNameDscs(AuthSettingParams params) {
            return params.authNameDscs;
        }

        public static String getAuthSettingUrl(AuthSettingParams params) {
            return params.authSettingUrl;
        }

        public static void setAppKey(AuthSettingParams params, String appKey) {
            params.appKey = appKey;
        }

        public static void setAuthInfos(AuthSettingParams params, List authInfos) {
            params.authInfos = authInfos;
        }

        public static void setAuthNameDscs(AuthSettingParams params, String authNameDscs) {
            params.authNameDscs = authNameDscs;
        }

        public static void setAuthSettingUrl(AuthSettingParams params, String authSettingUrl) {
            params.authSettingUrl = authSettingUrl;
        }
    }
}
