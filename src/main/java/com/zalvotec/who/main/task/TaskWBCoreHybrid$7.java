/*
 * Supplies the hybrid web container with app-side settings and hooks. Device, user, domain and
 * header values are read from app singletons. Sharing, fetching and verifying tickets, activity
 * results, award sharing and function buttons start async work that nested callback classes
 * finish. The sid field is state shared between them: doShare stores it, the award-share listener
 * reads it through getSid, and onActivityResult uses it as a fallback and then clears it. A share
 * result that arrives after doShare is therefore reported under that sid, unless the result intent
 * carries its own.
 */
package com.zalvotec.who.main.task;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.dialog.BaseOneDialogFragment;
import com.zalvotec.core.hybrid.CoreHybridConfigOptions;
import com.zalvotec.core.hybrid.view.activity.BaseBrowserActivity;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.share.WBShareModel;

import java.util.Set;

import unnamed.AppInfoSpManager;
import unnamed.AppDeviceInfoProvider;
import unnamed.DeviceUtils;
import unnamed.TrackEventReporter;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.ShareReportUtil;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.UserSession;

class TaskWBCoreHybrid$7 implements CoreHybridConfigOptions.DynamicConfig {
    /**
     * Label value that selects the delete-record action in onFunctionBtnClick.
     */
    private static final String FUNCTION_BTN_DELETE_RECORD = "1";
    /**
     * The last sid passed to doShare; it is set to null after any result with request code 9.
     */
    private String sid;
    final /* synthetic */ TaskWBCoreHybrid task;

    public TaskWBCoreHybrid$7(TaskWBCoreHybrid task) {
        this.task = task;
    }

    /**
     * Static accessor that lets the nested listener classes read the current sid.
     */
    public static String getSid(TaskWBCoreHybrid$7 taskWBCoreHybrid$7) {
        return taskWBCoreHybrid$7.sid;
    }

    @Override
    public void doShare(FragmentActivity activity, CompositeSubscription SubscriptionHolder2, String sid) {
        // Stored before the request starts, so that a share result arriving later through
        // onActivityResult can fall back to it.
        this.sid = sid;
        // The subscription is added to the caller's CompositeSubscription, so the caller can
        // cancel the request; the response goes to a nested callback along with the activity and
        // the sid.
        SubscriptionHolder2.add(ServiceAccess2.getService().getShareInfoBySid(UserSession.getUserId(), sid).compose(SchedulerProvider2.applySchedulers()).subscribe(new TaskWBCoreHybrid$7$1(this, activity, sid)));
    }

    @Override
    public String getDeviceId() {
        return AppDeviceInfoProvider.getInstance().getDeviceId();
    }

    @Override
    public Set<String> getDomainList() {
        return AppInfoSpManager.getInstance().getDomainList();
    }

    @Override
    public String getH5ApiName() {
        return AppInfoSpManager.getInstance().getH5ApiName();
    }

    @Override
    public String getHttpHeaderValue() {
        return AppInfoSpManager.getInstance().getHttpHeaderValue();
    }

    @Override
    public void getHybridTicket(String url, CoreHybridConfigOptions.TicketCallback ticketCallback) {
        // Fetching a ticket takes two steps: passport platform info first, then a CSRF token.
        // Nested callbacks chain the two and reply to ticketCallback.
        Passport.getPlatformInfo(url, new TaskWBCoreHybrid$7$4(this, ticketCallback));
    }

    @Override
    public String getIMEI() {
        return DeviceUtils.getImei();
    }

    @Override
    public boolean getIsAgreePrivacy() {
        return UserSession.isAgreePrivacy();
    }

    @Override
    public String getSkinId() {
        return AppInfoSpManager.getInstance().getSkinId();
    }

    @Override
    public String getUserId() {
        return UserSession.getUserId();
    }

    @Override
    public void h5LeaveTime(long duration) {
        // The duration is turned into text by concatenation, so 1500 becomes "1500".
        TrackEventReporter.reportUserLeaveH5(duration + "");
    }

    @Override
    public boolean handleBackEvent(FragmentActivity fragmentActivity) {
        // Always returns false, so back presses are never consumed here.
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return UserSession.isLoggedIn();
    }

    @Override
    public void onActivityResult(Activity activity, int i, int resultCode, Intent intent) {
        // request code 9: result of a share started from the browser page
        if ((activity instanceof BaseBrowserActivity) && 9 == i) {
            // -1 is Activity.RESULT_OK. Only an OK result that carries data shows a toast and
            // uploads the outcome.
            if (-1 == resultCode && intent != null) {
                WBShareModel wBShareModel = (WBShareModel) intent.getSerializableExtra("share_model");
                String stringExtra = intent.getStringExtra("sid");
                String shareToUid = intent.getStringExtra("shareToUid");
                String shareToGroupId = intent.getStringExtra("shareToGroupId");
                // A missing feed id becomes an empty string rather than null.
                String feedId = intent.hasExtra("key_feed_id") ? intent.getStringExtra("key_feed_id") : "";
                // A missing is_success extra counts as failure, which gives code 1.
                int shareResult = intent.getBooleanExtra("is_success", false) ? 0 : 1;
                String message = shareResult == 0 ? "分享成功" : "分享失败";
                AppToastUtil.show(message);
                // The sid from the intent takes priority; if it is empty or missing, the sid
                // stored by doShare is used instead.
                ShareReportUtil.uploadShareSid(wBShareModel, TextUtils.isEmpty(stringExtra) ? this.sid : stringExtra, shareResult, shareToUid, shareToGroupId, feedId, new TaskWBCoreHybrid$7$2(this, wBShareModel));
            }
            // Cleared after every request-code-9 result, including cancelled ones, so a later
            // result without its own sid reports a null sid.
            this.sid = null;
        }
    }

    @Override
    public void onAwardShareClick(FragmentActivity activity, String shareTitle, String shareCover) {
        // Glide loads the cover as a bitmap into the target, and the share dialog opens only once
        // the image is ready.
        Glide.with(activity).asBitmap().load(shareCover).into(new TaskWBCoreHybrid$7$3(this, shareTitle, activity));
    }

    @Override
    public void onFunctionBtnClick(FragmentActivity activity, String functionLabel, Object... objArr) {
        // Acts only on the delete-record label when at least one argument is given. The first
        // argument is cast to String, so any other type throws.
        if (TextUtils.equals(functionLabel, FUNCTION_BTN_DELETE_RECORD) && objArr != null && objArr.length > 0) {
            String fightUid = (String) objArr[0];
            if (!TextUtils.isEmpty(fightUid)) {
                // The uid is handed to the dialog as its action value; this method does not delete
                // anything itself.
                BaseOneDialogFragment.create(activity, activity.getSupportFragmentManager()).setTitle("删除确认").setTip("是否要删除和TA的全部约战记录？一旦删除不可恢复").setActionValue(fightUid).show();
            }
        }
    }

    @Override
    public void verifyHybridTicket(String url, CoreHybridConfigOptions.TicketVerifyCallback ticketVerifyCallback) {
        // The outcome goes to ticketVerifyCallback through the nested passport callback.
        Passport.getPlatformStatus(url, new TaskWBCoreHybrid$7$5(this, ticketVerifyCallback));
    }
}
