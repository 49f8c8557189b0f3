/*
 * Builds the shared screen for the login fragments: a subclass supplies the layout and header
 * text, and onCreateView wires the login-type row, header, agreement checkbox, top buttons,
 * background and skin. Login types are requested once in onCreate through the Passport bridge or
 * the HTTP API and kept in loginTypes. They are shown at once if the fragment is resumed, or else
 * by onResume, which falls back to defaults. A tapped type is kept in selectedLoginType and held
 * behind the agreement dialog while the visible checkbox is unchecked. It is then routed to the
 * phone-login hook or the third-party login event, after a 2-second hint toast when one is set.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.uniffi.passport.LoginPageDataFFi;
import com.zalvotec.sdk.uniffi.passport.LoginPageTypeConfigFFi;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.activity.BaseLoginActivity;
import com.zalvotec.who.login.bean.LoginPageConf;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AppInfoSpManager;
import unnamed.LoginApiClient;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.EnvChecker;
import unnamed.HttpResultCallback;
import unnamed.ImChatUrls;
import unnamed.LoginManager;
import unnamed.LoginTrackReporter;
import unnamed.LoginTypeUtils;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public abstract class BaseFragmentOneKeyLogin extends BaseFragment {
    public TextView skipText;
    public ImageView backIcon;
    public ImageView lastLoginPop;

    public TextView headerText;
    public RecyclerView loginTypeList;
    public ImageView helpIcon;
    public LoginTypeAdapter loginTypeAdapter;
    public List<LoginTypeBean> loginTypes;
    public LoginTypeItemDecoration loginTypeDecoration;
    /**
     * Set by onLoginTypeSelected before the agreement check, so the dialog's agree button and the
     * delayed onThirdLoginClick continue with the same choice; a newer tap overwrites it.
     */
    public LoginTypeBean selectedLoginType;
    /**
     * True for 1000 ms after checkCooldownAndStart opens a window; the agreement checkbox listener
     * goes through that method, so repeated ticks within a second are reported once.
     */
    public boolean inCooldown = false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    public Handler uiHandler = new Handler();
    public AppCompatCheckBox protocolCheckBox;
    public LinearLayout protocolLayout;
    public TextView protocolText;

    /**
     * Stays null when the host is not a BaseLoginActivity; the skip and back handlers check it
     * before use.
     */
    public BaseLoginActivity loginActivity;

    public void themeView(View view) {
        SkinManager.getInstance().applySkin(view);
    }

    /**
     * Passes when the checkbox is missing, hidden or checked; initProtocol hides it on every page
     * but the first, so only the first page can block here. When blocked, the dialog is shown, the
     * popup is reported for the phone or one-key subclass, and the caller must not continue.
     */
    public boolean checkProtocolAgreed() {
        if (protocolCheckBox != null && protocolCheckBox.getVisibility() == View.VISIBLE && !protocolCheckBox.isChecked()) {
            showPrivacyDialog();
            if (this instanceof FragmentPhoneLogin) {
                LoginTrackReporter.trackPrivacyPopupLogin(getContext());
            } else if (this instanceof FragmentOneKeyLogin) {
                LoginTrackReporter.trackPrivacyPopupDirect(getContext());
            }
            return false;
        }
        return true;
    }

    // 1 秒内重复触发时返回 true
    public boolean checkCooldownAndStart() {
        // Trace: the first call sees false, opens a window and returns false; a call 400 ms later
        // sees true and returns true without restarting the timer; a call after 1000 ms opens a
        // new window.
        boolean isInCooldown = inCooldown;
        if (isInCooldown) {
            return isInCooldown;
        }
        startLoginCooldown();
        return isInCooldown;
    }

    private void startLoginCooldown() {
        // The reset is posted on uiHandler and nothing cancels it, so each window lasts one second
        // from its start.
        inCooldown = true;
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inCooldown = false;
            }
        }, 1000L);
    }

    public boolean isChinaCode(String countryNo) {
        // Compared against a localized string resource, so the expected code format comes from
        // that resource; a null countryNo gives false.
        String chinaCode = getResources().getString(R.string.login_str_china_code);
        return TextUtils.equals(countryNo, chinaCode);
    }

    /**
     * Set by setProtocolChecked so the next checked event caused by code skips cooldown and
     * tracking; it is cleared only in the listener's checked branch on a FragmentPhoneLogin.
     */
    public boolean suppressProtocolCheck;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate rather than onCreateView, so the request is made once per fragment
        // instance and survives view recreation; the result may arrive before any view exists,
        // which is why delivery checks isResumed.
        loadLoginPageConfig();
    }

    public final void applyBackground(View view) {
        // The layout must contain bg_layout and root_bg or the calls below throw; night mode
        // changes only the fill color, while the image always comes from the active skin.
        FrameLayout bgLayout = view.findViewById(R.id.bg_layout);
        ImageView bgView = view.findViewById(R.id.root_bg);
        boolean isNightModel = SkinManager.getInstance().isNightMode();
        bgLayout.setBackgroundColor(Color.parseColor(isNightModel ? "#7F7819" : "#FFF133"));
        bgView.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("one_key_login_bg"));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Must run before onResume, because showLoginTypes uses the decoration and adapter created
        // here without null checks.
        initLoginTypeList(view);
        // Calls the abstract getHeaderText, so whatever a subclass reads there has to be ready
        // before onCreateView.
        bindHeader(view);
        initProtocol(view);
        initTopButtons(view);
        applyBackground(view);
        // Assigned after the click listeners are set; they read the field only at click time, so
        // this order is enough.
        if (getActivity() != null && getActivity() instanceof BaseLoginActivity) {
            loginActivity = (BaseLoginActivity) getActivity();
        }
        // Runs after every view is bound so the skin reaches the whole inflated tree.
        themeView(view);
        configTheme();
        return view;
    }

    public void configTheme() {
        SystemBarUtil.setStatusBarTransparentLight(getActivity());
        SystemBarUtil.disableFitsSystemWindows(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
        releaseEmptyViewManager();
        // With the badge cleared, later showLoginTypes calls skip the last-login layout listener,
        // which is only added while lastLoginPop is non-null.
        lastLoginPop = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<LoginTypeBean> types;
        // Server config wins when present; until it arrives, or if it came back empty, the
        // defaults are shown, and the list is re-applied on every resume.
        if (loginTypes != null && !loginTypes.isEmpty()) {
            types = loginTypes;
        } else {
            types = LoginTypeUtils.getDefaultLoginTypes();
        }
        showLoginTypes(types);
    }

    public final void loadLoginPageConfig() {
        // A subclass returning false from shouldLoadConfig makes no request at all.
        if (!shouldLoadConfig()) {
            return;
        }
        // The Passport route reports through onLoginPageData and returns before the HTTP request,
        // so only one source is used per call.
        if (Passport.isRustEnabled()) {
            BaseFragmentOneKeyLogin fragment = this;
            Passport.getLoginPage((code, data, requestId) ->
                    fragment.onLoginPageData(code, data, requestId));
            return;
        }
        mCompositeSubscription.add(LoginApiClient.getLoginApi()
                .getLoginPageConf()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<LoginPageConf>() {

                    @Override
                    public void onException(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    // Failures and exceptions leave loginTypes untouched, so onResume keeps
                    // showing the defaults.
                    @Override
                    public void onFail(int errCode, @Nullable String errMsg, @Nullable LoginPageConf data) {

                    }

                    @Override
                    public void onSuccess(@Nullable LoginPageConf data, @Nullable String reqId) {
                        // A null body or an empty list also keeps the previous list.
                        if (data == null || data.getLoginTypes().isEmpty()) {
                            return;
                        }
                        List<LoginTypeBean> types = LoginTypeUtils.fromServerLoginTypes(data.getLoginTypes());
                        // Both sources pass through fromServerLoginTypes and withAccountLoginType,
                        // so the stored list has the same shape either way.
                        loginTypes = LoginTypeUtils.withAccountLoginType(types);
                        // When not resumed, the stored list is shown by the next onResume.
                        if (isResumed()) {
                            showLoginTypes(loginTypes);
                        }
                    }
                })
        );
    }

    public final boolean isFirstPage() {
        // Relies on getActivity being non-null, so it is only called while the fragment is
        // attached.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
        // True only with exactly one back-stack entry and no logged-in user; a count of 2, for
        // example, makes the page non-first, so the back arrow replaces help and the agreement
        // area is hidden.
        return backStackEntryCount == 1 && !UserSession.isLoggedIn();
    }

    public final void onLoginPageData(int code, LoginPageDataFFi data, String requestId) {
        // Code 0 is treated as success; any other code, null data or an empty list is ignored,
        // matching the HTTP path.
        if (code != 0 || data == null || data.getLoginTypes().isEmpty()) {
            return;
        }
        loginTypes = LoginTypeUtils.withAccountLoginType(LoginTypeUtils.fromServerLoginTypes(toServerLoginTypes(data)));
        if (isResumed()) {
            showLoginTypes(loginTypes);
        }
    }

    @NonNull
    public static List<LoginPageConf.ServerLoginType> toServerLoginTypes(LoginPageDataFFi data) {
        List<LoginPageConf.ServerLoginType> types = new ArrayList<>();
        for (LoginPageTypeConfigFFi config : data.getLoginTypes()) {
            LoginPageConf.ServerLoginType loginType = new LoginPageConf.ServerLoginType();
            loginType.setType(config.getLoginType());
            loginType.setHintMsg(config.getHintText());
            loginType.setState(config.getState());
            types.add(loginType);
        }
        return types;
    }

    public boolean isNumeric(String text) {
        // matches() tests the whole text, so "123" passes and "12a" fails; the pattern is compiled
        // on every call.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(text).matches();
    }

    public boolean isPhoneNumber(String phoneNumber) {
        // Accepts exactly 11 digits whose first digit is 1; ten or twelve digits, or a leading
        // plus sign, fail.
        return Pattern.compile("^[1][0-9]{10}$").matcher(phoneNumber).matches();
    }

    public final void initProtocol(View v) {
        protocolLayout = v.findViewById(R.id.protocol_layout);
        protocolCheckBox = v.findViewById(R.id.cyrabex_user_protocol_checkbox);

        if (protocolCheckBox != null) {
            setupProtocolCheckbox();
        }

        if (protocolCheckBox != null) {
            // Swaps the checkbox icon by state; only a FragmentPhoneLogin instance goes on to the
            // suppress and tracking steps.
            protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        protocolCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(new BitmapDrawable(getResources(),
                                BitmapFactory.decodeResource(getResources(), R.drawable.one_key_login_checkbox)), null, null, null);

                        if (BaseFragmentOneKeyLogin.this instanceof FragmentPhoneLogin) {
                            // A check made by setProtocolChecked ends here and consumes the flag,
                            // so agreeing in the dialog is not tracked as a manual tick.
                            if (suppressProtocolCheck) {
                                suppressProtocolCheck = false;
                                return;
                            }

                            // Shares inCooldown with the rest of the class: a tick within a second
                            // of another window start is not tracked, and a tracked tick itself
                            // opens a one-second window.
                            if (!checkCooldownAndStart()) {
                                if (TextUtils.equals(BaseFragmentOneKeyLogin.this.getClass().getName(), FragmentOneKeyLogin.class.getName())) {
                                    LoginTrackReporter.trackDirectLoginPrivacyAgree(getContext());
                                } else {
                                    LoginTrackReporter.trackAgreePrivacyCellnLogin(getContext(), 1);
                                }
                            }
                        }
                    } else {
                        protocolCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinManager.getInstance().getSkinResources().getDrawable("one_key_login_checkbox_uncheck"), null, null, null);
                    }
                }
            });
        }

        // 设置协议文本
        protocolText = v.findViewById(R.id.tv_user_protocol);
        if (protocolText != null) {
            // The clickable ranges are counted back from the end of the text: for a 20-character
            // string the user-agreement link (type 0) covers 9 to 13 and the privacy link (type 1)
            // covers 16 to 20, so the resource must be at least 11 characters with its link words
            // at those positions.
            SpannableString spannableString = new SpannableString(getString(R.string.one_key_login_user_protocol));
            // 设置前景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
            spannableString.setSpan(new ProtocolSpan(0, new WeakReference<>(getContext())), spannableString.length() - 11, spannableString.length() - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ProtocolSpan(1, new WeakReference<>(getContext())), spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, spannableString.length() - 11, spannableString.length() - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(foregroundColorSpan2, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            protocolText.setText(spannableString);
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the spans
            // only draw.
            protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (protocolLayout != null) {
            // protocolCheckBox is used without a null check here, so a layout with protocol_layout
            // must also contain the checkbox; hiding both on deeper pages also lets
            // checkProtocolAgreed pass there.
            if (isFirstPage()) {
                protocolLayout.setVisibility(View.VISIBLE);
                protocolCheckBox.setVisibility(View.VISIBLE);
            } else {
                protocolLayout.setVisibility(View.GONE);
                protocolCheckBox.setVisibility(View.GONE);
            }
        }
    }

    public final void setupProtocolCheckbox() {
    }


    public void openAgreement() {
        RouteNavigator.navigate(getContext(), EnvChecker.agreementUrl);
    }

    public abstract String getHeaderText();

    public void initLoginTypeList(View view) {
        loginTypeList = view.findViewById(R.id.login_type_list);

        // 设置item之间的间距
        loginTypeDecoration = new LoginTypeItemDecoration();
        // Kept in a field so showLoginTypes can hand it the item count.
        loginTypeList.addItemDecoration(loginTypeDecoration);

        // 设置横向滚动的布局管理器
        loginTypeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // 设置适配器
        loginTypeAdapter = new LoginTypeAdapter();
        loginTypeList.setAdapter(loginTypeAdapter);
        // Looked up here; showLoginTypes later positions this badge over the matching item.
        lastLoginPop = view.findViewById(R.id.last_login_pop);
    }


    public void bindHeader(View view) {
        headerText = view.findViewById(R.id.header_text);
        ImageView iconView = view.findViewById(R.id.header_icon);
        // The background is set in every case; when a logged-in user has no avatar URL, nothing is
        // loaded on top of it.
        iconView.setBackground(SkinManager.getInstance().getSkinResources().getDrawable("phone_white_circle_bg"));

        if (UserSession.isLoggedIn()) {
            if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getAvatarUrl())) {
                ImageLoader.loadObject(getContext(), UserInfoSPManager.getInstance().getAvatarUrl(), iconView);
            }
        } else {
            // For a guest, header icon mode 1 forces the no-rule drawable; otherwise a configured
            // URL is loaded, and without one the default drawable is used.
            if (AppInfoSpManager.getInstance().getHeaderIconMode() == 1) {
                iconView.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("login_page_no_rule_header_icon"));
            } else if (!TextUtils.isEmpty(AppInfoSpManager.getInstance().getHeaderIconUrl())) {
                ImageLoader.loadObject(getContext(), AppInfoSpManager.getInstance().getHeaderIconUrl(), iconView);
            } else {
                //默认 头像
                iconView.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("login_page_default_header_icon"));
            }
        }
        headerText.setText(getHeaderText());
    }

    public void initTopButtons(View view) {
        helpIcon = view.findViewById(R.id.help);
        skipText = view.findViewById(R.id.skip);
        backIcon = view.findViewById(R.id.back);

        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelp();
                if (BaseFragmentOneKeyLogin.this instanceof FragmentPhoneLogin) {
                    LoginTrackReporter.trackAssistantClickCellnLogin(getContext(), 1);
                } else if (BaseFragmentOneKeyLogin.this instanceof FragmentOneKeyLogin) {
                    LoginTrackReporter.trackAssistantClickDirect(getContext());
                }
            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping works only with a BaseLoginActivity host that has a flow controller;
                // otherwise a FragmentOneKeyLogin only tracks the tap and other pages do nothing.
                if (loginActivity != null && loginActivity.loginFlowController != null) {
                    showLoading();
                    loginActivity.loginFlowController.skip();
                    LoginTrackReporter.trackSkipBoundPhone(getContext());
                    String currentLogin = "";
                    String hasBindSameAccount = "0";
                    String hasBindlaterInYoungPattern = "no_bound";
                    // -1 marks no stored click; any other value is used as an index into
                    // LoginType.values() and must be in range.
                    if (AppInfoSpManager.getInstance().getLoginTypeClick() != -1) {
                        LoginType loginType = LoginType.values()[AppInfoSpManager.getInstance().getLoginTypeClick()];
                        currentLogin = loginType.toString();
                    }

                    // "1" only when a last login type is stored and equals the bound type, for
                    // example both stored as 3.
                    if (AppInfoSpManager.getInstance().getLoginLastType() != -1 && AppInfoSpManager.getInstance().getLoginLastType() == AppInfoSpManager.getInstance().getBoundLoginType()) {
                        hasBindSameAccount = "1";
                    }

                    // Bind enabled with secondary enabled gives "can_skip_user", bind enabled
                    // alone "force_bound_user", bind disabled "without_bound_user".
                    String bindStatus = LoginManager.getInstance().isBindEnabled()
                            ? (LoginManager.getInstance().isBindSecondaryEnabled() ? "can_skip_user" : "force_bound_user")
                            : "without_bound_user";

                    LoginTrackReporter.trackLoginSuccess(getContext(), 1, "", currentLogin, hasBindSameAccount, hasBindlaterInYoungPattern, bindStatus);
                } else if (BaseFragmentOneKeyLogin.this instanceof FragmentOneKeyLogin) {
                    // For FragmentOneKeyLogin the skip click is tracked here only when the skip
                    // branch above did not run.
                    LoginTrackReporter.trackSkipBoundPhone(getContext());
                }
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before going back so the keyboard does not stay over the previous page.
                KeyboardUtils.hideSoftKeyboard(getActivity());
                if (BaseFragmentOneKeyLogin.this != null && BaseFragmentOneKeyLogin.this.isAdded()
                        && BaseFragmentOneKeyLogin.this instanceof FragmentVerificationCode) {
                    // Only a verification-code page is reported: "+86" maps to "inland", anything
                    // else to "oversea", and verifyType 2 selects the bound-phone event.
                    String countryParam = TextUtils.equals("+86", ((FragmentVerificationCode) BaseFragmentOneKeyLogin.this).countryCode) ? "inland" : "oversea";
                    if (((FragmentVerificationCode) BaseFragmentOneKeyLogin.this).verifyType != 2) {
                        LoginTrackReporter.trackInputCodeBack(getContext(), 1, countryParam);
                    } else {
                        LoginTrackReporter.trackBoundInputCodeBack(getContext(), 1, countryParam);
                    }
                }
                // Back navigation is delegated to the host activity, so nothing happens without a
                // BaseLoginActivity host.
                if (loginActivity != null)
                    loginActivity.onBackPressed();
            }
        });
        // The first page shows help and no back arrow; deeper pages show the reverse.
        if (isFirstPage()) {
            helpIcon.setVisibility(View.VISIBLE);
            backIcon.setVisibility(View.GONE);
        } else {
            helpIcon.setVisibility(View.GONE);
            backIcon.setVisibility(View.VISIBLE);
        }
    }

    public void openHelp() {
        RouteNavigator.navigate(getContext(), ImChatUrls.getChatUrl());
    }

    /**
     * 页面主布局
     */
    public abstract int getLayoutId();

    /**
     * Subclasses override with false to skip loadLoginPageConfig and keep the defaults from
     * onResume.
     */
    public boolean shouldLoadConfig() {
        return true;
    }

    public final void onLoginTypeSelected(LoginTypeBean bean) {
        selectedLoginType = bean;
        // When the agreement is not yet accepted, the dialog's agree button resumes this flow with
        // the stored selection.
        if (checkProtocolAgreed()) {
            onLoginTypeClick();
        }
    }

    public final void showLoginTypes(final List<LoginTypeBean> types) {
        // Called from onResume and from config delivery, so the items and click listener are
        // replaced each time.
        loginTypeDecoration.setSpanCount(types.size());
        loginTypeAdapter.setItems(types);
        BaseFragmentOneKeyLogin fragment = this;
        loginTypeAdapter.setItemClickListener((bean) -> fragment.onLoginTypeSelected(bean));
        // The badge is placed only on an exact FragmentPhoneLogin (not a subclass), with a stored
        // last login type, outside bind mode.
        if (lastLoginPop != null && TextUtils.equals(this.getClass().getName(), FragmentPhoneLogin.class.getName())
                && AppInfoSpManager.getInstance().getLoginLastType() != -1 && !(LoginManager.getInstance().getLoginType() == LoginManager.TYPE_BIND)) {
            loginTypeList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener runs once, on the first layout after the items
                    // are set.
                    loginTypeList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Child i is matched against item i, so only items present as the i-th child
                    // count, and the first match wins.
                    for (int i = 0; i < types.size(); i++) {
                        if (loginTypeList.getVisibility() == View.VISIBLE
                                && loginTypeList.getChildCount() > i
                                && LoginType.values()[AppInfoSpManager.getInstance().getLoginLastType()] == types.get(i).getLoginType()) {
                            BaseFragmentOneKeyLogin.this.scrollToLastLoginView(loginTypeList.getChildAt(i));
                            return;
                        }
                    }
                }

            });
        }
    }

    private void scrollToLastLoginView(View view) {
        try {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                int[] location = new int[2];
                // lastLoginPop must have FrameLayout parameters; a cast failure is caught below
                // and the badge stays hidden.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lastLoginPop.getLayoutParams();
                view.getLocationInWindow(location);
                // Window coordinates become the margins; an item at x 100, y 400 with width 150
                // puts the badge's left edge at 100 + 99 = 199 and its top 6 dp above 400.
                layoutParams.leftMargin = location[0] + (int) (view.getWidth() * 0.66f);
                layoutParams.topMargin = location[1] - DensityUtils.dp2px(getContext(), 6.0f);
                lastLoginPop.setLayoutParams(layoutParams);
                lastLoginPop.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty by default; pages that offer phone login override it.
     */
    public void onPhoneLoginSelected() {
    }

    public void onLoginTypeClick() {
        if (selectedLoginType == null) {
            return;
        }
        // With a hint message, the toast is shown and the login continues 2000 ms later through
        // the list's message queue; the selection is read again then, so a newer tap in between
        // wins.
        if (TextUtils.isEmpty(selectedLoginType.getHintMsg())) {
            onThirdLoginClick();
        } else {
            AppToastUtil.show(selectedLoginType.getHintMsg());
            loginTypeList.postDelayed(this::onThirdLoginClick, 2000);
        }
    }

    public void onThirdLoginClick() {
        // Re-checked because this also runs delayed from onLoginTypeClick.
        if (selectedLoginType == null) {
            return;
        }
        // The phone type goes to the hook and is neither broadcast nor tracked here.
        if (selectedLoginType.getLoginType() == LoginType.PHONE_NUM) {
            onPhoneLoginSelected();
            return;
        }

        AppEventObserveManager.getInstance().notifyClickThirdLogin(selectedLoginType);
        String area = "";
        // The area is chosen by exact class name, so subclasses of these pages report an empty
        // area.
        if (TextUtils.equals(this.getClass().getName(), FragmentPhoneLogin.class.getName())) {
            area = "celln_login";
        } else if (TextUtils.equals(this.getClass().getName(), FragmentVerificationCode.class.getName())) {
            area = "input_code";
        } else if (TextUtils.equals(this.getClass().getName(), FragmentOneKeyLogin.class.getName())) {
            area = "celln_direct_login";
        }
        LoginTrackReporter.trackPageClick(getContext(), area, selectedLoginType.getLoginType().toString());
    }

    public void setProtocolChecked(boolean checked) {
        if (protocolCheckBox != null) {
            // Set before setChecked, which notifies the listener synchronously only when the state
            // changes; if the box was already checked, the flag stays set until the next checked
            // event on a FragmentPhoneLogin.
            suppressProtocolCheck = true;
            protocolCheckBox.setChecked(checked);
        }
    }

    private void showPrivacyDialog() {
        String plainText = getString(R.string.one_key_login_agree_privacy);
        SpannableString spannableString = new SpannableString(plainText);
        // 设置前景色
        ForegroundColorSpan clickStr1 = new ForegroundColorSpan(Color.parseColor("#21DB9E"));
        ForegroundColorSpan clickStr2 = new ForegroundColorSpan(Color.parseColor("#21DB9E"));
        // Type 0 sits at fixed characters 4 to 8, while type 1 is counted from the end: for a
        // 30-character message it covers 21 to 25, so the resource text must keep that layout.
        spannableString.setSpan(new ProtocolSpan(0, new WeakReference<>(getContext())), 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置协议2点击
        spannableString.setSpan(new ProtocolSpan(1, new WeakReference<>(getContext())), spannableString.length() - 9, spannableString.length() - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(clickStr1, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickStr2, spannableString.length() - 9, spannableString.length() - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        DialogBuilder.create(getContext(), getChildFragmentManager())
                .setMessage(spannableString)
                .setPositiveButtonText(com.zalvotec.business.base.R.string.str_agree)
                .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int buttonId) {
                        if (BaseFragmentOneKeyLogin.this instanceof FragmentPhoneLogin) {
                            LoginTrackReporter.trackPrivacyCancelCelln(getContext());
                        }
                    }
                }, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int buttonId) {
                        setProtocolChecked(true);
                        onLoginTypeClick();
                        if (BaseFragmentOneKeyLogin.this instanceof FragmentPhoneLogin) {
                            LoginTrackReporter.trackPrivacyAgreeCelln(getContext());
                        }
                    }
                }).show();
    }

    /**
     * Clickable link used in both the agreement line and the dialog; it holds the context weakly
     * so the spanned text does not keep it strongly reachable, and a cleared reference makes the
     * tap do nothing.
     */
    public static class ProtocolSpan extends ClickableSpan {

        public WeakReference<Context> contextRef;
        public int linkType;

        public ProtocolSpan(int linkType, WeakReference<Context> contextRef) {
            this.contextRef = contextRef;
            this.linkType = linkType;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (contextRef.get() != null) {
                // Type 1 opens the privacy policy, 3 opens the custom config's privacy URL when a
                // custom config exists, and every other value, including 0, opens the user
                // agreement.
                if (linkType == 1) {
                    RouteNavigator.navigate(contextRef.get(), EnvChecker.privacyPolicyUrl);
                } else if (linkType != 3) {
                    RouteNavigator.navigate(contextRef.get(), EnvChecker.userProtocolUrl);
                } else {
                    if (LoginManager.getInstance().getCustomConfig() != null)
                        RouteNavigator.navigate(contextRef.get(), LoginManager.getInstance().getCustomConfig().getPrivacyUrl());
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the paint's link color, which stays in effect.
            super.updateDrawState(ds);
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }
}
