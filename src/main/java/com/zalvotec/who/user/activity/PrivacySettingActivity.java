/*
 * Shows and edits the signed-in user's privacy options: online-status visibility, fuzzy nickname
 * search, personalized recommendation, ranking visibility, protection, follow-room, location and
 * feed sharing, and refusing friend requests. initViewModel picks the view model, and
 * initViewObservable subscribes to its LiveData streams, whose observers push server state into
 * the bound toggles. Toggle and click listeners set in initUI and bindClickListeners send the
 * user's changes back through the view model, often after reporting a click event. On every resume
 * the location permission is rechecked, and syncLocationPermission uploads the derived state only
 * when it differs from the stored one before reloading location privacy.
 */
package com.zalvotec.who.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.LbsPrivacyBean;
import com.zalvotec.who.user.bean.PrivacyChangeStatusBean;
import com.zalvotec.who.user.bean.PrivacySettingBean;
import com.zalvotec.who.user.databinding.ActivityPrivacySettingBinding;
import com.zalvotec.who.user.viewmodel.PrivacySettingModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.RouteNavigator;
import unnamed.AppPageUrls;
import unnamed.ProfilePageUrls;
import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.CrdkErrorUtils;
import unnamed.DialogBuilder;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import permissions.dispatcher.PermissionUtils;
import rx.functions.Action1;
import unnamed.ViewClickBinder;
import unnamed.TrackEventReporter;
import unnamed.StatisticsTracker;
import unnamed.LocationCache;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.AppToastUtil;
import unnamed.UserBindingVariables;
import com.alibaba.fastjson.JSON;

public class PrivacySettingActivity extends BaseMvvmActivity<ActivityPrivacySettingBinding, PrivacySettingModel> {
    /**
     * The values 0, 1 and 2 match the option codes that the three online-status rows pass to
     * applyPrivacyOption and that updateOnlineStatusIcons uses to pick the checked row.
     */
    public static final int ONLINE_STATUS_FIRST = 1;
    public static final int ONLINE_STATUS_NONE = 0;
    public static final int ONLINE_STATUS_SECOND = 2;
    /**
     * Location-sharing choice: 1 when the switch is off, 2 when on. It starts at 2 in
     * bindClickListeners, is overwritten by applyLbsPrivacy with server data and is sent together
     * with feedState by saveLbsPrivacy.
     */
    public int privacyState;
    /**
     * Feed-sharing choice with the same 1 off / 2 on encoding as privacyState, always saved as a
     * pair with it.
     */
    public int feedState;
    /**
     * Read from the stored add-friend panel config by loadAddFriendConfig; stays 0 when no config
     * is stored, which keeps the block item hidden in initData.
     */
    public int grayStatus;

    /**
     * Opens the system app-details page for this package (settings action plus a package: URI) so
     * the user can grant location permission there; onResume rechecks the permission when the user
     * comes back.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public final void updateFuzzySearchToggle(boolean checked) {
        if (checked) {
            this.binding.nicknameToggle.setToggleOn();
        } else {
            this.binding.nicknameToggle.setToggleOff();
        }
    }

    /**
     * Marks exactly one of the three rows as checked: type 1 checks the second row, 2 the third,
     * and any other value, including 0, the first. For example, a server status of "2" reaches
     * here as 2 and only thirdIcon gets the checked drawable. The unselected icon comes from the
     * skin resources, so it follows the current skin, while the checked one is an app drawable.
     */
    public final void updateOnlineStatusIcons(int type) {
        Drawable def = SkinManager.getInstance().getSkinResources().getDrawable("icon_unselect_oval");
        Drawable checked = ResourcesCompat.getDrawable(getResources(),
                com.zalvotec.business.base.R.drawable.download_4g_idtor, null);
        switch (type) {
            case 1:
                this.binding.privacySettingLayout.firstIcon.setImageDrawable(def);
                this.binding.privacySettingLayout.secondIcon.setImageDrawable(checked);
                this.binding.privacySettingLayout.thirdIcon.setImageDrawable(def);
                return;
            case 2:
                this.binding.privacySettingLayout.firstIcon.setImageDrawable(def);
                this.binding.privacySettingLayout.secondIcon.setImageDrawable(def);
                this.binding.privacySettingLayout.thirdIcon.setImageDrawable(checked);
                return;
            default:
                this.binding.privacySettingLayout.firstIcon.setImageDrawable(checked);
                this.binding.privacySettingLayout.secondIcon.setImageDrawable(def);
                this.binding.privacySettingLayout.thirdIcon.setImageDrawable(def);
                return;
        }
    }

    public final void updateOnlineStatusToggle(boolean checked) {
        if (checked) {
            this.binding.showOnlineToggle.setToggleOn();
        } else {
            this.binding.showOnlineToggle.setToggleOff();
        }
    }

    /**
     * The Boolean is unboxed by the if, so this observer needs a non-null value; unlike
     * onFuzzySearchStateChanged there is no null guard. The other rank, protection and recommend
     * toggle updaters work the same way.
     */
    public final void updateRoseRankToggle(Boolean checked) {
        if (checked) {
            this.binding.rankFlowerSwitch.setToggleOn();
        } else {
            this.binding.rankFlowerSwitch.setToggleOff();
        }
    }

    public final void updateIntimacyRankToggle(Boolean checked) {
        if (checked) {
            this.binding.rankRelationSwitch.setToggleOn();
        } else {
            this.binding.rankRelationSwitch.setToggleOff();
        }
    }

    public final void updateWealthRankToggle(Boolean checked) {
        if (checked) {
            this.binding.rankMoneySwitch.setToggleOn();
        } else {
            this.binding.rankMoneySwitch.setToggleOff();
        }
    }

    public final void updateProtectionToggle(Boolean checked) {
        if (checked) {
            this.binding.protectionToggle.setToggleOn();
        } else {
            this.binding.protectionToggle.setToggleOff();
        }
    }

    public final void updateRecommendToggle(Boolean checked) {
        if (checked) {
            this.binding.recommendToggle.setToggleOn();
        } else {
            this.binding.recommendToggle.setToggleOff();
        }
    }

    /**
     * The recommendation is saved as "1" before the dialog appears, so it stays on however the
     * dialog is closed. The right button only logs an acknowledgement, and the tip line opens the
     * recommend page through openRecommendPage.
     */
    public final void showEnableRecommendDialog() {
        this.viewModel.setRecommended("1");
        TrackEventReporter.reportModuleClick("set_private", "on", "label_recommend");
        DialogBuilder.create(this, getSupportFragmentManager()).setContent("恭喜你开启灵魂之旅").setDescription("快去寻找你的灵魂伴侣吧 >").setButtonListeners(null, (fragment, which) -> TrackEventReporter.reportModuleClick("set_private", "I_know", "label_recommend")).setTipColor(-14558306).setTipListener((fragment, which) -> openRecommendPage(fragment, which)).setLeftText(null).setRightText("我知道了").show();
    }

    /**
     * Nothing is saved here. The dialog cannot be dismissed without a choice: confirming calls
     * onConfirmRecommendOff, which sends "0", and cancelling calls onCancelRecommendOff, which
     * turns the toggle back on.
     */
    public final void showDisableRecommendDialog() {
        TrackEventReporter.reportModuleClick("set_private", "off", "label_recommend");
        DialogBuilder.create(this, getSupportFragmentManager()).setContent("关闭个性化推荐后，灵魂伴侣的Ta将无法找到你，确认关闭？").setLeftText("决心已定").setRightText("再想想").setButtonListeners((fragment, which) -> onConfirmRecommendOff(fragment, which), (fragment, which) -> onCancelRecommendOff(fragment, which)).setCancelable(false).show();
    }

    /**
     * Derives the location state from the runtime permissions and uploads it only when it differs
     * from the value stored in AppInfoSpManager. Either way location privacy ends up reloaded,
     * except when the upload fails.
     */
    public final void syncLocationPermission() {
        // 2 when any location permission is granted, 1 otherwise
        if (PermissionUtils.hasSelfPermissions(this, "android.permission.ACCESS_COARSE_LOCATION") || PermissionUtils.hasSelfPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
            LocationCache.locationState = 2;
        } else {
            LocationCache.locationState = 1;
        }
        // Example: permission was granted in system settings after the stored value was 1; the
        // state is now 2, so the server is updated before reloading.
        if (LocationCache.locationState != AppInfoSpManager.getInstance().getAppLocationState()) {
            // When the module flag is set and the view model is the alternate implementation, that
            // model performs the upload itself and the direct request below is skipped.
            if (CrdkErrorUtils.isRustSettingModule() && (this.viewModel instanceof com.zalvotec.who.user.rust.PrivacySettingModel)) {
                ((com.zalvotec.who.user.rust.PrivacySettingModel) this.viewModel).updateUserLbsPrivacyV3(LocationCache.locationState);
                return;
            }
            // The request runs on the io scheduler and is added to mCompositeSubscription. Failure
            // and exception do nothing, so the stored value stays old and the next resume tries
            // the upload again.
            this.mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().updateUserLbsPrivacyV3(LocationCache.locationState).compose(SchedulerProvider2.ioScheduler()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement data, String msg) {
                    // The new state is stored only after the server accepts it, and the reload
                    // then shows the server's view of the location settings.
                    AppInfoSpManager.getInstance().setAppLocationState(LocationCache.locationState);
                    PrivacySettingActivity.this.viewModel.loadLbsPrivacy();
                }

                @Override
                public void onFail(int errorCode, String errMsg, JsonElement data) {
                }

                @Override
                public void onException(Throwable e) {
                }
            }));
        } else {
            // States already match, so only the current location privacy is fetched.
            this.viewModel.loadLbsPrivacy();
        }
    }

    /**
     * Sends both fields at once, so flipping one switch also resends the other switch's current
     * value.
     */
    public final void saveLbsPrivacy() {
        this.viewModel.updatePrivacy(this.privacyState, this.feedState);
    }

    /**
     * Reports a raw click event naming the on/off state and the intimacy rank type, then saves
     * "intimacyRank" as "1" or "0". The wealth and rose rank methods below follow the same pattern
     * with their own type and key.
     */
    public final void updateIntimacyRank(boolean checked) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name", "set_private");
        params.put("button_name", checked ? "on" : "off");
        params.put("module_name", "rank_privacy");
        params.put("type", "rank_qinmi");
        TrackEventReporter.reportRawClick(params);
        this.viewModel.updateSetting("intimacyRank", checked ? "1" : "0", 1);
    }

    public final void updateWealthRank(boolean checked) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name", "set_private");
        params.put("button_name", checked ? "on" : "off");
        params.put("module_name", "rank_privacy");
        params.put("type", "rank_caifu");
        TrackEventReporter.reportRawClick(params);
        this.viewModel.updateSetting("wealthRank", checked ? "1" : "0", 1);
    }

    public final void updateRoseRank(boolean checked) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name", "set_private");
        params.put("button_name", checked ? "on" : "off");
        params.put("module_name", "rank_privacy");
        params.put("type", "rank_huashen");
        TrackEventReporter.reportRawClick(params);
        this.viewModel.updateSetting("roseRank", checked ? "1" : "0", 1);
    }

    /**
     * Each of these three setters maps the toggle to "1" or "0" and saves it under its own key,
     * without click reporting.
     */
    public final void updateProtection(boolean checked) {
        this.viewModel.updateSetting("protection", checked ? "1" : "0", 1);
    }

    public final void updateFuzzySearch(boolean checked) {
        this.viewModel.updateSetting("fuzzySearch", checked ? "1" : "0", 1);
    }

    public final void updateOnlineStatus(boolean checked) {
        this.viewModel.updateSetting("onlineStatus", checked ? "1" : "0", 1);
    }

    /**
     * The toast is shown right after the request is issued, not after a server reply.
     */
    public final void updateStatus(boolean checked) {
        this.viewModel.followRoom(checked ? "1" : "0");
        AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.str_has_setting));
    }

    /**
     * Builds a link dialog from the result's data object: title defaults to the membership string,
     * and btnText and url default to empty. Both must be non-empty for a dialog whose right button
     * navigates to url; otherwise the message is only toasted. For example, data with btnText but
     * no url shows just a toast. The data must be a JSON object, since getAsJsonObject throws for
     * other element types.
     */
    public final void showMembershipDialog(HttpResult result) {
        String defaultTitle = getString(R.string.str_membership_privileges);
        String message = result.getMsg();
        JsonObject dataObject = ((JsonElement) result.getData()).getAsJsonObject();
        final String title = dataObject.has("title") ? dataObject.get("title").getAsString() : defaultTitle;
        String tempbtnText = "";
        String tempUrl;
        if (dataObject.has("btnText")) {
            tempbtnText = dataObject.get("btnText").getAsString();
            tempUrl = "";
        } else {
            tempUrl = "";
        }
        if (dataObject.has("url")) {
            tempUrl = dataObject.get("url").getAsString();
        }
        final String url = tempUrl;
        final String btnText = tempbtnText;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(btnText)) {
            SystemDialogFragment.Builder dialogBuilder = SystemDialogFragment.createBuilder(this, getSupportFragmentManager());
            // The title is never null here, as it is either read from the data or set to
            // defaultTitle.
            dialogBuilder.setTitle(title != null ? title : defaultTitle).setContent(message).setRightText(btnText).setButtonListeners(null, (fragment, which) -> openLinkFromDialog(url, fragment, which)).show5();
        } else {
            AppToastUtil.show(message);
        }
    }

    /**
     * Observer for the friend-request result: shows the layout (0 is View.VISIBLE), sets the
     * toggle to the server value and re-enables it. The toggle stays disabled from
     * onRefuseAddFriendToggled until this runs.
     */
    public final void onRefuseAddFriendStatus(Boolean checked) {
        this.binding.friendStatusLayout.setVisibility(0);
        if (checked) {
            this.binding.friendStatusToggle.setToggleOn();
        } else {
            this.binding.friendStatusToggle.setToggleOff();
        }
        this.binding.friendStatusToggle.setEnabled(true);
    }

    /**
     * Title and text come from the bean and fall back to string resources when empty. Cancel only
     * reports a click; confirm goes to onOpenVipConfirmed. The popup-open event is reported after
     * show is called.
     */
    public final void onOpenVipDialog(PrivacyChangeStatusBean bean) {
        DialogBuilder.create(this, getSupportFragmentManager()).setTitle(firstNonEmpty(bean.getTitle(), getString(R.string.str_online_dialog_title))).setContent(firstNonEmpty(bean.getText(), getString(R.string.str_online_dialog_desc))).setLeftText(getString(R.string.str_online_dialog_button_cancel)).setRightText(getString(R.string.str_online_dialog_button_sure)).setButtonListeners((fragment, which) -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("event_type", "click");
            params.put("page_name", "privacy_setting");
            params.put("module_name", "open_vip_pop");
            params.put("button_name", "cancel");
            TrackEventReporter.reportRawClick(params);
        }, (fragment, which) -> onOpenVipConfirmed(bean, fragment, which)).show();
        TrackEventReporter.reportPopupOpenSource(this, "open_vip", "privacy_setting", "", "");
    }

    /**
     * Reports the open-VIP click and navigates to the route the server gave in the bean's opt
     * field.
     */
    public final void onOpenVipConfirmed(PrivacyChangeStatusBean bean, SystemDialogFragment sf, int which) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name", "privacy_setting");
        params.put("module_name", "open_vip_pop");
        params.put("button_name", "open_vip");
        TrackEventReporter.reportRawClick(params);
        RouteNavigator.navigate(this, bean.getOpt());
    }

    /**
     * Returns a unless it is null or empty. For example, ("", "x") gives "x" and ("t", "x") gives
     * "t".
     */
    public final CharSequence firstNonEmpty(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            return b;
        }
        return a;
    }

    /**
     * Only successful results are handled. A null successData means the option was applied, and
     * extraData carries the Integer option that moves the check mark. A non-null payload is shown
     * as the open-VIP dialog and leaves the icons unchanged.
     */
    public final void onPrivacyChangeResult(HttpSimple2Data data) {
        if (data.isSuccess()) {
            Object successData = data.successData;
            if (successData == null) {
                updateOnlineStatusIcons((Integer) data.extraData);
            } else {
                onOpenVipDialog((PrivacyChangeStatusBean) successData);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initSkin.
        SkinManager.getInstance().unregister(this);
    }

    /**
     * Rechecks permission on each resume because the user may return from the app settings page
     * opened by openAppSettings. The rank visibility and the location label and colour, chosen by
     * night mode, follow the result. syncLocationPermission then runs with the fresh state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.hasSelfPermissions(this, "android.permission.ACCESS_COARSE_LOCATION") || PermissionUtils.hasSelfPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
            this.viewModel.setRankVisibility(true);
            if (SkinManager.getInstance().isNightMode()) {
                this.binding.openLocation.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
            } else {
                this.binding.openLocation.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
            }
            this.binding.openLocation.setText(R.string.str_already_on);
        } else {
            this.viewModel.setRankVisibility(false);
            this.binding.openLocation.setText(R.string.lbs_open_location);
            if (SkinManager.getInstance().isNightMode()) {
                this.binding.openLocation.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.text_t3_color_dark));
            } else {
                this.binding.openLocation.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.text_t3_color_light));
            }
        }
        syncLocationPermission();
    }

    /**
     * The dialog and button index are ignored; only the url matters.
     */
    public final void openLinkFromDialog(String url, SystemDialogFragment v, int in) {
        RouteNavigator.navigate(this, url);
    }

    /**
     * Turns the toggle back on because the user's flip already turned it off visually before the
     * dialog opened.
     */
    public final void onCancelRecommendOff(SystemDialogFragment dialog, int which) {
        this.binding.recommendToggle.setToggleOn();
        TrackEventReporter.reportModuleClick("set_private", "cancel", "label_recommend");
    }

    /**
     * Only here is the recommendation saved as "0".
     */
    public final void onConfirmRecommendOff(SystemDialogFragment dialog, int which) {
        this.binding.recommendToggle.setToggleOff();
        this.viewModel.setRecommended("0");
        TrackEventReporter.reportModuleClick("set_private", "confirm", "label_recommend");
    }

    /**
     * Opens the app's base page with the query tabIndex=1.
     */
    public final void openRecommendPage(SystemDialogFragment v, int in) {
        RouteNavigator.navigate(this, AppPageUrls.BASE_URL + "?tabIndex=1");
    }

    /**
     * Both directions go through a dialog: enabling saves at once, while disabling waits for
     * confirmation.
     */
    public final void onRecommendToggled(boolean checked) {
        if (checked) {
            showEnableRecommendDialog();
        } else {
            showDisableRecommendDialog();
        }
    }

    /**
     * Delegates to updateStatus, which saves and toasts.
     */
    public final void onFollowRoomSettingChanged(boolean checked) {
        updateStatus(checked);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.viewModel;
    }

    /**
     * No loading-state manager is supplied to the base class.
     */
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    /**
     * loadAddFriendConfig must run before the blockItemLayout line because it sets grayStatus.
     * usePrivacyMode is set only when a location permission is already granted. The remaining
     * calls request the current settings, whose results arrive through the observers registered in
     * initViewObservable.
     */
    @Override
    public void initData() {
        super.initData();
        if (PermissionUtils.hasSelfPermissions(this, "android.permission.ACCESS_COARSE_LOCATION") || PermissionUtils.hasSelfPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
            this.viewModel.usePrivacyMode = true;
        }
        loadAddFriendConfig();
        // 0 and 8 are View.VISIBLE and View.GONE, so the block item appears only when grayStatus
        // is 1.
        this.binding.blockItemLayout.setVisibility(this.grayStatus == 1 ? 0 : 8);
        this.viewModel.loadPrivacySetting();
        this.viewModel.refreshFuzzySearch();
        this.viewModel.loadPersonSetting();
        this.viewModel.refreshOnlineStatus();
        this.viewModel.loadFollowState();
    }

    /**
     * Each observer is bound to this activity's lifecycle and maps one view-model stream to the
     * matching UI update or dialog.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        this.viewModel.getPrivacySetting().observe(this, bean -> applySettings(bean));
        this.viewModel.lbsPrivacy.observe(this, bean -> applyLbsPrivacy(bean));
        this.viewModel.getFuzzySearch().observe(this, aBoolean -> onFuzzySearchStateChanged(aBoolean));
        this.viewModel.getRecommended().observe(this, aBoolean -> updateRecommendToggle(aBoolean));
        this.viewModel.getOnlineStatus().observe(this, aBoolean -> onOnlineStatusObserved(aBoolean));
        this.viewModel.getRoseRank().observe(this, aBoolean -> updateRoseRankToggle(aBoolean));
        this.viewModel.getIntimacyRank().observe(this, aBoolean -> updateIntimacyRankToggle(aBoolean));
        this.viewModel.getProtection().observe(this, aBoolean -> updateProtectionToggle(aBoolean));
        this.viewModel.getWealthRank().observe(this, aBoolean -> updateWealthRankToggle(aBoolean));
        this.viewModel.getPrivacyChangeStatus().observe(this, data -> onPrivacyChangeResult(data));
        this.viewModel.getFollowResult().observe(this, aBoolean -> onRefuseAddFriendStatus(aBoolean));
        this.viewModel.getHttpResult().observe(this, result -> showMembershipDialog(result));
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    /**
     * Toggles get defaults before server data arrives, and the observers overwrite them later.
     * Recommend starts from the stored preference, and the show-online row is visible only when
     * the stored flag is 1.
     */
    @Override
    public void initUI() {
        super.initUI();
        initToolbar();
        this.binding.privacyToggle.setToggleOn();
        this.binding.privacyToggle.setOnToggleChanged(on -> onFollowRoomSettingChanged(on));
        this.binding.nicknameToggle.setToggleOn();
        this.binding.nicknameToggle.setOnToggleChanged(on -> updateFuzzySearch(on));
        if (UserInfoSPManager.getInstance().isRecommendEnabled()) {
            this.binding.recommendToggle.setToggleOn();
        } else {
            this.binding.recommendToggle.setToggleOff();
        }
        this.binding.recommendToggle.setOnToggleChanged(on -> onRecommendToggled(on));
        this.binding.rankFlowerSwitch.setOnToggleChanged(on -> updateRoseRank(on));
        this.binding.rankMoneySwitch.setOnToggleChanged(on -> updateWealthRank(on));
        this.binding.rankRelationSwitch.setOnToggleChanged(on -> updateIntimacyRank(on));
        this.binding.showOnlineLayout.setVisibility(UserInfoSPManager.getInstance().getShowOnlineStatus() == 1 ? 0 : 8);
        this.binding.showOnlineToggle.setToggleOn();
        this.binding.showOnlineToggle.setOnToggleChanged(on -> updateOnlineStatus(on));
        this.binding.protectionToggle.setToggleOff();
        this.binding.protectionToggle.setOnToggleChanged(on -> updateProtection(on));
        bindClickListeners();
    }

    /**
     * The click streams use throttleFirst(500 ms), so extra taps within half a second of the first
     * one are dropped. Subscriptions join mCompositeSubscription alongside the location request.
     */
    public void bindClickListeners() {
        this.binding.privacyToggle.setToggleOn();
        this.binding.privacyToggle.setOnToggleChanged(on -> updateStatus(on));
        this.mCompositeSubscription.add(RxView.clicks(this.binding.defaultLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                RouteNavigator.navigate(PrivacySettingActivity.this, ProfilePageUrls.friendDetail);
            }
        }));
        this.mCompositeSubscription.add(RxView.clicks(this.binding.openLocation).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // locationState is 2 only when a location permission was found in the last
                // syncLocationPermission, so the settings page opens only while permission is
                // missing.
                if (LocationCache.locationState != 2) {
                    PrivacySettingActivity.openAppSettings(PrivacySettingActivity.this);
                    StatisticsTracker.trackSetPrivateLocationClick();
                }
            }
        }));
        // Both location and feed switches start on with state 2 until applyLbsPrivacy delivers
        // server values.
        this.privacyState = 2;
        this.binding.showLocationSwitch.setToggleOn();
        this.binding.showLocationSwitch.setOnToggleChanged(on -> onPrivacyStateToggled(on));
        this.feedState = 2;
        this.binding.showFeedSwitch.setToggleOn();
        this.binding.showFeedSwitch.setOnToggleChanged(on -> onFeedStateToggled(on));
        this.binding.friendStatusToggle.setOnToggleChanged(on -> onRefuseAddFriendToggled(on));
        // First row sends option 0, second 1, third 2, matching the row order in
        // updateOnlineStatusIcons.
        ViewClickBinder.bind(this.binding.privacySettingLayout.firstRow, v -> onOnlineStatusNoneClicked(v));
        ViewClickBinder.bind(this.binding.privacySettingLayout.secondRow, v -> onOnlineStatusFirstClicked(v));
        ViewClickBinder.bind(this.binding.privacySettingLayout.thirdRow, v -> onOnlineStatusSecondClicked(v));
    }

    /**
     * On maps to 2 and off to 1, then both states are saved. The feed handler below uses the same
     * mapping.
     */
    public final void onPrivacyStateToggled(boolean on) {
        this.privacyState = on ? 2 : 1;
        saveLbsPrivacy();
    }

    public final void onFeedStateToggled(boolean on) {
        this.feedState = on ? 2 : 1;
        saveLbsPrivacy();
    }

    /**
     * Reports the click, then disables the toggle so it cannot change again until
     * onRefuseAddFriendStatus re-enables it with the result.
     */
    public final void onRefuseAddFriendToggled(boolean on) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_name", "set_private");
        params.put("button_name", on ? "on" : "off");
        params.put("module_name", "refuse_addfriend");
        TrackEventReporter.reportRawClick(params);
        this.binding.friendStatusToggle.setEnabled(false);
        this.viewModel.setFollowState(on);
    }

    /**
     * These three handlers only send the option; the check mark moves when onPrivacyChangeResult
     * receives a successful result.
     */
    public final void onOnlineStatusNoneClicked(Void v) {
        this.viewModel.applyPrivacyOption(0);
    }

    public final void onOnlineStatusFirstClicked(Void v) {
        this.viewModel.applyPrivacyOption(1);
    }

    public final void onOnlineStatusSecondClicked(Void v) {
        this.viewModel.applyPrivacyOption(2);
    }

    /**
     * The alternate class is returned as a PrivacySettingModel, so it must extend it;
     * syncLocationPermission tests for it with instanceof. ViewModelProvider scopes the model to
     * this activity, so it survives configuration changes.
     */
    @Override
    public PrivacySettingModel initViewModel() {
        if (CrdkErrorUtils.isRustSettingModule()) {
            return new ViewModelProvider(this).get(com.zalvotec.who.user.rust.PrivacySettingModel.class);
        }
        return new ViewModelProvider(this).get(PrivacySettingModel.class);
    }

    /**
     * The activity itself is passed as the navigation click listener.
     */
    public void initToolbar() {
        initializeToolbar();
        setTitle("隐私设置");
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(ContextCompat.getColor(this, com.zalvotec.business.base.R.color.white));
    }

    /**
     * A null bean changes nothing. A state of 1 turns a switch off, and any other value turns it
     * on and stores 2. For example, privacyState 1 with feedState 0 gives location off (1) and
     * feed on (2). The fields are kept in step so the next save sends what the switches show.
     */
    public final void applyLbsPrivacy(LbsPrivacyBean bean) {
        if (bean != null) {
            if (bean.privacyState == 1) {
                this.binding.showLocationSwitch.setToggleOff();
                this.privacyState = 1;
            } else {
                this.binding.showLocationSwitch.setToggleOn();
                this.privacyState = 2;
            }
            if (bean.feedState == 1) {
                this.binding.showFeedSwitch.setToggleOff();
                this.feedState = 1;
                return;
            }
            this.binding.showFeedSwitch.setToggleOn();
            this.feedState = 2;
        }
    }

    /**
     * A null bean or settings checks the first row and leaves the follow-room toggle as it is.
     * followRoom turns the toggle on only for exactly "1". A null online status leaves the icons
     * untouched, while "1" and "2" pick the second and third rows and any other string the first.
     */
    public final void applySettings(PrivacySettingBean bean) {
        if (bean == null || bean.getSettings() == null) {
            updateOnlineStatusIcons(0);
            return;
        }
        if (TextUtils.equals(bean.getSettings().getFollowRoom(), "1")) {
            this.binding.privacyToggle.setToggleOn();
        } else {
            this.binding.privacyToggle.setToggleOff();
        }
        if (bean.getSettings().getOnLineStatus() != null) {
            String onLineStatus = bean.getSettings().getOnLineStatus();
            switch (onLineStatus) {
                case "1":
                    updateOnlineStatusIcons(1);
                    return;
                case "2":
                    updateOnlineStatusIcons(2);
                    return;
                default:
                    updateOnlineStatusIcons(0);
                    return;
            }
        }
    }

    /**
     * Null values are skipped, so the toggle keeps its previous state.
     */
    public final void onFuzzySearchStateChanged(Boolean fuzzySearch) {
        if (fuzzySearch == null) {
            return;
        }
        updateFuzzySearchToggle(fuzzySearch.booleanValue());
    }

    /**
     * Same null guard as onFuzzySearchStateChanged, for the show-online toggle.
     */
    public final void onOnlineStatusObserved(Boolean online) {
        if (online == null) {
            return;
        }
        updateOnlineStatusToggle(online.booleanValue());
    }

    /**
     * Parses the stored add-friend panel JSON with fastjson. An empty or null string or a null
     * parse result leaves grayStatus unchanged.
     */
    public void loadAddFriendConfig() {
        String addFriendConfig = UserInfoSPManager.getInstance().getAddFriendPanelConfig();
        if (!TextUtils.isEmpty(addFriendConfig)) {
            AddFriendPanelBean.AddFriendPanelConfigBean config = JSON.parseObject(addFriendConfig, AddFriendPanelBean.AddFriendPanelConfigBean.class);
            if (config != null) {
                this.grayStatus = config.getGrayStatus();
            }
        }
    }
}
