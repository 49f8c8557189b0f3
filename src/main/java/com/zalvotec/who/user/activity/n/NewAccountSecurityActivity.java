/*
 * Runs the account-security screen, where the user binds, replaces or unbinds a phone number,
 * WeChat and QQ, opens a real-name page and reaches account cancellation. onCreate registers the
 * activity for bind-phone callbacks and RxBus events, and initData has the view model load user
 * info and the cancellation URL. Each onResume refreshes real-name info and the passport account
 * list; that list reveals each row and stores its bound flag in the view model. Click handlers
 * read those flags to choose between routing to the number-check or binding pages and starting a
 * third-party authorization. WeChat results return as RxBus events gated by wechatAuthPending,
 * while QQ results go straight to the view model's bindAccount.
 */
package com.zalvotec.who.user.activity.n;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.passport.AccountSafety;
import com.zalvotec.core.share.util.ThirdPlatform;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.passport.PassportType;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.activity.PhoneAuthActivity;
import com.zalvotec.who.user.databinding.ActivityNewAccountSecurityBinding;
import com.zalvotec.who.user.viewmodel.AccountSecurityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.AccountItem;
import unnamed.DefaultJumpNavigator;
import unnamed.AppBuildInfo;
import unnamed.AppInstalledUtils;
import com.zalvotec.who.event.BindPhoneEvent;
import unnamed.UserBindingVariables;
import unnamed.TrackEventReporter;
import unnamed.LoadingStateManager;
import unnamed.NetworkUtils3;
import unnamed.SimplePassportCallback;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareAuthListener;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;
import unnamed.StatusBarHelper;
import unnamed.LoginAction;
import unnamed.AppToastUtil;
import unnamed.ViewClickBinder;
import unnamed.WeChatAuthEvent;

/**
 * Also implements the bind-phone listener, so a phone bound on another screen updates this
 * screen's flag and reloads user info.
 */
@Route(path = "/personal/newbindingAccount")
public class NewAccountSecurityActivity extends BaseMvvmActivity<ActivityNewAccountSecurityBinding, AccountSecurityModel> implements EventInterfaceContract.IBindPhoneEventListener {
    /**
     * Extra keys read by the checkNumber and bindingNumber routes; every navigation here sets
     * both.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_CHANNEL_TYPE = "channelType";
    /**
     * KEY_TYPE values: whether the target page binds, verifies or unbinds.
     */
    public static final int TYPE_BIND = 0;
    public static final int TYPE_CHECK = 1;
    public static final int TYPE_UNBIND = 2;
    /**
     * KEY_CHANNEL_TYPE values: which account the routed flow concerns.
     */
    public static final int CHANNEL_TYPE_PHONE_CHECK = 1;
    public static final int CHANNEL_TYPE_PHONE_BIND = 2;
    public static final int CHANNEL_TYPE_WECHAT = 3;
    public static final int CHANNEL_TYPE_ACCOUNT_CANCEL = 4;
    public static final int CHANNEL_TYPE_QQ = 5;
    // true while a WeChat authorization started from this screen awaits its result
    public boolean wechatAuthPending = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_account_security;
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.model;
    }

    @Override
    public void initData() {
        super.initData();
        // Hands the view model its progress, success and failure texts before any request starts.
        viewModel.loadingMessage = getResources().getString(R.string.m_user_str_binding);
        viewModel.bindSuccessToast = getString(R.string.m_user_str_binding_success);
        viewModel.tipMessage = getString(R.string.m_user_str_binding_exception);
        viewModel.loadUserInfo(true);
        viewModel.loadLogoutJumpUrl();
    }

    @Override
    public AccountSecurityModel initViewModel() {
        return ViewModelProviders.of(this).get(AccountSecurityModel.class);
    }

    @Override
    public LoadingStateManager initLoading() {
        // No loading-state manager is supplied; progress is shown through showLoadingDialog.
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setupTitle();
        // Each row gets one handler; the lambdas pass on the Void argument, which the handlers
        // ignore.
        ViewClickBinder.bindClick(binding.layoutBindPhone, unused -> onPhoneClick(unused));
        ViewClickBinder.bindClick(binding.layoutBindWx, unused -> onWeChatClick(unused));
        ViewClickBinder.bindClick(binding.layoutBindQq, unused -> onQqClick(unused));
        ViewClickBinder.bindClick(binding.layoutBindIdcard, unused -> onRefreshClick(unused));
        ViewClickBinder.bindClick(binding.logoutRow, unused -> onCancelAccountClick(unused));
    }

    private void onPhoneClick(Void unused) {
        // phoneBound holds a boxed Boolean, so the null check keeps an unset flag from being
        // unboxed and treats it as unbound.
        if (viewModel.phoneBound.get() != null && viewModel.phoneBound.get()) {
            UserInfo userInfo = viewModel.getUserInfoLiveData().getValue();
            // newChangeBind equal to 1 opens PhoneAuthActivity with 0; any other value, or missing
            // user info, routes to checkNumber as TYPE_CHECK with CHANNEL_TYPE_PHONE_CHECK.
            if (userInfo != null && userInfo.newChangeBind == 1){
                PhoneAuthActivity.launch(this, 0);
            } else {
                ARouter.getInstance().build("/personal/checkNumber").withInt(KEY_TYPE, TYPE_CHECK).withInt(KEY_CHANNEL_TYPE, CHANNEL_TYPE_PHONE_CHECK).navigation();
            }
            TrackEventReporter.reportModuleClick("account_safety", "replace", "phone");
        } else {
            // An unbound phone goes to the binding page as TYPE_BIND with CHANNEL_TYPE_PHONE_BIND.
            ARouter.getInstance().build("/personal/bindingNumber").withInt(KEY_TYPE, TYPE_BIND).withInt(KEY_CHANNEL_TYPE, CHANNEL_TYPE_PHONE_BIND).navigation();
            TrackEventReporter.reportModuleClick("account_safety", "bind", "phone");
        }
    }

    private void onWeChatClick(Void unused) {
        // Unbinding WeChat needs a bound phone; without one only a toast is shown and nothing is
        // routed or tracked.
        if (viewModel.wechatBound.get() != null && viewModel.wechatBound.get()) {
            if (viewModel.phoneBound.get() != null && viewModel.phoneBound.get()) {
                ARouter.getInstance().build("/personal/checkNumber").withInt(KEY_TYPE, TYPE_UNBIND).withInt(KEY_CHANNEL_TYPE, CHANNEL_TYPE_WECHAT).navigation();
                TrackEventReporter.reportModuleClick("account_safety", "unbind", "wx");
            } else {
                AppToastUtil.show(getString(R.string.m_user_str_phone_check_first));
            }
        } else {
            // Starts the WeChat authorization; the tracking call fires even when bindWeChatAccount
            // returns early.
            bindWeChatAccount();
            TrackEventReporter.reportModuleClick("account_safety", "bind", "wx");
        }
    }

    private void onQqClick(Void unused) {
        // Same rule as WeChat: unbinding QQ needs a bound phone, otherwise only a toast appears.
        if (viewModel.qqBound.get() != null && viewModel.qqBound.get()) {
            if (viewModel.phoneBound.get() != null && viewModel.phoneBound.get()) {
                ARouter.getInstance().build("/personal/checkNumber").withInt(KEY_TYPE, TYPE_UNBIND).withInt(KEY_CHANNEL_TYPE, CHANNEL_TYPE_QQ).navigation();
                TrackEventReporter.reportModuleClick("account_safety", "unbind", "qq");
            } else {
                AppToastUtil.show(getString(R.string.m_user_str_phone_check_first));
            }
        } else {
            bindQqAccount();
            TrackEventReporter.reportModuleClick("account_safety", "bind", "qq");
        }
    }

    private void onRefreshClick(Void unused) {
        // Stores the current time as the real-name tip time and hides the prompt before
        // navigating, so the prompt clears even when no URL is loaded.
        UserInfoSPManager.getInstance().setRealNameTipTime(System.currentTimeMillis());
        viewModel.realNameRequired.set(false);
        if (!TextUtils.isEmpty(viewModel.realNameJumpUrl)) {
            RouteNavigator.navigate(this, viewModel.realNameJumpUrl);
        }
    }

    private void onCancelAccountClick(Void unused) {
        // With an empty or null URL nothing opens, but the click is still tracked.
        if(!TextUtils.isEmpty(viewModel.logoutJumpUrl)){
            RouteNavigator.navigateBasic(this, viewModel.logoutJumpUrl, DefaultJumpNavigator.getDefault());
        }
        StatisticsTracker.trackPageEventClick(this, "account_safety", "account_cancellation", "click", "");
    }

    private void setupTitle() {
        setTitle(getResources().getString(R.string.m_user_str_title_account_security));
        setNavigationClickListener(this);
    }

    @Override
    public void notifyBindPhoneEventListener(BindPhoneEvent event) {
        // Only a successful bind sets the flag and reloads user info; an event reporting no
        // binding is ignored.
        if (event.getBound()) {
            viewModel.phoneBound.set(true);
            viewModel.loadUserInfo(false);
        }
    }

    @Subscribe
    public void notifyWeChatAuthEventListener(WeChatAuthEvent eventWeChatAuth) {
        // An event without a code counts as failure: it dismisses the dialog and toasts even if no
        // authorization is pending.
        if (!TextUtils.isEmpty(eventWeChatAuth.code)) {
            // A code that arrives while no authorization is pending is dropped, for example one
            // posted after another screen's login.
            if (wechatAuthPending) {
                // Clearing the flag first means a repeated event with the same code cannot trigger
                // a second bind.
                wechatAuthPending = false;
                dismissLoadingDialog();
                String code = eventWeChatAuth.code;
                String deviceId = AppBuildInfo.deviceId;
                // WeChat binds by type "wx" with the authorization code and device id; the token
                // and open-id arguments stay empty.
                viewModel.bindAccount("wx", "", "", code, deviceId);
            }
        } else {
            dismissLoadingDialog();
            AppToastUtil.show("\u6388\u6743\u5931\u8d25");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Turns off the base class's automatic RxBus registration; this activity registers itself
        // after super.onCreate instead.
        mRxBusAutoRegister = false;
        // Injection and bind-phone listener registration happen before super.onCreate, so both are
        // in place before initData's requests start.
        ARouter.getInstance().inject(this);
        AppEventObserveManager.getInstance().registerIBindPhoneEventListener(this);
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        // unregister is wrapped so an exception from RxBus cannot stop onDestroy after the
        // listener and skin cleanup.
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIBindPhoneEventListener(this);
        SkinManager.getInstance().unregister(this);
        try {
            RxBus.get().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so bindings changed on other screens show up when the user
        // returns.
        viewModel.loadRealNameInfo();

        AccountSafety.getAccountList(new SimplePassportCallback<List<AccountItem>>() {
            @Override
            public void onResult(int errorCode, @Nullable List<AccountItem> accountItems, @Nullable String message) {
                // Skips the update once the base class's subscription set is unsubscribed, on a
                // nonzero error code or on a null list.
                if (!mCompositeSubscription.isUnsubscribed() && errorCode == 0 && accountItems != null) {
                    for (AccountItem item : accountItems) {
                        // Rows become visible only here; account types other than phone, QQ and
                        // WeChat are ignored.
                        if (item.passportType == PassportType.PHONE) {
                            binding.layoutBindPhone.setVisibility(View.VISIBLE);
                            viewModel.phoneBound.set(item.bindFlag);
                        } else if (item.passportType == PassportType.QQ) {
                            binding.layoutBindQq.setVisibility(View.VISIBLE);
                            viewModel.qqBound.set(item.bindFlag);
                        } else if (item.passportType == PassportType.WECHAT) {
                            binding.layoutBindWx.setVisibility(View.VISIBLE);
                            viewModel.wechatBound.set(item.bindFlag);
                        }
                    }
                }
            }
        });
    }

    public void bindWeChatAccount() {
        // Network and install checks each return before the dialog shows or the pending flag is
        // set.
        if (!NetworkUtils3.isConnected(this)) {
            showToast(com.zalvotec.business.base.R.string.tips_network_error);
            return;
        }
        if (!AppInstalledUtils.isWeChatInstalled(this)) {
            showToast(R.string.m_user_str_install_weixin_bindtips);
            return;
        }
        showLoadingDialog(getResources().getString(R.string.m_user_logining));
        // Set before login starts, so the code event posted later passes the check in
        // notifyWeChatAuthEventListener.
        wechatAuthPending = true;
        new LoginAction(NewAccountSecurityActivity.this, ThirdPlatform.WEI_XIN, new ShareAuthListener() {
            @Override
            public void onShareStart(@Nullable ThirdPlatform platform, int action) {
                WeChatAuthEvent eventWeChatAuth = new WeChatAuthEvent();
                // Action -4 is reported as result code -20 and -2 as -21; any other action posts
                // an event that leaves resultCode unset.
                if (action == -4) {
                    eventWeChatAuth.resultCode = -20;
                } else if (action == -2) {
                    eventWeChatAuth.resultCode = -21;
                }
                RxBus.get().post(eventWeChatAuth);
            }

            @Override
            public void onShareCancel(@Nullable ThirdPlatform platform) {
            }

            @Override
            public void onShareResult(@Nullable ThirdPlatform platform, int action, @Nullable HashMap<String, String> res) {
                // Posts only when a result map arrives; its "code" entry becomes the event's code.
                if (res != null) {
                    WeChatAuthEvent eventWeChatAuth = new WeChatAuthEvent();
                    eventWeChatAuth.resultCode = 0;
                    eventWeChatAuth.code = res.get("code");
                    RxBus.get().post(eventWeChatAuth);
                }
            }

            @Override
            public void onShareError(@Nullable ThirdPlatform platform, int action, @Nullable Throwable t) {
            }
        }).login();
    }

    public void bindQqAccount() {
        if (!NetworkUtils3.isConnected(this)) {
            showToast(com.zalvotec.business.base.R.string.tips_network_error);
            return;
        }
        if (!AppInstalledUtils.isQQInstalled(this)) {
            showToast(R.string.m_user_str_install_qq_bindtips);
            return;
        }
        // QQ does not use the pending flag; this listener handles its own result, cancellation and
        // error.
        showLoadingDialog(getResources().getString(R.string.m_user_logining));
        new LoginAction(NewAccountSecurityActivity.this, ThirdPlatform.QQ, new ShareAuthListener() {
            @Override
            public void onShareCancel(@Nullable final ThirdPlatform platform) {
                dismissLoadingDialog();
                AppToastUtil.show(getString(R.string.str_author_canceled));
            }

            @Override
            public void onShareStart(@Nullable ThirdPlatform platform, int action) {
            }

            @Override
            public void onShareResult(@Nullable final ThirdPlatform platform, int action, @Nullable HashMap<String, String> res) {
                // Dismisses the dialog, then reads openid and access_token from the result map; a
                // missing key leaves that value empty.
                dismissLoadingDialog();

                String openId = "";
                String accessToken = "";
                Set<String> set = res.keySet();
                for (String key : set) {
                    if (("openid").equals(key)) {
                        openId = res.get(key);
                    }

                    if (("access_token").equals(key)) {
                        accessToken = res.get(key);
                    }
                }
                // QQ binds by type "tx" with the token and open id; the code and device-id
                // arguments stay empty.
                viewModel.bindAccount("tx", accessToken, openId, "", "");
            }

            @Override
            public void onShareError(@Nullable ThirdPlatform platform, int action, @Nullable Throwable t) {
                // A failed authorization only closes the dialog and toasts; no bind request is
                // sent.
                dismissLoadingDialog();
                AppToastUtil.show(getString(R.string.str_author_failed));
            }
        }).login();
    }
}
