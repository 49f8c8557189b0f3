/*
 * Requests the share configuration for the "sid" argument and the current user when it is created,
 * and subscribes a ShareConfigCallback that shows the share dialog. Each request's subscription
 * goes into one CompositeSubscription, which onDestroy releases. Results from the share page
 * (request code 9057) come back through onActivityResult and are uploaded with uploadShareSid.
 * Other request codes go to ShareUtils. Outcomes seen by the launcher's listener reach the private
 * reportShareResult through the static reportShare bridge.
 */
package com.zalvotec.common.support.share.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.zalvotec.core.share.WBShareModel;

import unnamed.ActivityChecker;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.ShareReportUtil;
import unnamed.ShareUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class ShareNativeFragment extends Fragment {

    public static final String TAG = "ShareNativeFragment";

    /**
     * Set in onCreate and replaced by updateShareId. handleShareResult reads whichever value is
     * current when the result arrives.
     */
    private String shareId;
    /**
     * In RxJava 1, once this composite is unsubscribed in onDestroy, any subscription added later
     * is unsubscribed at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Static bridge so classes in this package can reach the private reportShareResult.
     * openSuccess is 0 for success and 1 for cancel or failure.
     */
    static void reportShare(
        ShareNativeFragment fragment,
        final WBShareModel model, final String businessId,
        final int openSuccess) {
        fragment.reportShareResult(model, businessId, openSuccess);
    }

    public ShareNativeFragment() {
        // Required empty public constructor
    }

    private void loadShareConfig(String shareId) {
        // Each call adds a new subscription. Earlier requests from updateShareId stay in the
        // composite until onDestroy.
        subscriptions.add(ServiceAccess2.getService().getShareInfoBySid(UserSession.getUid(), shareId)
            .compose(SchedulerProvider2.applySchedulers()).subscribe(new ShareConfigCallback(this, shareId)));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9057 为分享页面的请求码
        if (requestCode == 9057) {
            if (resultCode == Activity.RESULT_OK) {

                // If the extra is absent, it defaults to true, so the toast shows.
                boolean showToast = data.getBooleanExtra("showToast", true);
                if (showToast) {
                    AppToastUtil.show("分享成功");
                }
                // A success is reported as 0 and a cancel as 1. Any other result code for 9057 is
                // not reported.
                handleShareResult(requestCode, data, 0);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handleShareResult(requestCode, data, 1);
            }
        } else {
            // The activity comes from ActivityChecker rather than getActivity(). If it is null,
            // the result is dropped.
            Activity activity = ActivityChecker.getInstance().getCurrentActivity();
            if (activity != null) {
                ShareUtils.onActivityResult(activity, requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            shareId = bundle.getString("sid");
        }
        // Runs even when there are no arguments, in which case the request is made with a null
        // shareId.
        loadShareConfig(shareId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any configuration request still in flight, so its callback does not show a
        // dialog for a destroyed fragment.
        subscriptions.unsubscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Starts a fresh configuration request. Later results are uploaded with the new id.
     */
    public void updateShareId(String shareId) {
        this.shareId = shareId;
        loadShareConfig(shareId);
    }

    /**
     * @param openSuccess 0 为分享成功，1 为取消
     */
    private void handleShareResult(
        int requestCode,
        Intent data, int openSuccess) {
        // The caller already checked the request code. A null Intent skips the upload.
        if (requestCode == 9057 && data != null) {
            String shareToUid = data.getStringExtra("shareToUid");
            String shareToGroupId = data.getStringExtra("shareToGroupId");
            // feedId keeps its default unless the Intent has "key_feed_id".
            String feedId = "";
            if (data.hasExtra("key_feed_id")) {
                feedId = data.getStringExtra("key_feed_id");
            }
            // Without a serialized "share_model" extra, nothing is uploaded.
            WBShareModel model = (WBShareModel) data.getSerializableExtra("share_model");
            if (model != null) {
                model.getSharePlatform();
                // Uploads with the fragment's current shareId. The callback below discards every
                // outcome.
                ShareReportUtil.uploadShareSid(model, shareId, openSuccess, shareToUid,
                    shareToGroupId, feedId,
                    new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement result, String message) {

                        }

                        @Override
                        public void onFail(int code, String message, JsonElement result) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
            }
        }
    }

    /**
     * businessId is the shareId that the ShareConfigCallback held when its dialog was shown.
     */
    private void reportShareResult(WBShareModel model, String businessId, int openSuccess) {
        ShareReportUtil.reportShareWithCallback(model, businessId, openSuccess,
            new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement result, String message) {

                }

                @Override
                public void onFail(int code, String message, JsonElement result) {

                }

                @Override
                public void onException(Throwable ex) {

                }
            });
    }
}
