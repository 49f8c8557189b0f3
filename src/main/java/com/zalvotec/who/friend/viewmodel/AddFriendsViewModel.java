/*
 * Serves the add-friend screen with two network calls whose results land in LiveData. searchUser
 * looks up a user by the typed text for the current uid and wraps every outcome in HttpSimpleData,
 * while loadMeetList publishes only a successful meet list. Both subscriptions are added to
 * mCompositeSubscription from the base view model.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.friend.bean.MeetBean;

import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.UserSession;

/**
 * 添加好友
 */
public class AddFriendsViewModel extends BaseMvvmViewModel<BaseRepository> {

    /**
     * Holds the latest meet list; only a successful response from loadMeetList sets it.
     */
    public MutableLiveData<MeetBean.MeetListBean> meetListLiveData = new MutableLiveData<MeetBean.MeetListBean>();

    /**
     * Holds the last search outcome, whether success, failure or exception.
     */
    public MutableLiveData<HttpSimpleData<UserInfo>> userLiveData = new MutableLiveData<>();

    public void searchUser(String content) {
        // Empty or null input sends no request and leaves userLiveData unchanged.
        if (TextUtils.isEmpty(content)) return;
        // The lookup sends the current user's uid together with the search text.
        mCompositeSubscription.add(FriendChatApiClient.getApi().getUserProfileOrder(UserSession.getUid(), content)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfo>() {
                    @Override
                    public void onFail(int code, String response, UserInfo data) {
                        // Failure, success and exception are each wrapped in HttpSimpleData so one
                        // observer can tell the outcomes apart.
                        userLiveData.setValue(new HttpSimpleData<UserInfo>().onFail(code, response, data));
                    }

                    @Override
                    public void onSuccess(UserInfo resultData, String response) {
                        userLiveData.setValue(new HttpSimpleData<UserInfo>().onSuccess(resultData, response));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        userLiveData.setValue(new HttpSimpleData<UserInfo>().onException(exception));
                    }
                }));
    }

    public MutableLiveData<MeetBean.MeetListBean> getMeetListLiveData() {
        return meetListLiveData;
    }

    /**
     * 加载遇见列表
     */
    public void loadMeetList() {
        mCompositeSubscription.add(FriendChatApiClient.getApi().getChatListMeetHeartbeat(UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<MeetBean.MeetListBean>() {
                    // Failures and exceptions do not touch meetListLiveData, so observers keep
                    // seeing the previous list.
                    @Override
                    public void onFail(int code, String response, MeetBean.MeetListBean data) {

                    }

                    @Override
                    public void onSuccess(MeetBean.MeetListBean resultData, String response) {
                        meetListLiveData.setValue(resultData);
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                }));
    }

    public MutableLiveData<HttpSimpleData<UserInfo>> getUserLiveData() {
        return userLiveData;
    }
}
