/*
 * Backs a group management screen: it reads a group from local storage and sends two settings
 * changes to the server, each reporting back through its own LiveData. stateLiveData carries
 * either the state that was applied or -1 for an error, and resultLiveData carries true or false
 * for the setting change. Failure messages are shown as toasts when present.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.http.exception.V2ApiException;

import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.ToastUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class GroupManageViewModel extends BaseMvvmViewModel<BaseRepository> {
    public MutableLiveData<Group> groupLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    /**
     * Posts the local copy directly, with no network request, even if it is null.
     */
    public void loadLocalGroup(long groupId) {
        Group group = GroupInfoManager.getInstance().getGroupFromLocal(groupId);
        getGroupLiveData().setValue(group);
    }

    public MutableLiveData<Group> getGroupLiveData() {
        return groupLiveData;
    }

    public MutableLiveData<Integer> getStateLiveData() {
        return stateLiveData;
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Sends groupId as a string, e.g. 88 becomes "88". On success the requested state is echoed
     * back, so a state of -1 would be indistinguishable from an error. On fail a non-empty message
     * is toasted and -1 is posted.
     */
    public void changeGroupState(long groupId, int state) {
        mCompositeSubscription.add(FriendChatApiClient.getApi().grantGroupAuth(UserSession.getUserId(),groupId+"",state).compose(SchedulerProvider2.get())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int i, String msg, JsonElement data) {
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.show(msg);
                        }
                        getStateLiveData().setValue(-1);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        getStateLiveData().setValue(state);
                    }

                    // Only a V2ApiException shows its description and posts -1; any other
                    // throwable posts nothing, leaving the previous state.
                    @Override
                    public void onException(Throwable throwable) {
                        if (throwable instanceof V2ApiException) {
                            ToastUtil.showError(((V2ApiException)throwable).getErrorDesc());
                            getStateLiveData().setValue(-1);
                        }
                    }
                }));
    }

    /**
     * Unlike changeGroupState, groupId is passed as a long. Every path posts a value: true on
     * success, false on fail or on any exception. A toast appears only for a non-empty fail
     * message or a V2ApiException.
     */
    public void updateGroupSetting(long groupId, int setting) {
        mCompositeSubscription.add(FriendChatApiClient.getApi().recommendGroup(UserSession.getUserId(),groupId,setting).compose(SchedulerProvider2.get())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int i, String msg, JsonElement data) {
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.show(msg);
                        }
                        resultLiveData.setValue(false);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        resultLiveData.setValue(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (throwable instanceof V2ApiException) {
                            ToastUtil.showError(((V2ApiException)throwable).getErrorDesc());
                        }
                        resultLiveData.setValue(false);
                    }
                }));
    }
}
