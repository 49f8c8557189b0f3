/*
 * Fetches two separate pieces of home data for the session user, the meet home and the top match,
 * and exposes each through its own LiveData. The two loads have no order between them. meetData
 * receives null on any failure, while matchTopOneData changes only on a successful non-null
 * response and otherwise keeps its last value.
 */
package com.zalvotec.who.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.friend.bean.MatchTopOneBean;
import com.zalvotec.who.friend.bean.MeetBean;

import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.DefaultRepository;
import unnamed.SchedulerProvider2;
import unnamed.UserSession;

public class RecommendViewModel extends BaseMvvmViewModel<DefaultRepository> {


    public MutableLiveData<MatchTopOneBean> matchTopOneData = new MutableLiveData<>();
    public MutableLiveData<MeetBean> meetData = new MutableLiveData<>();

    @Override
    public void createRepository() {
        super.createRepository();
        // Each view model gets its own DefaultRepository, assigned after the base class has run
        // its createRepository.
        repository = new DefaultRepository();
    }

    public MutableLiveData<MeetBean> getMeetData() {
        return meetData;
    }

    public void loadMeet() {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getMeetHome(UserSession.getUid()).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<MeetBean>() {
            @Override
            public void onSuccess(MeetBean data, String msg) {
                meetData.setValue(data);
            }

            @Override
            public void onFail(int errCode, String msg, MeetBean data) {
                // Failure and exception both post null, so observers get null on every
                // unsuccessful outcome rather than a stale value.
                meetData.setValue(null);
            }

            @Override
            public void onException(Throwable e) {
                meetData.setValue(null);
            }
        }));
    }

    public void loadMatchTopOne() {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getMatchTopOne(UserSession.getUid()).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<MatchTopOneBean>() {
            @Override
            public void onSuccess(MatchTopOneBean data, String msg) {
                // Null data is skipped and both failure callbacks do nothing, so observers keep
                // the top match they already had.
                if(null != data){
                    getMatchTopOneData().setValue(data);
                }
            }

            @Override
            public void onFail(int errCode, String msg, MatchTopOneBean data) {

            }

            @Override
            public void onException(Throwable e) {

            }
        }));
    }

    public MutableLiveData<MatchTopOneBean> getMatchTopOneData() {
        return matchTopOneData;
    }

}
