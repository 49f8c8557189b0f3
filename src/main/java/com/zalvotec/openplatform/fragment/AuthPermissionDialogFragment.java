/*
 * Shows an authorization prompt for an open-platform app as a full-width dialog anchored to the
 * bottom of the screen. Callers fill an AuthPermissionParams through the nested builder's chained
 * setters, and the builder's createFragment and createParams supply the dialog and its params.
 * Once the view exists, the params provide the logo, app name, authorization description and tip
 * text. Cancel and confirm each send the app key and auth info list through AuthCallbackSender
 * with a type code, then dismiss. Every path that reads params checks it first, and when it is
 * null it reports a 3001 failure and closes the dialog.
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
import com.zalvotec.business.base.databinding.DialogAuthPermissionBinding;
import com.zalvotec.core.openplatform.bean.AuthBean;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;

import java.util.List;

import unnamed.AuthCallbackSender;
import unnamed.SkinManager;

/**
 * 开放平台--进入授权界面
 */

public class AuthPermissionDialogFragment extends BaseDialogFragment<AuthPermissionDialogFragment.AuthPermissionParams> {

    public DialogAuthPermissionBinding binding;

    public static AuthPermissionBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new AuthPermissionBuilder(context, fragmentManager);
    }

    /**
     * Cancel reports type 1 through notifyCancelled, while confirm reports type 0 through a
     * different AuthCallbackSender method; both dismiss afterwards.
     */
    public void onCancelClick() {
        notifyCancelled(1);
        dismiss();
    }

    /**
     * The cancel type is forwarded unchanged as the last argument, e.g. onCancelClick's 1. If
     * params is missing, nothing is sent here, because dismissIfParamsMissing has already reported
     * the failure and dismissed.
     */
    public final void notifyCancelled(int cancelType) {
        if (dismissIfParamsMissing()) {
            return;
        }
        // Params is known to be non-null at this point, which the static getters require because
        // they read fields directly off the instance.
        AuthCallbackSender.sendAuthInfosWithValue(AuthPermissionParams.getAppKey(params),
                AuthPermissionParams.getAuthInfos(params), cancelType);
    }

    /**
     * Uses the same guard as notifyCancelled but forwards the view type to sendAuthInfosAndReject;
     * onConfirmClick passes 0.
     */
    public final void notifyConfirmed(int viewType) {
        if (dismissIfParamsMissing()) {
            return;
        }
        AuthCallbackSender.sendAuthInfosAndReject(AuthPermissionParams.getAppKey(params),
                AuthPermissionParams.getAuthInfos(params), viewType);
    }

    /**
     * Shared guard for both callbacks and onViewCreated. It returns true after sending a 3001
     * failure and dismissing when params is null, and returns false with no side effect otherwise.
     * A caller that gets true must stop, because every getter would dereference the null params.
     */
    public final boolean dismissIfParamsMissing() {
        boolean result = false;
        if (params == null) {
            AuthCallbackSender.sendFailure3001("\u5f39\u7a97\u5185\u90e8\u9519\u8bef!!!");
            dismiss();
            result = true;
        }
        return result;
    }

    public void onConfirmClick() {
        notifyConfirmed(0);
        dismiss();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves it to the caller to attach the returned root. The fragment is
        // stored in the binding so the layout can refer to it, and the skin is applied to the
        // whole inflated tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_auth_permission, container, false);
        binding.setFragment(this);
        SkinManager.getInstance().applySkin(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the window span the full width with its height fitted to the content. Together
        // with the bottom gravity and animation style, this makes the dialog sit along the lower
        // edge of the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing params have already triggered a failure report and dismiss, so no view is
        // filled.
        if (dismissIfParamsMissing()) {
            return;
        }

        // The logo URL goes to the inherited loadImage along with the icon view. The three text
        // views are copied straight from params, so any field the builder left unset arrives as
        // null.
        loadImage(AuthPermissionParams.getLogoUrl(params), binding.iconView);
        binding.messageText.setText(AuthPermissionParams.getAppName(params));
        binding.agreeText.setText(AuthPermissionParams.getAuthInfoDesc(params));
        binding.confirmText.setText(AuthPermissionParams.getAuthTipDesc(params));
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
     * Each setter writes one field of the params made by createParams and returns the builder for
     * chaining; fields that are never set stay null.
     */
    public static class AuthPermissionBuilder extends DialogBuilder<AuthPermissionDialogFragment, AuthPermissionBuilder, AuthPermissionParams> {

        public AuthPermissionBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public AuthPermissionDialogFragment createFragment() {
            return new AuthPermissionDialogFragment();
        }

        @Override
        public AuthPermissionParams createParams() {
            return new AuthPermissionParams();
        }

        @Override
        public AuthPermissionBuilder self() {
            return this;
        }

        public AuthPermissionBuilder setAppName(String appName) {
            AuthPermissionParams.setAppName(this.params, appName);
            return this;
        }

        public AuthPermissionBuilder setAppKey(String appKey) {
            AuthPermissionParams.setAppKey(this.params, appKey);
            return this;
        }

        public AuthPermissionBuilder setAuthInfoDesc(String authInfoDesc) {
            AuthPermissionParams.setAuthInfoDesc(this.params, authInfoDesc);
            return this;
        }

        public AuthPermissionBuilder setAuthInfos(List<AuthBean.AuthInfo> authInfos) {
            AuthPermissionParams.setAuthInfos(this.params, authInfos);
            return this;
        }

        public AuthPermissionBuilder setAuthTipDesc(String authTipDesc) {
            AuthPermissionParams.setAuthTipDesc(this.params, authTipDesc);
            return this;
        }

        public AuthPermissionBuilder setLogoUrl(String logoUrl) {
            AuthPermissionParams.setLogoUrl(this.params, logoUrl);
            return this;
        }
    }

    /**
     * Holds the values the dialog displays and reports. The static accessors take the instance
     * explicitly, so each one throws if it is handed null, and the raw List getter and setter drop
     * the AuthInfo element type.
     */
    public static class AuthPermissionParams extends BaseParams {
        private String appName;
        private String appKey;
        private String authInfoDesc;
        private List<AuthBean.AuthInfo> authInfos;
        private String authTipDesc;
        private String logoUrl;

        public AuthPermissionParams() {
        }

        public static String getAppName(AuthPermissionParams params) {
            return params.appName;
        }

        public static String getAppKey(AuthPermissionParams params) {
            return params.appKey;
        }

        public static String getAuthInfoDesc(AuthPermissionParams params) {
            return params.authInfoDesc;
        }

        public static List getAuthInfos(AuthPermissionParams params) {
            return params.authInfos;
        }

        public static String getAuthTipDesc(AuthPermissionParams params) {
            return params.authTipDesc;
        }

        public static String getLogoUrl(AuthPermissionParams params) {
            return params.logoUrl;
        }

        public static void setAppName(AuthPermissionParams params, String appName) {
            params.appName = appName;
        }

        public static void setAppKey(AuthPermissionParams params, String appKey) {
            params.appKey = appKey;
        }

        public static void setAuthInfoDesc(AuthPermissionParams params, String authInfoDesc) {
            params.authInfoDesc = authInfoDesc;
        }

        public static void setAuthInfos(AuthPermissionParams params, List authInfos) {
            params.authInfos = authInfos;
        }

        public static void setAuthTipDesc(AuthPermissionParams params, String authTipDesc) {
            params.authTipDesc = authTipDesc;
        }

        public static void setLogoUrl(AuthPermissionParams params, String logoUrl) {
            params.logoUrl = logoUrl;
        }
    }

}
