/*
 * Backs a group settings screen. Each request method sends one change (contact setting, nickname,
 * avatar, summary, mute, name, notice, leaving) to FriendChatApiClient. On success, most write the
 * change into local stores such as GroupService, SessionService and FeatureFlagStore, and publish
 * it to summary, noiseEnabled, groupName or inviteUrl. Errors surface as toasts, with
 * V2ApiException showing its error description. quitGroup reuses sendGroupSettings, and
 * updateGroupSetting and updateGroupNotice share the updateGroup endpoint with different fields
 * filled.
 */
package com.zalvotec.who.friend.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.who.friend.bean.GroupInviteBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseSheet;
import unnamed.FriendChatApiClient;
import unnamed.FeatureFlagStore;
import com.zalvotec.who.event.ChangeGroupInfoEvent;
import unnamed.IoScheduler;
import unnamed.HttpResultCallback;
import unnamed.LoadingDialogManager;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.SchedulerProvider;
import unnamed.ToastUtil;
import unnamed.UserSession;

public class GroupSettingFragmentViewModel extends BaseMvvmViewModel {

    /**
     * Updated only by an updateGroupSetting success that sent neither a noise value nor a name.
     */
    public MutableLiveData<String> summary = new MutableLiveData<>();

    /**
     * True after an updateGroupSetting success that sent noiseEnabled "1", false after one that
     * sent any other non-empty value.
     */
    public MutableLiveData<Boolean> noiseEnabled = new MutableLiveData<>();

    /**
     * Updated only by an updateGroupSetting success that sent a name but no noise value.
     */
    public MutableLiveData<String> groupName = new MutableLiveData<>();

    /**
     * Receives jumpUrl from fetchInviteUrl; failures leave it unchanged.
     */
    public MutableLiveData<String> inviteUrl = new MutableLiveData<>();


    /**
     * Sends titleAndEq to updateGroupContact and updateGroupRelation as two independent requests.
     * Neither waits for the other, their results are ignored and nothing local changes. An empty
     * groupId sends nothing.
     */
    public void sendGroupSettings(String groupId, int titleAndEq){
        if(TextUtils.isEmpty(groupId)){
            return ;
        }
        mCompositeSubscription.add(FriendChatApiClient.getInstance().updateGroupContact(UserSession.getUid(), groupId, titleAndEq).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int errno, String msg, JsonElement data) {

            }

            @Override
            public void onSuccess(JsonElement data, String msg) {

            }

            @Override
            public void onException(Throwable e) {

            }
        }));
        mCompositeSubscription.add(FriendChatApiClient.getInstance().updateGroupRelation(UserSession.getUid(), groupId, titleAndEq).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int errno, String msg, JsonElement data) {

            }

            @Override
            public void onSuccess(JsonElement data, String msg) {

            }

            @Override
            public void onException(Throwable e) {

            }
        }));
    }


    public MutableLiveData<String> getGroupName() {
        return groupName;
    }

    public MutableLiveData<String> getInviteUrl() {
        return inviteUrl;
    }

    public MutableLiveData<Boolean> getNoiseEnabled() {
        return noiseEnabled;
    }

    /**
     * Fetches the invite link for the group and contact type without showing a dialog. Exceptions
     * other than V2ApiException give no feedback.
     */
    public void fetchInviteUrl(long groupId,int contactType){
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getGroupInviteJumpUrl(groupId,contactType).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultCallback<GroupInviteBean>() {
            @Override
            public void onException(Throwable e) {
                if(e instanceof V2ApiException){
                    V2ApiException apiException = (V2ApiException)e;
                    ToastUtil.showMessage(apiException.getErrorDesc());
                }
            }

            @Override
            public void onFail(int errno, String msg, GroupInviteBean data) {
                ToastUtil.showMessage(msg);
            }

            @Override
            public void onSuccess(GroupInviteBean data, String msg) {
                getInviteUrl().setValue(data.jumpUrl);
            }
        }));
    }

    public MutableLiveData<String> getSummary() {
        return summary;
    }

    /**
     * Sends the new nickname. Success changes nothing locally and publishes nothing; only failures
     * reach the user, as toasts.
     */
    public void setGroupNickname(long groupId,String nickname){
        mCompositeSubscription.add(FriendChatApiClient.getInstance().setGroupNickname(UserSession.getUid(), groupId, nickname).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {

            }

            @Override
            public void onFail(int errno, String msg, JsonElement data) {
                ToastUtil.showMessage(msg);
            }

            @Override
            public void onException(@NonNull Throwable e) {
                if (e instanceof V2ApiException) {
                    V2ApiException apiException = (V2ApiException) e;
                    ToastUtil.showMessage(apiException.getErrorDesc());
                }
            }
        }));
    }

    /**
     * Sends the uploaded avatar as the group's new avatar; the new avatar comes back with the group info.
     */
    public void updateGroupAvatar(long groupId, String avatarUrl){
        // Success changes nothing locally; only failures reach the user, as toasts.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().changeGroupAvatar(UserSession.getUid(), groupId, avatarUrl).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {

            }

            @Override
            public void onFail(int errno, String msg, JsonElement data) {
                ToastUtil.showMessage(msg);
            }

            @Override
            public void onException(@NonNull Throwable e) {
                if (e instanceof V2ApiException) {
                    V2ApiException apiException = (V2ApiException) e;
                    ToastUtil.showMessage(apiException.getErrorDesc());
                }
            }
        }));
    }

    /**
     * Leaves the group. Every outcome closes the loading dialog and finishes the screen; only
     * success also clears local traces of the group.
     */
    public void quitGroup(final long groupId){
        mCompositeSubscription.add(FriendChatApiClient.getInstance().quitGroup(UserSession.getUid(), groupId).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int errno, String msg, JsonElement data) {
                LoadingDialogManager.getInstance().dismiss();
                ToastUtil.showMessage(msg);
                finish();
            }

            @Override
            public void onSuccess(JsonElement data, String msg) {
                // Fires sendGroupSettings with 2 alongside the quit; its results are ignored.
                sendGroupSettings(String.valueOf(groupId),2);
                LoadingDialogManager.getInstance().dismiss();
                ToastUtil.showMessage("已退出");
                List<String> groupIds = new ArrayList<String>();
                groupIds.add(String.valueOf(groupId));
                // Saves a list holding just this group id under the current uid.
                UserInfoSPManager.getInstance().saveQuitGroupIds(UserSession.getUid(),groupIds);
                // Deleting the group's session is posted to the main looper one second later, so
                // it runs after finish() below has already been called.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SessionService.getInstance().deleteSessionByGroupId(groupId);
                    }
                },1000);
                AppEventObserveManager.getInstance().notifyIQuitGroupEventListener(new BaseSheet());
                finish();
            }

            @Override
            public void onException(Throwable e) {
                LoadingDialogManager.getInstance().dismiss();
                finish();
            }
        }));
    }


    /**
     * Sends one settings change through updateGroup with the notice argument empty. On success
     * only one local branch runs, in priority order: noiseEnabled, then groupName, then summary.
     * So if a caller fills both groupName and summary, only the name is written locally and
     * published.
     */
    public void updateGroupSetting(final Group groupInfo, final String summary,final String noiseEnabled,final String groupName){
        showDialog("");
        mCompositeSubscription.add(FriendChatApiClient.getInstance().updateGroup(UserSession.getUid(),groupInfo.getId(),summary,noiseEnabled,groupName,"").subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int errno, String msg, JsonElement data) {
                ToastUtil.showMessage(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(JsonElement data, String msg) {
                Group group = new Group();
                group.setId(groupInfo.getId());
                group.setChId(groupInfo.getChId());
                // The session notify flag is written only when noiseEnabled is given, before the
                // branches below run.
                if("1".equals(noiseEnabled)){
                    SessionService.getInstance().updateSessionNofify(String.valueOf(groupInfo.getId()), 2, 1);
                }else if(!TextUtils.isEmpty(noiseEnabled)){
                    SessionService.getInstance().updateSessionNofify(String.valueOf(groupInfo.getId()), 2, 0);
                }
                // For example, "1" sets strategy 1, flag 1 and noiseEnabled true, while "0" or any
                // other non-empty value sets 0, 0 and false. This branch changes groupInfo in
                // memory and FeatureFlagStore but does not call updateGroupLocal. Its event
                // carries the group's current name.
                if (!TextUtils.isEmpty(noiseEnabled)) {
                    if(TextUtils.equals(noiseEnabled,"1")){
                        groupInfo.setNoiseStrategy(1);
                        FeatureFlagStore.getInstance().setFlag(String.valueOf(groupInfo.getId()),1);
                        getNoiseEnabled().setValue(true);
                    }else{
                        groupInfo.setNoiseStrategy(0);
                        FeatureFlagStore.getInstance().setFlag(String.valueOf(groupInfo.getId()),0);
                        getNoiseEnabled().setValue(false);
                    }
                    ChangeGroupInfoEvent changeEvent = new ChangeGroupInfoEvent();
                    changeEvent.groupId = groupInfo.getId();
                    changeEvent.chId = groupInfo.getChId();
                    changeEvent.groupName = groupInfo.getName();
                    AppEventObserveManager.getInstance().notifyIChangeGroupInfoEventListener(changeEvent);
                }else if(!TextUtils.isEmpty(groupName)){
                    getGroupName().setValue(groupName);
                    groupInfo.setName(groupName);
                    GroupService.getInstance().updateGroupLocal(groupInfo, null);

                    ChangeGroupInfoEvent changeEvent = new ChangeGroupInfoEvent();
                    changeEvent.groupId = groupInfo.getId();
                    changeEvent.chId = groupInfo.getChId();
                    changeEvent.groupName = groupName;
                    AppEventObserveManager.getInstance().notifyIChangeGroupInfoEventListener(changeEvent);
                } else if(!TextUtils.isEmpty(summary)){
                    getSummary().setValue(summary);
                    groupInfo.setSummary(summary);
                    GroupService.getInstance().updateGroupLocal(groupInfo, null);
                }
                dismissDialog();
            }

            @Override
            public void onException(Throwable e) {
                if(e instanceof V2ApiException){
                    V2ApiException exception = (V2ApiException) e;
                    ToastUtil.showMessage(exception.getErrorDesc());
                }
                dismissDialog();
            }
        }));
    }

    /**
     * An empty or null notice takes the clearing path; any other notice is saved through
     * updateGroup. Both paths open the dialog first and dismiss it on every outcome.
     */
    public void updateGroupNotice(final Group groupInfo,final String notice){
        showDialog("");
        if(TextUtils.isEmpty(notice)){
            //清空群公告
            mCompositeSubscription.add(FriendChatApiClient.getInstance().updateGroupNotice(groupInfo.getId(), 1, groupInfo.getNoticeId()).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onFail(int errno, String msg, JsonElement data) {
                    ToastUtil.showMessage(msg);
                    dismissDialog();
                }

                @Override
                public void onSuccess(JsonElement data, String msg) {
                    Group group = new Group();
                    group.setId(groupInfo.getId());
                    group.setChId(groupInfo.getChId());
                    // The local notice takes the empty value passed in and noticeTime is set to
                    // now before the group is saved through GroupService.
                    groupInfo.setNotice(notice);
                    groupInfo.setNoticeTime(System.currentTimeMillis());
                    GroupService.getInstance().updateGroupLocal(groupInfo, null);
                    dismissDialog();
                }

                @Override
                public void onException(Throwable e) {
                    if(e instanceof V2ApiException){
                        V2ApiException exception = (V2ApiException) e;
                        ToastUtil.showMessage(exception.getErrorDesc());
                    }
                    dismissDialog();
                }
            }));
        }else {
            // Empty strings fill summary, noise and name here, the mirror of updateGroupSetting,
            // which leaves notice empty.
            mCompositeSubscription.add(FriendChatApiClient.getInstance().updateGroup(UserSession.getUid(), groupInfo.getId(), "", "", "", notice).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onFail(int errno, String msg, JsonElement data) {
                    ToastUtil.showMessage(msg);
                    dismissDialog();
                }

                @Override
                public void onSuccess(JsonElement data, String msg) {
                    Group group = new Group();
                    group.setId(groupInfo.getId());
                    group.setChId(groupInfo.getChId());
                    if (!TextUtils.isEmpty(notice)) {
                        groupInfo.setNotice(notice);
                        groupInfo.setNoticeTime(System.currentTimeMillis());
                        GroupService.getInstance().updateGroupLocal(groupInfo, null);
                    }
                    dismissDialog();
                }

                @Override
                public void onException(Throwable e) {
                    if (e instanceof V2ApiException) {
                        V2ApiException exception = (V2ApiException) e;
                        ToastUtil.showMessage(exception.getErrorDesc());
                    }
                    dismissDialog();
                }
            }));
        }
    }


}
