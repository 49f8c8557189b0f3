/*
 * Exposes user-related actions to other modules through the ARouter provider path
 * "/user/provider": two confirmation dialogs, a profile-page jump and a login-callback bridge.
 * Both dialog methods take the foreground activity from ActivityUtils. They return silently unless
 * it is an AppCompatActivity, because the dialogs need its support fragment manager. A positive
 * click falls back to a URL stored in shared preferences when the caller passes an empty one, then
 * navigates through RouteNavigator. init keeps no state and does nothing.
 */
package com.zalvotec.who.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.fragment.dialog.ICyraBexDialogFragment;
import com.zalvotec.common.psm.provider.IUserProvider;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.DefaultJumpNavigator;
import unnamed.AppInfoSpManager;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.FaceToggleStateUtil;
import unnamed.LoginCallback2;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.AppStringUtils;
import unnamed.ActivityUtils;
import unnamed.UrlBuilder;

@Route(path = "/user/provider")
public class UserProvider implements IUserProvider {

    @Override
    public void updateUserInfo(final int colorRes, final boolean hasVip,final String params, final String clickUrl) {
        // The dialog is shown over the top activity rather than a caller-supplied context, so it
        // appears on whatever screen is currently in front.
        final Activity activity = ActivityUtils.getTopActivity();
        // The instanceof test guards the cast in show(); a null top activity also fails it, so
        // nothing is shown and no error is raised.
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }

        ICyraBexDialogFragment.createBuilder(activity).setTitle("")
                .setMessage(activity.getString(R.string.start_match_vip_no_propty))
                .setPositiveText(activity.getString(R.string.str_exchange))
                .setPositiveTextColorRes(colorRes)
                .setNegativeText(activity.getString(com.zalvotec.core.base.R.string.cancel))
                .setOnClickListener(new ICyraBexDialogFragment.OnClickListener() {
                    @Override
                    public void setPositiveClickListener(String title, String content, Bundle bundle) {
                        // An empty clickUrl falls back to the VIP store URL from
                        // UserInfoSPManager; a non-empty clickUrl is used as given.
                        String navigateUrl = AppStringUtils.isEmpty(clickUrl) ? UserInfoSPManager.getInstance().getVipStoreUrl() : clickUrl;
                        RouteNavigator.navigateBasic(activity, navigateUrl, DefaultJumpNavigator.getDefaultExtras());
                        // Both buttons report under "in_game" with hasVip sent as "yes" or "no";
                        // the action "enter_vip_store" or "cancel" tells the clicks apart.
                        TrackEventReporter.reportUserClickGameType("in_game", "enter_vip_store", hasVip ? "yes" : "no", params);

                    }

                    @Override
                    public void setNegativeClickListener() {
                        TrackEventReporter.reportUserClickGameType("in_game", "cancel", hasVip ? "yes" : "no", params);
                    }
                })
                .show(((AppCompatActivity)activity).getSupportFragmentManager(),activity.getString(R.string.str_exchange));

    }

    @Override
    public void openUserProfile(Context context, String pageName, String on_uid, String preScene, String reg, String clickName) {
        // The keys differ from the argument names: pageName is sent as "scene", preScene as
        // "pageName", reg as "moduleName" and clickName as "extMapStr".
        Map<String, String> params = new HashMap<>();
        params.put("scene", pageName);
        params.put("toUid", on_uid);
        params.put("pageName", preScene);
        params.put("moduleName", reg);
        params.put("extMapStr", clickName);
        RouteNavigator.navigate(context, UrlBuilder.buildUrl(RealNameUrls.PROFILE_PAGE, params));
    }

    @Override
    public void init(Context c) {
    }

    @Override
    public void setUserListener(LoginCallback2 callback) {
        // FaceToggleStateUtil loads the user's settings (once per session) and then tells the
        // callback.
        FaceToggleStateUtil.getInstance().fetchState(new ActionCallback() {
            @Override
            public void onSuccess() {
                // Success and failure map one-to-one onto LoginCallback2, with onFailure becoming
                // onFailed.
                callback.onSuccess();
            }

            @Override
            public void onFailure() {
                callback.onFailed();
            }
        });
    }

    @Override
    public void reportUser(String userId, String nickName, String faceUrl, String preScene, int status) {
        final Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        // Title, content and negative text come straight from userId, nickName and faceUrl, and
        // only the positive text is a resource.
        DialogBuilder.create(activity, ((AppCompatActivity) activity).getSupportFragmentManager())
                .setTitle(userId)
                .setContent(nickName)
                .setPositiveText(activity.getString(R.string.str_tobe_vip))
                .setNegativeText(faceUrl)
                .setClickListeners(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int button) {
                        // An empty preScene falls back to the VIP page URL from AppInfoSpManager.
                        String window = AppStringUtils.isEmpty(preScene) ? AppInfoSpManager.getInstance().getVipPageUrl() : preScene;
                        RouteNavigator.navigateBasic(activity, window, DefaultJumpNavigator.getDefaultExtras());
                    }
                })
                .show();
    }
}
