/*
 * Shows which phone, WeChat and QQ bindings the account has, using the observable flags in
 * AccountSecurityModel, and lets the user bind, change or unbind each one. Each click is throttled
 * to 500 ms. A click routes either to a number-check screen, which verifies identity before a
 * change or unbind, or to the binding screen or a third-party login; unbinding WeChat or QQ first
 * requires a bound phone. QQ login results go directly to viewModel.bindAccount. WeChat results
 * are posted as WeChatAuthEvent on RxBus and handled by notifyWeChatAuthEventListener, which binds
 * only while wechatAuthPending is set. A phone bound elsewhere arrives through
 * AppEventObserveManager, and every registration made in onCreate or initSkin is undone in
 * onDestroy.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.share.util.ThirdPlatform;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityAccountSecurityBinding;
import com.zalvotec.who.user.viewmodel.AccountSecurityModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import unnamed.AppBuildInfo;
import unnamed.AppInstalledUtils;
import com.zalvotec.who.event.BindPhoneEvent;
import rx.functions.Action1;
import unnamed.WeChatAuthEvent;
import unnamed.TrackEventReporter;
import unnamed.LoadingStateManager;
import unnamed.NetworkUtils3;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.ShareAuthListener;
import unnamed.StatisticsTracker;
import unnamed.StatusBarHelper;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.UserBindingVariables;
import unnamed.LoginAction;

@Route(path = "/personal/bindingAccount")
public class AccountSecurityActivity extends BaseMvvmActivity<ActivityAccountSecurityBinding, AccountSecurityModel> implements EventInterfaceContract.IBindPhoneEventListener {
    public static final String TYPE_KEY = "type";  //绑定还是检查身份
    public static final int TYPE_BIND = 0;
    public static final int TYPE_CHECK = 1;

    /**
     * Sent with TYPE_KEY in the ARouter extras so the target screen knows which account the check
     * or bind is for.
     */
    public static final String CHANNEL_TYPE_KEY = "channelType";
    public static final int CHANNEL_PHONE = 1;
    public static final int CHANNEL_PHONE_BIND = 2;
    public static final int CHANNEL_WEIXIN = 3;
    public static final int CHANNEL_OTHER = 4;
    public static final int CHANNEL_QQ = 5;

    @Override
    public void initData() {
        super.initData();
        // The localized texts are placed on the view model before loadUserInfo or any bind request
        // runs, so they are ready when it needs them.
        viewModel.loadingMessage=getResources().getString(R.string.m_user_str_binding);
        viewModel.bindSuccessToast=getString(R.string.m_user_str_binding_success);
        viewModel.tipMessage=getString(R.string.m_user_str_binding_exception);
        viewModel.loadUserInfo(true);

        viewModel.loadLogoutJumpUrl();

    }

    @Override
    public AccountSecurityModel initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(AccountSecurityModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initSkin() {
        // Registered here and unregistered in onDestroy.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        initTitle();
        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // opens the target screen only once.
        RxView.clicks(binding.layoutBindPhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // phoneBound holds a Boolean that can be null before user info loads; the
                        // null test prevents a NullPointerException on unboxing. A bound phone
                        // opens the check screen to change the number, otherwise the binding
                        // screen opens.
                        if (viewModel.phoneBound.get() != null && viewModel.phoneBound.get()) {
                            ARouter.getInstance().build("/personal/checkNumber").withInt(TYPE_KEY, TYPE_CHECK).withInt(CHANNEL_TYPE_KEY, CHANNEL_PHONE).navigation();
                            TrackEventReporter.reportModuleClick("account_safety", "replace","phone");
                        } else {
                            ARouter.getInstance().build("/personal/bindingNumber").withInt(TYPE_KEY, TYPE_BIND).withInt(CHANNEL_TYPE_KEY, CHANNEL_PHONE_BIND).navigation();
                            TrackEventReporter.reportModuleClick("account_safety", "bind","phone");
                        }
                    }
                });

        RxView.clicks(binding.layoutBindWxIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // A bound WeChat account can only be unbound after phone verification, so
                        // without a bound phone a toast is shown instead. An unbound account
                        // starts the WeChat login.
                        if (viewModel.wechatBound.get() != null && viewModel.wechatBound.get()) {
                            if (viewModel.phoneBound.get()!=null&&viewModel.phoneBound.get()) {
                                ARouter.getInstance().build("/personal/checkNumber").withInt(TYPE_KEY, TYPE_CHECK).withInt(CHANNEL_TYPE_KEY, CHANNEL_WEIXIN).navigation();
                                TrackEventReporter.reportModuleClick("account_safety", "unbind","wx");
                            }else {
                                AppToastUtil.show(getString(R.string.m_user_str_phone_check_first));
                            }
                        } else {
                            loginWithWeChat();
                            TrackEventReporter.reportModuleClick("account_safety", "bind","wx");
                        }
                    }
                });
        RxView.clicks(binding.layoutBindQqIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // Same rule as WeChat: unbinding needs a bound phone, and an unbound
                        // account starts the QQ login.
                        if (viewModel.qqBound.get() != null && viewModel.qqBound.get()) {
                            if (viewModel.phoneBound.get()!=null&&viewModel.phoneBound.get()) {
                                ARouter.getInstance().build("/personal/checkNumber").withInt(TYPE_KEY, TYPE_CHECK).withInt(CHANNEL_TYPE_KEY, CHANNEL_QQ).navigation();
                                TrackEventReporter.reportModuleClick("account_safety", "unbind","qq");
                            }else {
                                AppToastUtil.show(getString(R.string.m_user_str_phone_check_first));
                            }
                        } else {
                            loginWithQq();
                            TrackEventReporter.reportModuleClick("account_safety", "bind","qq");
                        }
                    }
                });

        //认证中心
        RxView.clicks(binding.layoutBindIdcard)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // Until the view model fills realNameJumpUrl (loadRealNameInfo runs on
                        // every resume), the click does nothing.
                        if(!TextUtils.isEmpty(viewModel.realNameJumpUrl)){
                            RouteNavigator.navigate(AccountSecurityActivity.this,viewModel.realNameJumpUrl);
                        }
                    }
                });

        RxView.clicks(binding.layoutMobile)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // The cancellation click is tracked even when logoutJumpUrl is still empty
                        // and no page opens.
                        if(!TextUtils.isEmpty(viewModel.logoutJumpUrl)){
                            RouteNavigator.navigateBasic(AccountSecurityActivity.this, viewModel.logoutJumpUrl, DefaultJumpNavigator.getDefaultExtras());
                        }
                        StatisticsTracker.trackPageEventClick(AccountSecurityActivity.this,"account_safety","account_cancellation","click","");

                    }
                });
    }

    private void initTitle() {
        setTitle(getResources().getString(R.string.m_user_str_title_account_security));
        setNavigationClickListener(this);
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate runs; this class registers itself with RxBus after
        // super.onCreate and unregisters in onDestroy.
        mRxBusAutoRegister = false;
        ARouter.getInstance().inject(this);
        // Registered before super.onCreate and removed in onDestroy; the callback arrives in
        // notifyBindPhoneEventListener.
        AppEventObserveManager.getInstance().registerIBindPhoneEventListener(this);
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIBindPhoneEventListener(this);
        SkinManager.getInstance().unregister(this);

        try {
            // Any exception from unregistering is caught and printed, so onDestroy itself does not
            // throw.
            RxBus.get().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the check, binding and real-name screens
        // opened here.
        viewModel.loadRealNameInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void notifyBindPhoneEventListener(BindPhoneEvent event) {
        // Only events reporting a bound phone are acted on. The flag is set at once so the next
        // click takes the check branch, then user info is reloaded.
        if (event.getBound()) {
            viewModel.phoneBound.set(true);
            viewModel.loadUserInfo(true);
        }
    }

    public void loginWithQq() {
        // Both early exits come before showLoadingDialog, so a failed precondition leaves no
        // dialog open.
        if (!NetworkUtils3.isConnected(this)) {
            showToast(com.zalvotec.business.base.R.string.tips_network_error);
            return;
        }
        if (!AppInstalledUtils.isQQInstalled(this)) {
            showToast(R.string.m_user_str_install_qq_bindtips);
            return;
        }
        showLoadingDialog(getResources().getString(R.string.m_user_logining));
        // The QQ flow binds directly inside the callback, without the RxBus round trip that WeChat
        // uses.
        new LoginAction(this, ThirdPlatform.QQ, new ShareAuthListener() {

            @Override
            public void onShareStart(@Nullable ThirdPlatform platform, int action) {

            }

            @Override
            public void onShareCancel(@Nullable ThirdPlatform platform) {
                dismissLoadingDialog();
                AppToastUtil.show(getString(R.string.str_author_canceled));
            }

            @Override
            public void onShareError(@Nullable ThirdPlatform platform, int action, @Nullable Throwable t) {
                dismissLoadingDialog();
                AppToastUtil.show(getString(R.string.str_author_failed));
            }

            @Override
            public void onShareResult(@Nullable ThirdPlatform platform, int action, @Nullable HashMap<String, String> res) {
                dismissLoadingDialog();
                String accessToken = "";
                String openId = "";

                // Missing keys leave the token or id as an empty string, and the bind request is
                // still sent; a null res is reported as a failure.
                if (res == null) {
                    AppToastUtil.show(getString(R.string.str_author_failed));
                    return;
                }
                for (String key : res.keySet()) {
                    if ("openid".equals(key)) {
                        openId = res.get(key);
                    }
                    if ("access_token".equals(key)) {
                        accessToken = res.get(key);
                    }
                }
                // QQ binds as "tx" with token and open id and empty code and app id; the WeChat
                // bind uses the opposite arrangement.
                viewModel.bindAccount("tx",accessToken,openId,"","");

            }
        }).login();

    }

    /**
     * Set when a WeChat login starts here and cleared only when an event carrying a code is
     * consumed. Code events that arrive while no login is pending are ignored.
     */
    public boolean wechatAuthPending=false;
    public void loginWithWeChat() {
        if (!NetworkUtils3.isConnected(this)) {
            showToast(com.zalvotec.business.base.R.string.tips_network_error);
            return;
        }
        if (!AppInstalledUtils.isWeChatInstalled(this)) {
            showToast(R.string.m_user_str_install_weixin_bindtips);
            return;
        }
        showLoadingDialog(getResources().getString(R.string.m_user_logining));
        wechatAuthPending=true;
        LoginAction authHelper = new LoginAction(this, ThirdPlatform.WEI_XIN, new ShareAuthListener() {
            @Override
            public void onShareCancel(@Nullable ThirdPlatform platform) {
            }

            @Override
            public void onShareStart(@Nullable ThirdPlatform platform, int action) {
                WeChatAuthEvent wechatAuthEvent = new WeChatAuthEvent();
                // Action -4 maps to resultCode -20 and -2 to -21; any other action leaves
                // resultCode as constructed. No code is set here, so the listener takes its
                // empty-code branch, dismissing the dialog and showing the failure toast.
                if (action == -4) {
                    wechatAuthEvent.resultCode = -20;
                } else if (action == -2) {
                    wechatAuthEvent.resultCode = -21;
                }
                RxBus.get().post(wechatAuthEvent);
            }

            // Errors post no event; the loading dialog is dismissed and the pending flag stays as it is.
            @Override
            public void onShareError(@Nullable ThirdPlatform platform, int action, @Nullable Throwable t) {
                dismissLoadingDialog();
                AppToastUtil.show(getString(R.string.str_author_failed));
            }


            @Override
            public void onShareResult(@Nullable ThirdPlatform platform, int action, @Nullable HashMap<String, String> res) {
                // Posts resultCode 0 with the "code" entry from the result map; the actual bind
                // happens in notifyWeChatAuthEventListener.
                if (res != null) {
                    WeChatAuthEvent wechatLoginEvent = new WeChatAuthEvent();
                    wechatLoginEvent.resultCode = 0;
                    wechatLoginEvent.code = res.get("code");
                    RxBus.get().post(wechatLoginEvent);
                }
            }
        });
        authHelper.login();
    }

    @Subscribe
    public void notifyWeChatAuthEventListener(WeChatAuthEvent event) {
        // An event with a code binds only while a login is pending. The flag is cleared first, so
        // a duplicate event with the same code does not bind twice. An event with an empty code
        // always dismisses the dialog and shows the failure toast, pending or not.
        if (!TextUtils.isEmpty(event.code)) {
            if(wechatAuthPending) {
                wechatAuthPending = false;
                dismissLoadingDialog();
                String wxcode = event.code;
                String wxAppId = AppBuildInfo.WX_APP_ID;
                // WeChat binds as "wx" with an empty token and open id, passing the authorization
                // code and AppBuildInfo.WX_APP_ID.
                viewModel.bindAccount("wx",
                        "",
                        "",
                        wxcode,
                        wxAppId);
            }
        } else {
            dismissLoadingDialog();
            AppToastUtil.show("授权失败");
        }
    }

}
