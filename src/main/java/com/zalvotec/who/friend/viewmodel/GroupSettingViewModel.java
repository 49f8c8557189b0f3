/*
 * Loads a group's info through GroupInfoManager into groupInfo and fetches its invite link into
 * inviteUrl for a group settings screen. Failures are shown as toasts or only logged.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.bean.GroupInviteBean;

import unnamed.FriendChatApiClient;
import unnamed.IoScheduler;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.ResultSubscriber;
import unnamed.ToastUtil;

public class GroupSettingViewModel extends BaseMvvmViewModel {

    public MutableLiveData<Group> groupInfo = new MutableLiveData<>();

    public MutableLiveData<String> inviteUrl = new MutableLiveData<>();

    public GroupSettingViewModel(){
    }

    /**
     * onNext publishes the group and onError only logs. onFail toasts the server message, falling
     * back to a fixed text when the message is empty, then logs the code and message.
     */
    public void loadGroupInfo(final long gid){
        GroupInfoManager.getInstance().getGroupInfo(gid, new ResultSubscriber<Group>() {
            @Override
            public void onNext(Group group) {
                super.onNext(group);
                getGroupInfo2().setValue(group);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WBLogger.logError("GroupSettingActivity", "getGroupInfo-error" + e.getMessage());
            }

            @Override
            public void onFail(int errno,String msg, JsonElement data) {
                super.onFail(errno,msg, data);
                ToastUtil.show(TextUtils.isEmpty(msg)?"群组还未创建":msg);
                WBLogger.logError("GroupSettingActivity","getGroupInfo-error：code" + errno + "-msg:" + msg);
            }
        });
    }

    /**
     * Returns the same LiveData object as the public groupInfo field.
     */
    public MutableLiveData<Group> getGroupInfo2() {
        return groupInfo;
    }

    public MutableLiveData<String> getInviteUrl() {
        return inviteUrl;
    }

    /**
     * Unlike the fragment view model's version, this opens the loading dialog and closes it on
     * every outcome; results arrive on SchedulerProvider.main(). Exceptions other than
     * V2ApiException close the dialog without a toast.
     */
    public void fetchInviteUrl(long groupId,int contactType){
        showDialog("");
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getGroupInviteJumpUrl(groupId,contactType).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.main()).subscribe(new HttpResultCallback<GroupInviteBean>() {
            @Override
            public void onException(Throwable e) {
                if(e instanceof V2ApiException){
                    V2ApiException apiException = (V2ApiException)e;
                    ToastUtil.showMessage(apiException.getErrorDesc());
                }
                dismissDialog();
            }

            @Override
            public void onFail(int errno, String msg, GroupInviteBean data) {
                ToastUtil.showMessage(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(GroupInviteBean data, String msg) {
                getInviteUrl().setValue(data.jumpUrl);
                dismissDialog();
            }
        }));
    }
}
