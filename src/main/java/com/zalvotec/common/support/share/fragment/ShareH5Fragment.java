/*
 * Listens for a chosen share target, turns it into an invite request, and reports the outcome
 * through WebCustomShareModule. It registers as a select-user listener in onCreate and unregisters
 * in onDestroy, where it also cancels pending requests held in compositeSubscription.
 * notifySelectUserEventListener picks a server call: inviteGroupUser for content type 14,
 * notifyShareGroup for target type 3, and notifyInvitedUser otherwise. Outcomes are posted as
 * status 0 for success or 1 for failure. Results arriving through onActivityResult for request
 * code 9059 take the same route, and shareCallback is handed along on success.
 */
package com.zalvotec.common.support.share.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.InviteFriendBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.http.exception.V2ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TrackEventReporter;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.ShareTargetParams;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.WebCustomShareModule;

/**
 * H5 分享
 */
public class ShareH5Fragment extends Fragment implements EventInterfaceContract.ISelectUserEventListener {
    public static final String TAG = "ShareH5Fragment";

    /**
     * Request subscriptions are added here so onDestroy can cancel them in one call; RxJava 1
     * unsubscribes anything added to an already unsubscribed CompositeSubscription right away.
     */
    public CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * 分享成功后的回调
     */
    public Object shareCallback;

    /**
     * Static hop to isCurrentGroup, used from the anonymous group callback to test params.group
     * against the stored game info.
     */
    public static boolean checkGroupMatch(ShareH5Fragment shareH5Fragment, Group group) {
        return shareH5Fragment.isCurrentGroup(group);
    }

    /**
     * Resolves targetId by params.type: 1 uses params.targetId, 2 uses it or falls back to
     * params.user.uid when it is empty, 3 uses the current user's uid, and any other type leaves
     * it null. Types 1 and 2 also report an invite click. Next, the special share types, then
     * content type 14, then type 3 versus the rest decide which request is sent.
     */
    @Override
    public void notifySelectUserEventListener(ShareTargetParams params) {
        if (params == null) return;

        String targetId = null;
        switch (params.type) {
            case 1:
                targetId = params.targetId;
                TrackEventReporter.reportInviteClick(getActivity(), "", params.gameTypeId, "ingame", "cyrabex", targetId);
                break;
            case 2:
                targetId = params.targetId;
                if (TextUtils.isEmpty(targetId)) {
                    UserInfo userInfo = params.user;
                    if (userInfo != null) {
                        targetId = userInfo.uid;
                    }
                }
                TrackEventReporter.reportInviteClick(getActivity(), "", params.gameTypeId, "ingame", "room", targetId);
                break;
            case 3:
                targetId = UserSession.getCurrentUid();
                break;
        }

        // Special types post status 1, the same code the failure callbacks post, and send no
        // request.
        if (isSpecialShareType(params)) {
            WebCustomShareModule.postShareResult(1, params.shareModel, "", "");
            return;
        }

        WBShareModel shareModel = params.shareModel;
        // 内容类型 14 走单独的邀请接口
        if (shareModel != null && shareModel.getContentType() == 14) {

            // One of exts and msgs is filled with a JSON array and the other stays null. Example:
            // type 1 with extraId "u1" gives exts ["u1"] and msgs null; type 3 with remark "g9"
            // gives msgs ["g9"] and exts null; an empty id still sends "[]".
            String exts = null;
            String msgs = null;
            List<String> targetIds = new ArrayList<>();
            if (params.type != 3) {
                if (!TextUtils.isEmpty(params.extraId)) {
                    targetIds.add(params.extraId);
                }
                exts = GsonHolder.getGson().toJson(targetIds);
            } else {
                if (!TextUtils.isEmpty(params.remark)) targetIds.add(params.remark);
                msgs = GsonHolder.getGson().toJson(targetIds);
            }

            // observeOn the main thread so the toasts and callbacks below run on the UI thread;
            // the group comes from params.groupId, not from params.group.
            compositeSubscription.add(ServiceAccess2.getService()
                    .inviteGroupUser(UserSession.getCurrentUid(), params.groupId, exts, msgs)
                    .observeOn(SchedulerProvider2.mainThread())
                    .subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement data, String messageInfo) {
                            String uid = params.extraId;
                            String groupUid = params.remark;
                            // Results are reported only when both a share model and a callback
                            // exist, but the toast shows either way.
                            if (params.shareModel != null && shareCallback != null) {
                                WebCustomShareModule.sendShareResult(getActivity(), params.shareModel, uid, groupUid, "", shareCallback);
                                WebCustomShareModule.postShareResult(0, params.shareModel, uid, "");
                            }
                            AppToastUtil.showToast("邀请已发送");
                        }

                        @Override
                        public void onException(Throwable e) {
                            // Only a V2ApiException shows its description; this callback posts no
                            // share result, unlike onFail.
                            if (e instanceof V2ApiException) {
                                V2ApiException exception = (V2ApiException) e;
                                AppToastUtil.showToast(exception.getErrorDesc());
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg, @Nullable JsonElement data) {
                            WebCustomShareModule.postShareResult(1, params.shareModel, "", "");
                            AppToastUtil.showToast(errorMsg);
                        }
                    }));
            // Returning keeps the content type 14 path from also sending one of the requests
            // below.
            return;
        }
        if (params.type != 3) {
            //如果没有uid，用targetId
            if (TextUtils.isEmpty(params.extraId) && !TextUtils.isEmpty(targetId)) {
                params.extraId = targetId;
            }
            // ext starts as the stored current game info. A non-empty params.ext replaces it
            // entirely instead of merging, and gameSubType1 adds a subType key. Example:
            // params.ext with k=v plus subtype s gives {"k":"v","subType":"s"}; subtype alone
            // gives {"subType":"s"}; neither leaves the stored string unchanged.
            String ext = UserInfoSPManager.getInstance().getCurrentGameInfo();
            JSONObject jsonObject = null;
            try {
                if (params.ext != null && params.ext.size() > 0) {
                    jsonObject = new JSONObject(params.ext);

                    ext = jsonObject.toString();
                }
                if (!TextUtils.isEmpty(params.gameSubType1)) {
                    if (jsonObject == null) {
                        jsonObject = new JSONObject();
                    }
                    jsonObject.put("subType", params.gameSubType1);
                    ext = jsonObject.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A teamId of 0 is sent as an empty string and any other value as its text, so 3
            // becomes "3".
            compositeSubscription.add(ServiceAccess2.getService()
                    .notifyInvitedUser(targetId,
                            params.roomId,
                            params.teamId != 0 ? params.teamId + "" : "",
                            params.gameTypeId,
                            UserInfoSPManager.getInstance().getLegacyUid(),
                            params.type,
                            ext,
                            params.extraId)
                    .observeOn(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<InviteFriendBean>() {
                        @Override
                        public void onSuccess(InviteFriendBean data, String messageInfo) {
                            String uid = params.extraId;
                            if (params.shareModel != null && shareCallback != null) {
                                WebCustomShareModule.sendShareResult(getActivity(), params.shareModel, uid, "", "", shareCallback);
                                WebCustomShareModule.postShareResult(0, params.shareModel, uid, "");
                            }

                            TrackEventReporter.reportShareWithGame("gameInvite",
                                    "wb_friend",
                                    "game_invite_card",
                                    "0",
                                    params.gameTypeId);
                            AppToastUtil.showToast("邀请已发送");
                        }

                        @Override
                        public void onException(Throwable e) {
                            // Exception and failure both post status 1 with empty ids and show no
                            // toast.
                            WebCustomShareModule.postShareResult(1, params.shareModel, "", "");
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg, @Nullable InviteFriendBean data) {
                            WebCustomShareModule.postShareResult(1, params.shareModel, "", "");
                        }
                    }));
        } else {
            // groupId is the group's id as text, falling back to chId when the id is null; a null
            // group leaves it empty. Example: id null and chId 42 give "42".
            Group group = params.group;
            String groupId = "";
            if (group != null) {
                groupId = group.getId() != null ? group.getId() + "" : "";
                if (TextUtils.isEmpty(groupId)) groupId = group.getChId() + "";
            }

            // remark and groupId then fill each other: an empty remark takes groupId, and a
            // groupId that is still empty takes remark. Both end up set or both empty; when both
            // were given, each keeps its own value.
            if (TextUtils.isEmpty(params.remark) && !TextUtils.isEmpty(groupId)) {
                params.remark = groupId;
            }

            if (!TextUtils.isEmpty(params.remark) && TextUtils.isEmpty(groupId)) {
                groupId = params.remark;
            }

            // Same ext building as the branch above: params.ext replaces the stored game info, and
            // gameSubType1 adds subType.
            String ext = UserInfoSPManager.getInstance().getCurrentGameInfo();
            JSONObject jsonObject = null;
            try {
                if (params.ext != null && params.ext.size() > 0) {
                    jsonObject = new JSONObject(params.ext);

                    ext = jsonObject.toString();
                }
                if (!TextUtils.isEmpty(params.gameSubType1)) {
                    if (jsonObject == null) {
                        jsonObject = new JSONObject();
                    }
                    jsonObject.put("subType", params.gameSubType1);
                    ext = jsonObject.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String finalGroupId = groupId;
            compositeSubscription.add(ServiceAccess2.getService()
                    .notifyShareGroup(targetId,
                            params.roomId,
                            params.teamId != 0 ? params.teamId + "" : "",
                            ext,
                            params.gameTypeId,
                            finalGroupId,
                            params.remark)
                    .observeOn(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<InviteFriendBean>() {
                        @Override
                        public void onSuccess(InviteFriendBean data, String messageInfo) {
                            TrackEventReporter.reportShareWithGame("gameInvite",
                                    "wb_friend",
                                    "game_invite_card",
                                    "0",
                                    params.gameTypeId);
                            // A group matching the current game gets the longer wait-for-members
                            // message; any other group gets the plain sent message.
                            if (checkGroupMatch(ShareH5Fragment.this, params.group)) {
                                AppToastUtil.showMessage("游戏邀请已发出，请耐心等待其他群成员加入");
                            } else {
                                AppToastUtil.showMessage("邀请已发送");
                            }
                            // Group results carry no uid, only remark as the group id, and again
                            // only when a share model and callback exist.
                            String groupUid = params.remark;
                            if (params.shareModel != null && shareCallback != null) {
                                WebCustomShareModule.sendShareResult(getActivity(), params.shareModel, "", groupUid, "", shareCallback);
                                WebCustomShareModule.postShareResult(0, params.shareModel, "", groupUid);
                            }
                        }

                        @Override
                        public void onException(Throwable e) {
                            WebCustomShareModule.postShareResult(1, params.shareModel, "", "");
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg, @Nullable InviteFriendBean data) {
                            WebCustomShareModule.postShareResult(1, params.shareModel, "", "");
                        }
                    }));
        }
    }

    /**
     * 判断是否当前群
     */
    public final boolean isCurrentGroup(Group group) {
        // Reads the stored current game JSON and requires both groupId and chId keys; it matches
        // only when the group's id and chId equal them. Example: stored {"groupId":5,"chId":7}
        // with group id 5 and chId 7 gives true. A missing key, null input, or a caught parse or
        // number error gives false.
        String currentGame = UserInfoSPManager.getInstance().getCurrentGameInfo();
        try {
            if (currentGame != null && group != null) {
                JSONObject jsonObject = new JSONObject(currentGame);
                if (jsonObject.has("groupId") && jsonObject.has("chId")) {
                    long groupId = jsonObject.getLong("groupId");
                    long chId = jsonObject.getLong("chId");
                    // A null group id never matches.
                    if (group.getId() != null && group.getId().longValue() == groupId && group.getChId() == chId) {
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Handles only RESULT_OK with request code 9059 and a data intent; anything else is ignored
     * without posting a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != 9059 || data == null) {
            return;
        }
        // A missing is_success extra counts as success because of the true default.
        boolean success = data.getBooleanExtra("is_success", true);
        String uid = data.getStringExtra("shareToUid");
        String feedId = data.getStringExtra("key_feed_id");
        String remark = data.getStringExtra("shareToGroupId");
        WBShareModel shareModel = (WBShareModel) data.getSerializableExtra("share_model");
        // The status is posted first either way. On success, the result with feedId and
        // shareCallback is sent even when the callback is null, and the callback is then cleared
        // so it is used once.
        WebCustomShareModule.postShareResult(success ? 0 : 1, shareModel, uid, remark);
        if (success) {
            WebCustomShareModule.sendShareResult(getActivity(), shareModel, uid, remark, feedId, shareCallback);
            shareCallback = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; between the two, select-user events reach
        // notifySelectUserEventListener.
        AppEventObserveManager.getInstance().registerISelectUserEventListenerListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterISelectUserEventListenerListener(this);
        // Cancels pending invite requests so their callbacks do not run after the fragment is
        // destroyed.
        compositeSubscription.unsubscribe();
    }

    /**
     * 判断是否要特殊处理的分享类型
     */
    public final boolean isSpecialShareType(ShareTargetParams params) {
        // True only for platform 14 or 11 combined with content type 13. Platform 11 with content
        // type 13 is special; platform 11 with content type 14 is not. params must be non-null,
        // which notifySelectUserEventListener checks first.
        int pt = params.sharePlatform;
        if (pt == 14 || pt == 11) {
            return params.contentType == 13;
        }

        return false;
    }

    /**
     * Replaces any earlier callback. A later success reads it, and only a successful
     * onActivityResult clears it.
     */
    public void setShareCallback(Object shareCallbackTemp) {
        shareCallback = shareCallbackTemp;
    }
}
