/*
 * Drives a group chat screen: each load or update method fires one request or lookup for the group
 * and publishes its result on a dedicated MutableLiveData the screen observes. Requests made
 * through the API clients are added to mCompositeSubscription. Their callbacks call setValue,
 * which LiveData only allows on the main thread, so the schedulers must deliver there.
 * requestGroupInvite and updateGroupNotice show a dialog first and dismiss it in each callback;
 * notice replies are handled by GroupNoticeCallback. The setters swap in other LiveData instances,
 * so they must run before observers attach.
 */
package com.zalvotec.who.friend.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.who.friend.bean.GroupInviteBean;
import com.zalvotec.who.friend.bean.GroupRoomListBean;
import com.zalvotec.who.friend.bean.ImNatigationBean;

import java.util.List;

import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * @Description 群聊天相关接口
 */
@StabilityInferred(parameters = 0)
public final class GroupChatViewModel extends BaseMvvmViewModel<BaseRepository> {
    /**
     * Receives the raw response of enterGroupChatAction from loadStatus; failures post nothing.
     */
    @NonNull
    public MutableLiveData<JsonElement> statusLiveData = new MutableLiveData<>();
    /**
     * Navigation entries from loadImNavigation; null whenever there is nothing to show.
     */
    @NonNull
    public MutableLiveData<List<ImNatigationBean>> imListLiveData = new MutableLiveData<>();
    /**
     * Wraps the group from loadGroupInfo in HttpSimpleData so observers can tell a success from a
     * fail.
     */
    @NonNull
    public MutableLiveData<HttpSimpleData<Group>> groupInfoLiveData = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<JsonElement> diceLiveData = new MutableLiveData<>();
    /**
     * True or false from the result field read in queryGroupResult.
     */
    @NonNull
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    /**
     * Invite jump URL from requestGroupInvite; null when the server returns no body.
     */
    @NonNull
    public MutableLiveData<String> jumpUrlLiveData = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<GroupRoomListBean> roomListLiveData = new MutableLiveData<>();
    /**
     * Error text from loadRoomList only: the server message on fail, or the exception's message,
     * which may be null.
     */
    @NonNull
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    // 群聊天的播放表情的请求
    public final void submitRequest(@Nullable String fromId,@Nullable String toId, int type, long groupId) {
        // Requests the avatar animation for the current user with the given sender, receiver, type
        // and group. ToastErrorCallback only shows a non-empty failure message and ignores success
        // and exceptions, so nothing is published to LiveData.
        mCompositeSubscription.add(FriendChatApiClient.getApi().playAvatarChatAnimation(UserSession.getUserId(), fromId, toId, type, groupId)
                .compose(SchedulerProvider2.get()).subscribe(new ToastErrorCallback()));
    }

    /**
     * Replaces the field, and observers registered on the previous instance receive no later
     * values. The load methods post to whatever instance is set when their callback runs.
     */
    public final void setStatusLiveData(@NonNull MutableLiveData<JsonElement> liveData){
        statusLiveData = liveData;
    }
    public final void setDiceLiveData(@NonNull MutableLiveData<JsonElement> liveData){
        diceLiveData = liveData;
    }
    public final void setErrorLiveData(@NonNull MutableLiveData<String> liveData){
        errorLiveData = liveData;
    }
    public final void setImListLiveData(@NonNull MutableLiveData<List<ImNatigationBean>> liveData){
        imListLiveData = liveData;
    }
    public final void setGroupInfoLiveData(@NonNull MutableLiveData<HttpSimpleData<Group>> liveData){
        groupInfoLiveData = liveData;
    }
    public final void setJumpUrlLiveData(@NonNull MutableLiveData<String> liveData){
        jumpUrlLiveData = liveData;
    }
    public final void setSuccessLiveData(@NonNull MutableLiveData<Boolean> liveData){
        successLiveData = liveData;
    }
    public final void setRoomListLiveData(@NonNull MutableLiveData<GroupRoomListBean> liveData){
        roomListLiveData = liveData;
    }

    /**
     * Posts only on success; a failure or exception leaves statusLiveData unchanged, so observers
     * get no signal.
     */
    public final void loadStatus(@Nullable String groupId) {
        mCompositeSubscription.add(FriendChatApiClient.getApi().enterGroupChatAction(groupId,UserSession.getUserId()).compose(SchedulerProvider2.get()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String message, JsonElement data) {

            }

            @Override
            public void onSuccess(JsonElement data, String message) {
                statusLiveData.setValue(data);
            }

            @Override
            public void onException(Throwable throwable) {
            }
        }));
    }

    @NonNull
    public final MutableLiveData<JsonElement> getStatusLiveData() {
        return statusLiveData;
    }

    /**
     * Uses the shared HttpBaseApiServiceProvider API rather than FriendChatApiClient; a failure
     * also shows the server message as a toast before posting.
     */
    public final void rollDice(@Nullable String diceId, @Nullable String groupId) {
        // Added to mCompositeSubscription, like the other requests here. Failure and
        // exception both post null, so observers must treat null as "no dice result".
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().diceNum(UserSession.getUserId(), diceId, groupId).compose(SchedulerProvider2.get()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String message) {
                diceLiveData.setValue(data);
            }

            @Override
            public void onFail(int code, String message, JsonElement data) {
                AppToastUtil.show(message);
                diceLiveData.setValue(null);
            }

            @Override
            public void onException(Throwable throwable) {
                diceLiveData.setValue(null);
            }
        }));
    }
    @NonNull
    public final MutableLiveData<JsonElement> getDiceLiveData() {
        return diceLiveData;
    }

    @NonNull
    public final MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    /**
     * Asks GroupInfoManager for the group instead of calling an API client here. A non-null group
     * is posted as a success, and a null group posts nothing. A failure posts a fail result with
     * code 0 and no message; the original code and text go only to super.onFail.
     */
    public final void loadGroupInfo(long groupId) {
        GroupInfoManager.getInstance().getGroupInfo(groupId, new ResultSubscriber<Group>() {
            @Override
            public void onNext(Group group) {
                super.onNext(group);
                if (group != null) {
                    getGroupInfoLiveData().setValue(new HttpSimpleData<Group>().onSuccess(group, null));
                }
            }

            @Override
            public void onFail(int code, String msg, JsonElement json) {
                super.onFail(code, msg, json);
                getGroupInfoLiveData().setValue(new HttpSimpleData<Group>().onFail(0, null, null));
            }
        });
    }
    @NonNull
    public final MutableLiveData<HttpSimpleData<Group>> getGroupInfoLiveData() {
        return groupInfoLiveData;
    }

    /**
     * Publishes the navigation entries, or null for an empty list, a failure or an exception.
     * Observers need only one check: a null value means there is nothing to show.
     */
    public final void loadImNavigation(long groupId, int type) {
        mCompositeSubscription.add(FriendChatApiClient.getApi().queryGroupNavigation(groupId, type, UserSession.getUserId())
                .compose(SchedulerProvider2.get()).subscribe(new HttpResultCallback<List<ImNatigationBean>>() {
                    @Override
                    public void onSuccess(List<ImNatigationBean> data, String message) {
                        if (data == null || data.isEmpty()) {
                            imListLiveData.setValue(null);
                            return;
                        }
                        imListLiveData.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String message, List<ImNatigationBean> data) {
                        imListLiveData.setValue(null);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        imListLiveData.setValue(null);
                    }
                }));
    }

    @NonNull
    public final MutableLiveData<List<ImNatigationBean>> getImListLiveData() {
        return imListLiveData;
    }

    /**
     * Shows a loading dialog before the request, and each of the three callbacks dismisses it. A
     * failure shows the server message but does not post to jumpUrlLiveData. Exceptions other than
     * V2ApiException close the dialog without a toast.
     */
    public final void requestGroupInvite(long groupId, int type) {
        showDialog("");
        mCompositeSubscription.add(FriendChatApiClient.getApi().getGroupInviteJumpUrl(groupId, type)
                .subscribeOn(IoScheduler.get()).observeOn(SchedulerProvider.main())
                .subscribe(new HttpResultCallback<GroupInviteBean>() {
                    @Override
                    public void onSuccess(GroupInviteBean data, String message) {
                        jumpUrlLiveData.setValue(data != null ? data.jumpUrl : null);
                        dismissDialog();

                    }

                    @Override
                    public void onFail(int code, String message, GroupInviteBean data) {
                        AppToastUtil.show(message);
                        dismissDialog();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (throwable instanceof V2ApiException) {
                            AppToastUtil.show(((V2ApiException)throwable).getErrorDesc());
                        }
                        dismissDialog();
                    }
                }));
    }

    @NonNull
    public final MutableLiveData<String> getJumpUrlLiveData() {
        return jumpUrlLiveData;
    }

    /**
     * Sends groupId as a decimal string, e.g. 1024 becomes "1024". Success posts the bean,
     * possibly null. Failures go to errorLiveData instead, so observers of roomListLiveData see
     * nothing on error.
     */
    public final void loadRoomList(long groupId) {
        mCompositeSubscription.add(FriendChatApiClient.getApi().getGroupVipRooms(UserSession.getUserId(), groupId + "").compose(SchedulerProvider2.get()).subscribe(new HttpResultCallback<GroupRoomListBean>() {
            @Override
            public void onSuccess(GroupRoomListBean data, String message) {
                roomListLiveData.setValue(data);
            }

            @Override
            public void onFail(int code, String msg, GroupRoomListBean data) {
                errorLiveData.setValue(msg);
            }

            @Override
            public void onException(Throwable throwable) {
                // Prints the stack trace, then posts getMessage(), which is null for a throwable
                // without a message.
                throwable.printStackTrace();
                errorLiveData.setValue(throwable.getMessage());
            }
        }));
    }

    @NonNull
    public final MutableLiveData<GroupRoomListBean> getRoomListLiveData() {
        return roomListLiveData;
    }

    /**
     * 修改群公告
     */
    public final void updateGroupNotice(@NonNull final Group groupInfo, @Nullable final String notice) {
        // Sends only the notice: the three preceding text arguments are empty strings and the
        // group id comes from groupInfo. groupInfo itself is handed to GroupNoticeCallback. When
        // the notice is non-empty, that callback writes the new notice into this same object and
        // saves it locally on success, then dismisses the dialog opened here.
        showDialog("");
        mCompositeSubscription
                .add(FriendChatApiClient.getApi().updateGroup(UserSession.getUserId(), groupInfo.getId(), "", "", "", notice)
                        .subscribeOn(IoScheduler.get())
                        .observeOn(SchedulerProvider.main())
                        .subscribe(new GroupNoticeCallback(groupInfo, notice, this)));
    }

    @NonNull
    public final MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    /**
     * 设置群公告提醒
     */
    public final void queryGroupResult(@Nullable String channelId, long chatId, long status) {
        // Added to mCompositeSubscription.
        mCompositeSubscription.add(FriendChatApiClient.getApi().updateUserGroupNotice(channelId, chatId, status)
                .compose(SchedulerProvider2.get()).subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        // Posts true only when the response is a JSON object whose result field
                        // equals 1, for example {"result":1}; {"result":0} posts false. A
                        // non-object body, a missing result field, a failure or an exception posts
                        // nothing.
                        if (data != null && data.isJsonObject()) {
                            JsonObject obj = data.getAsJsonObject();
                            if (obj.has("result")) {
                                int result = obj.get("result").getAsInt();
                                getSuccessLiveData().setValue(result == 1);
                                return;
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String message, JsonElement data) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                }));
    }

 
}
